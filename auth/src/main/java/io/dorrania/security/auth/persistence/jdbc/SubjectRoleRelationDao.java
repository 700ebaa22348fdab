/*
 * Manages the subject_roles rows linking a username to role names. findRoles collects them into a
 * set, and replaceRoles rewrites them wholesale with a delete followed by a batched insert.
 */
package io.dorrania.security.auth.persistence.jdbc;

import io.dorrania.security.auth.Role;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.data.jdbc.runtime.JdbcOperations;
import jakarta.inject.Singleton;

import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

/**
 * The rows that grant a subject its roles.
 */
@Singleton
public class SubjectRoleRelationDao {

    private final JdbcOperations jdbcOperations;

    public SubjectRoleRelationDao(@NonNull JdbcOperations jdbcOperations) {
        this.jdbcOperations = jdbcOperations;
    }

    public Set<Role> findRoles(String username) {
        return jdbcOperations.prepareStatement("SELECT role FROM subject_roles WHERE username = ?", statement -> {
            statement.setString(1, username);
            // A HashSet, so duplicate rows collapse and row order is lost; a username with no rows
            // gets an empty set.
            Set<Role> roles = new HashSet<>();
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    roles.add(new Role(resultSet.getString(1)));
                }
            }
            return roles;
        });
    }

    public void replaceRoles(String username, Set<Role> roles) {
        // Deletes rather than diffs, so every role absent from the new set disappears. Both
        // statements must share a transaction, or a failure between them leaves the subject with
        // no roles.
        jdbcOperations.prepareStatement("DELETE FROM subject_roles WHERE username = ?", statement -> {
            statement.setString(1, username);
            return statement.executeUpdate();
        });
        jdbcOperations.prepareStatement("INSERT INTO subject_roles (username, role) VALUES (?, ?)", statement -> {
            // One prepared statement is reused for each role: {reader, writer} adds two batch
            // entries, while an empty set adds none and leaves the subject with no roles.
            for (Role role : roles) {
                statement.setString(1, username);
                statement.setString(2, role.name());
                statement.addBatch();
            }
            return statement.executeBatch();
        });
    }
}
