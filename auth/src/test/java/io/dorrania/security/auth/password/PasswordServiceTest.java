/*
 * Checks PasswordService and UsernamePasswordAuthenticator together. A password set for a subject
 * authenticates it, replacing the password makes the old one fail, and the stored value is a hash
 * rather than the plain text. A wrong password gives an empty result. An unknown username throws
 * UnknownSubjectException, both when setting a password and when authenticating.
 */
package io.dorrania.security.auth.password;

import io.dorrania.security.auth.Subject;
import io.dorrania.security.auth.TestSubjects;
import io.dorrania.security.auth.UnknownSubjectException;
import io.micronaut.test.extensions.junit5.annotation.MicronautTest;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;

import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@MicronautTest(transactional = false)
class PasswordServiceTest {

    @Inject
    TestSubjects subjects;

    @Inject
    UsernamePasswordAuthenticator authenticator;

    @Inject
    PasswordRepository passwordRepository;

    @Test
    void setsAndReplacesPasswordsAsHashes() {
        Subject subject = subjects.save("first");
        assertEquals(Optional.of(subject), authenticate(subject.username(), "first"));

        // setPassword runs in a write transaction, as in TestSubjects. The lambda returns null
        // only because executeWrite expects a result.
        subjects.tx.executeWrite(status -> {
            subjects.passwordService.setPassword(subject.username(), "second");
            return null;
        });
        assertEquals(Optional.empty(), authenticate(subject.username(), "first"));
        assertEquals(Optional.of(subject), authenticate(subject.username(), "second"));
        // Reads the stored value straight from the repository to check what was persisted.
        String hash = subjects.tx.executeRead(status -> passwordRepository.findHash(subject.username())).orElseThrow();
        assertNotEquals("second", hash);
        // A "$2" prefix marks a bcrypt hash.
        assertTrue(hash.startsWith("$2"));
    }

    @Test
    void refusesUnknownUsernames() {
        String nobody = TestSubjects.unique("nobody");
        assertThrows(UnknownSubjectException.class, () -> subjects.tx.executeWrite(status -> {
            subjects.passwordService.setPassword(nobody, "secret");
            return null;
        }));
        // A wrong password gives an empty Optional, but an unknown username throws.
        assertThrows(UnknownSubjectException.class, () -> authenticate(nobody, "secret"));
    }

    private Optional<Subject> authenticate(String username, String password) {
        // Authentication reads the database, so it runs in a read transaction.
        return subjects.tx.executeRead(status -> authenticator.authenticate(username, password));
    }
}
