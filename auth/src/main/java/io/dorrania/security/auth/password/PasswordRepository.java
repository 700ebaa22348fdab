package io.dorrania.security.auth.password;

import java.util.Optional;

public interface PasswordRepository {

    Optional<String> findHash(String username);

    /**
     * Stores the hash of the subject's password, in place of any earlier one.
     */
    void save(String username, String hash);
}
