/*
 * Stores each refresh token Micronaut Security generates against the authenticated username, and
 * later resolves a presented token back to a sign-in. persistToken is an @EventListener for
 * RefreshTokenGeneratedEvent and writes the token in its own write transaction. getAuthentication
 * looks the token up in a read transaction on the blocking scheduler. It builds the Authentication
 * from the subject's current roles and attributes, so role changes made since issue take effect.
 */
package io.dorrania.security.auth.micronaut;

import io.dorrania.security.auth.token.refresh.RefreshTokenAuthenticator;
import io.dorrania.security.auth.token.refresh.RefreshTokenService;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.runtime.event.annotation.EventListener;
import io.micronaut.security.authentication.Authentication;
import io.micronaut.security.errors.IssuingAnAccessTokenErrorCode;
import io.micronaut.security.errors.OauthErrorResponseException;
import io.micronaut.security.token.event.RefreshTokenGeneratedEvent;
import io.micronaut.security.token.refresh.RefreshTokenPersistence;
import io.micronaut.transaction.SynchronousTransactionManager;
import jakarta.inject.Named;
import jakarta.inject.Singleton;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Scheduler;

import java.sql.Connection;

/**
 * Keeps the refresh tokens that Micronaut Security issues, and signs their holders in again.
 */
@Singleton
public class DefaultRefreshTokenPersistence implements RefreshTokenPersistence {

    private final RefreshTokenService refreshTokenService;
    private final RefreshTokenAuthenticator refreshTokenAuthenticator;
    private final SynchronousTransactionManager<Connection> tx;
    /**
     * Moves the blocking JDBC read in getAuthentication off the subscribing thread.
     */
    private final Scheduler blockingScheduler;

    public DefaultRefreshTokenPersistence(@NonNull RefreshTokenService refreshTokenService,
                                          @NonNull RefreshTokenAuthenticator refreshTokenAuthenticator,
                                          @NonNull SynchronousTransactionManager<Connection> tx,
                                          @NonNull @Named("blocking") Scheduler blockingScheduler) {
        this.refreshTokenService = refreshTokenService;
        this.refreshTokenAuthenticator = refreshTokenAuthenticator;
        this.tx = tx;
        this.blockingScheduler = blockingScheduler;
    }

    @Override
    @NonNull
    @EventListener
    public void persistToken(@NonNull RefreshTokenGeneratedEvent event) {
        // executeWrite commits when the callback returns, so the token is stored before
        // persistToken returns. The callback returns null only because executeWrite requires a
        // result.
        tx.executeWrite(status -> {
            refreshTokenService.store(event.getRefreshToken(), event.getAuthentication().getName());
            return null;
        });
    }

    @Override
    public Publisher<Authentication> getAuthentication(String refreshToken) {
        // orElse(null) turns an unknown token into a null callable result, which Mono.fromCallable
        // emits as an empty Mono. switchIfEmpty then turns that into an INVALID_GRANT OAuth error
        // rather than an empty publisher.
        return Mono.fromCallable(() -> tx.executeRead(status -> refreshTokenAuthenticator.authenticate(refreshToken).orElse(null)))
                .subscribeOn(blockingScheduler)
                .map(subject -> Authentication.build(subject.username(), subject.roleNames(), subject.attributes()))
                .switchIfEmpty(Mono.error(() -> new OauthErrorResponseException(
                        IssuingAnAccessTokenErrorCode.INVALID_GRANT, "refresh token not found", null)));
    }
}
