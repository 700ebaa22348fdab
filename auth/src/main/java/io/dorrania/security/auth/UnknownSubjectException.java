package io.dorrania.security.auth;

/**
 * Thrown where a username names no subject.
 */
public class UnknownSubjectException extends RuntimeException {

    public UnknownSubjectException(String username) {
        super("Unknown subject: " + username);
    }
}
