package io.dorrania.security.auth.password;

/**
 * Sets subjects' passwords; call it inside a transaction.
 */
public interface PasswordService {

    /**
     * Sets or replaces the password of an existing subject.
     *
     * @throws io.dorrania.security.auth.UnknownSubjectException where no subject has that username
     */
    void setPassword(String username, String password);
}
