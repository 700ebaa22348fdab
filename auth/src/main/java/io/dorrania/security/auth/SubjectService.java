package io.dorrania.security.auth;

import java.util.Optional;

/**
 * Finds and saves subjects; call it inside a transaction.
 */
public interface SubjectService {

    Optional<Subject> findByUsername(String username);

    /**
     * Saves the subject with its roles, which must exist, and its attributes.
     */
    Subject save(Subject subject);
}
