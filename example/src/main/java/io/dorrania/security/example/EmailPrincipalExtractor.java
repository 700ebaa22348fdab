package io.dorrania.security.example;

import io.dorrania.security.auth.token.oauth2.PrincipalExtractor;
import io.micronaut.security.oauth2.endpoint.token.response.OpenIdClaims;
import jakarta.inject.Singleton;

/**
 * The application's part of an OpenID sign-in: the subject is the one named by the email claim.
 */
@Singleton
public class EmailPrincipalExtractor implements PrincipalExtractor {

    @Override
    public String extract(OpenIdClaims claims) {
        return claims.getEmail();
    }
}
