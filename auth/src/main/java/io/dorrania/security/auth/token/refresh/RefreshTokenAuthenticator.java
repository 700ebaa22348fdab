package io.dorrania.security.auth.token.refresh;

import io.dorrania.security.auth.Subject;

import java.util.Optional;

public interface RefreshTokenAuthenticator {

    /**
     * @return the subject that holds the refresh token, with its current roles, else empty
     */
    Optional<Subject> authenticate(String token);
}
