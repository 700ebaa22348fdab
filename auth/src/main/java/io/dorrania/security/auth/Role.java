package io.dorrania.security.auth;

/**
 * A role that subjects can be granted, known by its name.
 */
public record Role(String name) {
}
