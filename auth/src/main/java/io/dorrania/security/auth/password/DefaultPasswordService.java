/*
 * Sets a password by hashing it with PasswordEncoder and upserting the hash through
 * PasswordRepository, keyed by username. SubjectRepository is consulted only to confirm that the
 * subject exists.
 */
package io.dorrania.security.auth.password;

import io.dorrania.security.auth.SubjectRepository;
import io.dorrania.security.auth.UnknownSubjectException;
import io.micronaut.core.annotation.NonNull;
import jakarta.inject.Singleton;

@Singleton
public class DefaultPasswordService implements PasswordService {

    private final SubjectRepository subjectRepository;
    private final PasswordEncoder passwordEncoder;
    private final PasswordRepository passwordRepository;

    public DefaultPasswordService(@NonNull SubjectRepository subjectRepository,
                                  @NonNull PasswordEncoder passwordEncoder,
                                  @NonNull PasswordRepository passwordRepository) {
        this.subjectRepository = subjectRepository;
        this.passwordEncoder = passwordEncoder;
        this.passwordRepository = passwordRepository;
    }

    @Override
    public void setPassword(String username, String password) {
        // The existence check comes first so no hash is ever written for an unknown username. It
        // loads the whole subject, roles and attributes included, just to test presence.
        if (subjectRepository.findByUsername(username).isEmpty()) {
            throw new UnknownSubjectException(username);
        }
        // A second call for the same username replaces the stored hash, because
        // PasswordRepository.save upserts.
        passwordRepository.save(username, passwordEncoder.encode(password));
    }
}
