package io.dorrania.security.auth;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Someone who signs in: a unique username, the roles granted and free attributes.
 */
public record Subject(String username, Set<Role> roles, Map<String, Object> attributes) {

    public Set<String> roleNames() {
        return roles.stream().map(Role::name).collect(Collectors.toSet());
    }
}
