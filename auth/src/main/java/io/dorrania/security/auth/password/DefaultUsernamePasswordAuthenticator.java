/*
 * Checks a username and password against the stored hash. The subject is loaded first, then its
 * hash is fetched and compared by PasswordEncoder. The already-loaded subject is returned only on
 * a match.
 */
package io.dorrania.security.auth.password;

import io.dorrania.security.auth.Subject;
import io.dorrania.security.auth.SubjectRepository;
import io.dorrania.security.auth.UnknownSubjectException;
import io.micronaut.core.annotation.NonNull;
import jakarta.inject.Singleton;

import java.util.Optional;

@Singleton
public class DefaultUsernamePasswordAuthenticator implements UsernamePasswordAuthenticator {

    private final SubjectRepository subjectRepository;
    private final PasswordRepository passwordRepository;
    private final PasswordEncoder passwordEncoder;

    public DefaultUsernamePasswordAuthenticator(@NonNull SubjectRepository subjectRepository,
                                                @NonNull PasswordRepository passwordRepository,
                                                @NonNull PasswordEncoder passwordEncoder) {
        this.subjectRepository = subjectRepository;
        this.passwordRepository = passwordRepository;
        this.passwordEncoder = passwordEncoder;
    }

    @Override
    public Optional<Subject> authenticate(String username, String password) {
        // Loading the subject before the hash makes an unknown username throw. A known subject
        // with no stored hash just yields empty, the same as a wrong password.
        Subject subject = subjectRepository.findByUsername(username).orElseThrow(() -> new UnknownSubjectException(username));
        // matches receives the raw password and the stored hash; when findHash is empty, no
        // comparison is made at all.
        return passwordRepository.findHash(username)
                .filter(hash -> passwordEncoder.matches(password, hash))
                .map(hash -> subject);
    }
}
