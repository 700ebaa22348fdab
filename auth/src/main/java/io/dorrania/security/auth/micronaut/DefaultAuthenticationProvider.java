/*
 * Bridges Micronaut Security's username-and-password login to UsernamePasswordAuthenticator. Each
 * call runs the check inside a read transaction and turns the outcome into an
 * AuthenticationResponse. A matching subject becomes a success carrying its username, role names
 * and attributes. An empty result becomes CREDENTIALS_DO_NOT_MATCH, and an UnknownSubjectException
 * becomes USER_NOT_FOUND.
 */
package io.dorrania.security.auth.micronaut;

import io.dorrania.security.auth.UnknownSubjectException;
import io.dorrania.security.auth.password.UsernamePasswordAuthenticator;
import io.micronaut.context.BeanProvider;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.core.annotation.Nullable;
import io.micronaut.http.HttpRequest;
import io.micronaut.scheduling.annotation.ExecuteOn;
import io.micronaut.security.authentication.AuthenticationFailureReason;
import io.micronaut.security.authentication.AuthenticationRequest;
import io.micronaut.security.authentication.AuthenticationResponse;
import io.micronaut.security.authentication.provider.ExecutorAuthenticationProvider;
import io.micronaut.transaction.SynchronousTransactionManager;
import jakarta.inject.Singleton;

import java.sql.Connection;

/**
 * Logs subjects in with username and password. Being an ExecutorAuthenticationProvider, whose executor is "blocking",
 * Micronaut Security's Authenticator runs it where its @ExecuteOn says.
 */
@Singleton
public class DefaultAuthenticationProvider<B> implements ExecutorAuthenticationProvider<HttpRequest<B>, String, String> {

    /**
     * Held as a BeanProvider so the authenticator is resolved when get() is first called, not when
     * this provider is constructed.
     */
    private final BeanProvider<UsernamePasswordAuthenticator> usernamePasswordAuthenticator;
    private final SynchronousTransactionManager<Connection> tx;

    /**
     * @param usernamePasswordAuthenticator resolved at the first login, as it needs JdbcOperations: creating
     *                                      JdbcOperations checks the Authenticator's condition, which creates this provider
     */
    public DefaultAuthenticationProvider(@NonNull BeanProvider<UsernamePasswordAuthenticator> usernamePasswordAuthenticator,
                                         @NonNull SynchronousTransactionManager<Connection> tx) {
        this.usernamePasswordAuthenticator = usernamePasswordAuthenticator;
        this.tx = tx;
    }

    @Override
    @NonNull
    @ExecuteOn("blocking")
    public AuthenticationResponse authenticate(@Nullable HttpRequest<B> requestContext,
                                               @NonNull AuthenticationRequest<String, String> authRequest) {
        try {
            // A wrong password yields an empty Optional, mapped to a failure below. An unknown
            // username instead throws inside the callback; the exception propagates out of
            // executeRead to the catch.
            return tx.executeRead(status -> usernamePasswordAuthenticator.get().authenticate(authRequest.getIdentity(), authRequest.getSecret()))
                    .map(subject -> AuthenticationResponse.success(subject.username(), subject.roleNames(), subject.attributes()))
                    .orElseGet(() -> AuthenticationResponse.failure(AuthenticationFailureReason.CREDENTIALS_DO_NOT_MATCH));
        } catch (UnknownSubjectException e) {
            // Reported separately from a wrong password, so the response tells an unknown username
            // apart from a password mismatch.
            return AuthenticationResponse.failure(AuthenticationFailureReason.USER_NOT_FOUND);
        }
    }
}
