/*
 * Serialises attribute maps to JSON text and parses them back with Micronaut's JsonMapper.
 * IOException is rethrown as UncheckedIOException, so callers inside JDBC callbacks need no
 * checked handling.
 */
package io.dorrania.security.auth.persistence.jdbc;

import io.micronaut.core.annotation.NonNull;
import io.micronaut.core.type.Argument;
import io.micronaut.json.JsonMapper;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * Turns a subject's attributes into the JSON stored beside it, and back.
 */
@Singleton
public class MapToJsonConverter {

    private final JsonMapper jsonMapper;

    public MapToJsonConverter(@NonNull JsonMapper jsonMapper) {
        this.jsonMapper = jsonMapper;
    }

    public String toJson(Map<String, Object> map) {
        try {
            return jsonMapper.writeValueAsString(map);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Map<String, Object> toMap(String json) {
        try {
            // Keys come back as Strings, while values come back as whatever the mapper produces
            // for Object, such as numbers, booleans, lists or nested maps, not their original
            // classes.
            return jsonMapper.readValue(json, Argument.mapOf(String.class, Object.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
