/*
 * Checks username-and-password login through the injected Authenticator against subjects saved by
 * TestSubjects. A successful login must carry the subject's username, role names and attributes. A
 * wrong password, an unknown username or a subject with no password must each fail with a specific
 * reason. login blocks on the reactive result so tests can assert on it directly, and failure
 * casts that result to a failed response to read its reason.
 */
package io.dorrania.security.auth.micronaut;

import io.dorrania.security.auth.Subject;
import io.dorrania.security.auth.TestSubjects;
import io.micronaut.http.HttpRequest;
import io.micronaut.security.authentication.Authentication;
import io.micronaut.security.authentication.AuthenticationFailed;
import io.micronaut.security.authentication.AuthenticationFailureReason;
import io.micronaut.security.authentication.AuthenticationResponse;
import io.micronaut.security.authentication.Authenticator;
import io.micronaut.security.authentication.UsernamePasswordCredentials;
import io.micronaut.test.extensions.junit5.annotation.MicronautTest;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Mono;

import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;

@MicronautTest(transactional = false)
class DefaultAuthenticationProviderTest {

    @Inject
    TestSubjects subjects;

    @Inject
    Authenticator<HttpRequest<?>> authenticator;

    @Test
    void logsInWithTheRightPasswordAndTheSubjectsRoles() {
        Subject subject = subjects.save("secret", "admin", "user");
        Authentication authentication = login(subject.username(), "secret").getAuthentication().orElseThrow();
        assertEquals(subject.username(), authentication.getName());
        // Compared as sets, so the order of the returned roles does not matter.
        assertEquals(subject.roleNames(), Set.copyOf(authentication.getRoles()));
        assertEquals("blue", authentication.getAttributes().get("team"));
    }

    @Test
    void failsForAWrongPasswordAndForAnUnknownUser() {
        Subject subject = subjects.save("secret");
        assertEquals(AuthenticationFailureReason.CREDENTIALS_DO_NOT_MATCH, failure(subject.username(), "wrong"));
        assertEquals(AuthenticationFailureReason.USER_NOT_FOUND, failure(TestSubjects.unique("nobody"), "secret"));
    }

    @Test
    void failsForASubjectWithoutPassword() {
        // Saves a subject with no roles, no attributes and no password. An empty password must
        // then fail as a mismatch, not as an unknown user.
        Subject google = subjects.tx.executeWrite(status -> subjects.subjectService.save(
                new Subject(TestSubjects.unique("google"), Set.of(), Map.of())));
        assertEquals(AuthenticationFailureReason.CREDENTIALS_DO_NOT_MATCH, failure(google.username(), ""));
    }

    private AuthenticationResponse login(String username, String password) {
        // The request is a placeholder POST with an empty body, and block waits for the single
        // response.
        return Mono.from(authenticator.authenticate(HttpRequest.POST("/login", ""), new UsernamePasswordCredentials(username, password))).block();
    }

    private AuthenticationFailureReason failure(String username, String password) {
        // If login succeeds unexpectedly, the cast throws and the test fails.
        return ((AuthenticationFailed) login(username, password)).getReason();
    }
}
