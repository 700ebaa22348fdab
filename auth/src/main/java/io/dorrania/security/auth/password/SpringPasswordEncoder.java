/*
 * Delegates both hashing and checking to a single BCryptPasswordEncoder built with its default
 * settings.
 */
package io.dorrania.security.auth.password;

import jakarta.inject.Singleton;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * Hashes passwords with Spring Security Crypto's BCrypt.
 */
@Singleton
public class SpringPasswordEncoder implements PasswordEncoder {

    private final BCryptPasswordEncoder encoder = new BCryptPasswordEncoder();

    @Override
    public String encode(String password) {
        // BCrypt salts each hash randomly, so encoding the same password twice gives different
        // strings; check with matches, never by string equality.
        return encoder.encode(password);
    }

    @Override
    public boolean matches(String password, String hash) {
        return encoder.matches(password, hash);
    }
}
