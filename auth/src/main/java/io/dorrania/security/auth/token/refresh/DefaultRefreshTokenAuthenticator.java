/*
 * Resolves a refresh token to its subject in two lookups. It gets the token's username from
 * RefreshTokenRepository, then the full subject from SubjectRepository.
 */
package io.dorrania.security.auth.token.refresh;

import io.dorrania.security.auth.Subject;
import io.dorrania.security.auth.SubjectRepository;
import io.micronaut.core.annotation.NonNull;
import jakarta.inject.Singleton;

import java.util.Optional;

@Singleton
public class DefaultRefreshTokenAuthenticator implements RefreshTokenAuthenticator {

    private final SubjectRepository subjectRepository;
    private final RefreshTokenRepository refreshTokenRepository;

    public DefaultRefreshTokenAuthenticator(@NonNull SubjectRepository subjectRepository,
                                            @NonNull RefreshTokenRepository refreshTokenRepository) {
        this.subjectRepository = subjectRepository;
        this.refreshTokenRepository = refreshTokenRepository;
    }

    @Override
    public Optional<Subject> authenticate(String token) {
        // flatMap yields empty both for an unknown token and for a token whose username no longer
        // has a subject. Roles and attributes are read now, not as they were when the token was
        // issued.
        return refreshTokenRepository.findUsername(token).flatMap(subjectRepository::findByUsername);
    }
}
