/*
 * After a Google OpenID sign-in, PrincipalExtractor turns the claims into a username. The subject
 * with that username is loaded, or created with no roles and no attributes if there is none. Its
 * username, role names and attributes become a successful AuthenticationResponse. Lookup and
 * creation share one write transaction, run on the blocking scheduler so the JDBC work stays off
 * the subscribing thread.
 */
package io.dorrania.security.auth.micronaut;

import io.dorrania.security.auth.Subject;
import io.dorrania.security.auth.SubjectService;
import io.dorrania.security.auth.token.oauth2.PrincipalExtractor;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.core.annotation.Nullable;
import io.micronaut.security.authentication.AuthenticationResponse;
import io.micronaut.security.oauth2.endpoint.authorization.state.State;
import io.micronaut.security.oauth2.endpoint.token.response.OpenIdAuthenticationMapper;
import io.micronaut.security.oauth2.endpoint.token.response.OpenIdClaims;
import io.micronaut.security.oauth2.endpoint.token.response.OpenIdTokenResponse;
import io.micronaut.transaction.SynchronousTransactionManager;
import jakarta.inject.Named;
import jakarta.inject.Singleton;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Scheduler;

import java.sql.Connection;
import java.util.Map;
import java.util.Set;

/**
 * Maps a Google OpenID sign-in to the subject that PrincipalExtractor names, saving a new one on first sign-in.
 */
@Named("google")
@Singleton
public class GoogleOpenIdAuthenticationMapper implements OpenIdAuthenticationMapper {

    private final PrincipalExtractor principalExtractor;
    private final SubjectService subjectService;
    private final SynchronousTransactionManager<Connection> tx;
    private final Scheduler blockingScheduler;

    public GoogleOpenIdAuthenticationMapper(@NonNull PrincipalExtractor principalExtractor,
                                            @NonNull SubjectService subjectService,
                                            @NonNull SynchronousTransactionManager<Connection> tx,
                                            @NonNull @Named("blocking") Scheduler blockingScheduler) {
        this.principalExtractor = principalExtractor;
        this.subjectService = subjectService;
        this.tx = tx;
        this.blockingScheduler = blockingScheduler;
    }

    @Override
    @NonNull
    public Publisher<AuthenticationResponse> createAuthenticationResponse(String providerName,
                                                                          OpenIdTokenResponse tokenResponse,
                                                                          OpenIdClaims openIdClaims,
                                                                          @Nullable State state) {
        // A write transaction rather than a read one, because a first sign-in inserts the subject.
        return Mono.fromCallable(() -> tx.executeWrite(status -> {
                    // Runs inside the transaction and the callable, so an exception from the
                    // extractor rolls the transaction back and reaches the subscriber as an error
                    // signal.
                    String username = principalExtractor.extract(openIdClaims);
                    // An existing subject keeps its stored roles and attributes; nothing from the
                    // claims is copied onto it. A new subject starts with an empty role set, so
                    // replaceRoles batches no role rows for it.
                    return subjectService.findByUsername(username)
                            .orElseGet(() -> subjectService.save(new Subject(username, Set.of(), Map.of())));
                }))
                .subscribeOn(blockingScheduler)
                .map(subject -> AuthenticationResponse.success(subject.username(), subject.roleNames(), subject.attributes()));
    }
}
