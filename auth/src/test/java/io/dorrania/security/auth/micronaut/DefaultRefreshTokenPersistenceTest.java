/*
 * Checks that refresh tokens announced with a RefreshTokenGeneratedEvent are kept by the
 * RefreshTokenPersistence and later resolve to their holder. The lookup must give the subject's
 * roles at refresh time, not those carried in the event. An unknown token must be refused with an
 * OAuth invalid_grant error.
 */
package io.dorrania.security.auth.micronaut;

import io.dorrania.security.auth.Subject;
import io.dorrania.security.auth.TestSubjects;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.security.authentication.Authentication;
import io.micronaut.security.errors.IssuingAnAccessTokenErrorCode;
import io.micronaut.security.errors.OauthErrorResponseException;
import io.micronaut.security.token.event.RefreshTokenGeneratedEvent;
import io.micronaut.security.token.refresh.RefreshTokenPersistence;
import io.micronaut.test.extensions.junit5.annotation.MicronautTest;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Mono;

import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@MicronautTest(transactional = false)
class DefaultRefreshTokenPersistenceTest {

    @Inject
    TestSubjects subjects;

    @Inject
    ApplicationEventPublisher<RefreshTokenGeneratedEvent> eventPublisher;

    @Inject
    RefreshTokenPersistence refreshTokenPersistence;

    @Test
    void keepsPublishedTokensAndSignsTheirHoldersInWithCurrentRoles() {
        Subject subject = subjects.save("secret", "user");
        String token = TestSubjects.unique("token");
        // The event's authentication carries the role "stale", which the subject never had. The
        // test checks that this role is not what comes back.
        eventPublisher.publishEvent(new RefreshTokenGeneratedEvent(Authentication.build(subject.username(), List.of("stale")), token));

        // Keeps the username but replaces the roles with a fresh admin role, and is saved over the
        // stored subject after the token was issued.
        Subject promoted = new Subject(subject.username(), subjects.createRoles("admin"), subject.attributes());
        subjects.tx.executeWrite(status -> subjects.subjectService.save(promoted));

        // The authentication returned here must be rebuilt from the stored subject, so its roles
        // must equal the promoted set.
        Authentication authentication = Mono.from(refreshTokenPersistence.getAuthentication(token)).block();
        assertEquals(subject.username(), authentication.getName());
        assertEquals(promoted.roleNames(), Set.copyOf(authentication.getRoles()));
    }

    @Test
    void refusesAnUnknownTokenAsAnInvalidGrant() {
        // The lookup's error is rethrown by block, which lets assertThrows catch it.
        OauthErrorResponseException e = assertThrows(OauthErrorResponseException.class,
                () -> Mono.from(refreshTokenPersistence.getAuthentication(TestSubjects.unique("unknown"))).block());
        assertEquals(IssuingAnAccessTokenErrorCode.INVALID_GRANT, e.getError());
    }
}
