package io.dorrania.security.auth.token.refresh;

import java.util.Optional;

public interface RefreshTokenRepository {

    void save(String token, String username);

    /**
     * @return the username of the subject the token was issued to
     */
    Optional<String> findUsername(String token);
}
