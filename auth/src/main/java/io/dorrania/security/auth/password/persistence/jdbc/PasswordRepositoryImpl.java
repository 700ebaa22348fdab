/*
 * Keeps one password hash per username in the passwords table using plain JDBC statements. It
 * reads the hash back by username and upserts it on save.
 */
package io.dorrania.security.auth.password.persistence.jdbc;

import io.dorrania.security.auth.password.PasswordRepository;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.data.jdbc.runtime.JdbcOperations;
import jakarta.inject.Singleton;

import java.sql.ResultSet;
import java.util.Optional;

@Singleton
public class PasswordRepositoryImpl implements PasswordRepository {

    private final JdbcOperations jdbcOperations;

    public PasswordRepositoryImpl(@NonNull JdbcOperations jdbcOperations) {
        this.jdbcOperations = jdbcOperations;
    }

    @Override
    public Optional<String> findHash(String username) {
        return jdbcOperations.prepareStatement("SELECT hash FROM passwords WHERE username = ?", statement -> {
            statement.setString(1, username);
            try (ResultSet resultSet = statement.executeQuery()) {
                // Only the first row is read; no row gives empty, which the authenticator treats
                // like a wrong password.
                return resultSet.next() ? Optional.of(resultSet.getString(1)) : Optional.empty();
            }
        });
    }

    @Override
    public void save(String username, String hash) {
        // A PostgreSQL upsert: a second save for a username overwrites the hash instead of
        // failing. ON CONFLICT (username) requires a unique constraint or index on that column.
        jdbcOperations.prepareStatement("INSERT INTO passwords (username, hash) VALUES (?, ?) "
                + "ON CONFLICT (username) DO UPDATE SET hash = EXCLUDED.hash", statement -> {
            statement.setString(1, username);
            statement.setString(2, hash);
            return statement.executeUpdate();
        });
    }
}
