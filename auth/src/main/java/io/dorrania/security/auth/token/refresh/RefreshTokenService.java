package io.dorrania.security.auth.token.refresh;

public interface RefreshTokenService {

    /**
     * Stores a refresh token issued to the subject with that username.
     */
    void store(String token, String username);
}
