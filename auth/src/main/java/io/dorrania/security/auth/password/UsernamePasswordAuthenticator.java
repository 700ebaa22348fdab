package io.dorrania.security.auth.password;

import io.dorrania.security.auth.Subject;

import java.util.Optional;

public interface UsernamePasswordAuthenticator {

    /**
     * @return the subject whose stored password hash matches the password, else empty
     * @throws io.dorrania.security.auth.UnknownSubjectException where no subject has that username
     */
    Optional<Subject> authenticate(String username, String password);
}
