/*
 * Checks MicronautSecurityContext against a request bound to the current thread. With an
 * authentication attribute, it reports that user's name and roles. Outside any request, it reports
 * no user and no roles.
 */
package io.dorrania.security.micronaut;

import io.micronaut.http.HttpRequest;
import io.micronaut.http.context.ServerRequestContext;
import io.micronaut.security.authentication.Authentication;
import io.micronaut.security.filters.SecurityFilter;
import io.micronaut.test.extensions.junit5.annotation.MicronautTest;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@MicronautTest
class MicronautSecurityContextTest {

    @Inject
    MicronautSecurityContext securityContext;

    @Test
    void tellsTheCallerOfARequestThatCarriesAnAuthentication() {
        // Sets the authentication directly as the attribute the security filter would add, so no
        // login is needed.
        HttpRequest<?> request = HttpRequest.GET("/")
                .setAttribute(SecurityFilter.AUTHENTICATION, Authentication.build("alice", List.of("ADMIN")));
        // Binds the request to the current thread while the lambda runs, and the context finds the
        // caller through that binding.
        ServerRequestContext.with(request, () -> {
            assertEquals(Optional.of("alice"), securityContext.getUsername());
            assertTrue(securityContext.hasRole("ADMIN"));
            assertFalse(securityContext.hasRole("AUDITOR"));
        });
    }

    @Test
    void knowsNoCallerOutsideARequest() {
        // No request is bound here, so the username is empty and both checks report no caller.
        assertEquals(Optional.empty(), securityContext.getUsername());
        assertFalse(securityContext.hasRole("ADMIN"));
    }
}
