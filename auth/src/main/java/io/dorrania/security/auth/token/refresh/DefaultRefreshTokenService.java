/*
 * Stores a refresh token by handing it and its username straight to RefreshTokenRepository,
 * without validation or a transaction of its own.
 */
package io.dorrania.security.auth.token.refresh;

import io.micronaut.core.annotation.NonNull;
import jakarta.inject.Singleton;

@Singleton
public class DefaultRefreshTokenService implements RefreshTokenService {

    private final RefreshTokenRepository refreshTokenRepository;

    public DefaultRefreshTokenService(@NonNull RefreshTokenRepository refreshTokenRepository) {
        this.refreshTokenRepository = refreshTokenRepository;
    }

    @Override
    public void store(String token, String username) {
        refreshTokenRepository.save(token, username);
    }
}
