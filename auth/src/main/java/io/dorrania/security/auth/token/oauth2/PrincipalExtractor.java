package io.dorrania.security.auth.token.oauth2;

import io.micronaut.security.oauth2.endpoint.token.response.OpenIdClaims;

/**
 * Names the subject that an OpenID sign-in maps to. The application supplies it as a bean.
 */
public interface PrincipalExtractor {

    /**
     * @return the username, taken from the sign-in's claims
     */
    String extract(OpenIdClaims claims);
}
