/*
 * Hashing contract for storing and checking passwords; SpringPasswordEncoder implements it.
 */
package io.dorrania.security.auth.password;

public interface PasswordEncoder {

    String encode(String password);

    boolean matches(String password, String hash);
}
