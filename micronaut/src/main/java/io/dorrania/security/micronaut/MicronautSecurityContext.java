package io.dorrania.security.micronaut;

import io.micronaut.context.annotation.Context;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.security.utils.SecurityService;

import java.util.Optional;

/**
 * Tells code that handles a request who its caller is.
 */
@Context
public class MicronautSecurityContext {

    private final SecurityService securityService;

    public MicronautSecurityContext(@NonNull SecurityService securityService) {
        this.securityService = securityService;
    }

    /**
     * @return the caller's username, empty outside an authenticated request
     */
    public Optional<String> getUsername() {
        return securityService.username();
    }

    public boolean hasRole(String role) {
        return securityService.hasRole(role);
    }
}
