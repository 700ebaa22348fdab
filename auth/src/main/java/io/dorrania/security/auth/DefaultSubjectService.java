/*
 * Passes lookups straight to SubjectRepository; save writes the subject and its roles, then
 * returns the very instance it was given.
 */
package io.dorrania.security.auth;

import io.micronaut.core.annotation.NonNull;
import jakarta.inject.Singleton;

import java.util.Optional;

@Singleton
public class DefaultSubjectService implements SubjectService {

    private final SubjectRepository subjectRepository;

    public DefaultSubjectService(@NonNull SubjectRepository subjectRepository) {
        this.subjectRepository = subjectRepository;
    }

    @Override
    public Optional<Subject> findByUsername(String username) {
        return subjectRepository.findByUsername(username);
    }

    @Override
    public Subject save(Subject subject) {
        // Failures come from the repository, for example a role name that does not exist, and
        // propagate unchanged to the caller.
        subjectRepository.save(subject);
        return subject;
    }
}
