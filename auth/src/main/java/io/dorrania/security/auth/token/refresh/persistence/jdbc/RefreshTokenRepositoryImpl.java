/*
 * Keeps refresh tokens in the refresh_tokens table, one row per token with the username it was
 * issued to, using plain JDBC statements.
 */
package io.dorrania.security.auth.token.refresh.persistence.jdbc;

import io.dorrania.security.auth.token.refresh.RefreshTokenRepository;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.data.jdbc.runtime.JdbcOperations;
import jakarta.inject.Singleton;

import java.sql.ResultSet;
import java.util.Optional;

@Singleton
public class RefreshTokenRepositoryImpl implements RefreshTokenRepository {

    private final JdbcOperations jdbcOperations;

    public RefreshTokenRepositoryImpl(@NonNull JdbcOperations jdbcOperations) {
        this.jdbcOperations = jdbcOperations;
    }

    @Override
    public void save(String token, String username) {
        // A plain INSERT: storing a token that already exists fails if the table keys on token,
        // rather than reassigning it.
        jdbcOperations.prepareStatement("INSERT INTO refresh_tokens (token, username) VALUES (?, ?)", statement -> {
            statement.setString(1, token);
            statement.setString(2, username);
            return statement.executeUpdate();
        });
    }

    @Override
    public Optional<String> findUsername(String token) {
        return jdbcOperations.prepareStatement("SELECT username FROM refresh_tokens WHERE token = ?", statement -> {
            statement.setString(1, token);
            try (ResultSet resultSet = statement.executeQuery()) {
                // Only the first matching row is read; no row means the token is unknown and the
                // caller gets empty.
                return resultSet.next() ? Optional.of(resultSet.getString(1)) : Optional.empty();
            }
        });
    }
}
