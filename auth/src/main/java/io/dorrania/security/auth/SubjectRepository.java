package io.dorrania.security.auth;

import java.util.Optional;

public interface SubjectRepository {

    Optional<Subject> findByUsername(String username);

    /**
     * Inserts or updates the subject; its roles replace the ones it had.
     */
    void save(Subject subject);
}
