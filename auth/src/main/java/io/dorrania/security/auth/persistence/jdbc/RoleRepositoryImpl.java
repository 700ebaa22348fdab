/*
 * Reads and writes the roles table with plain JDBC. save inserts one name, and findAll reads every
 * name in ORDER BY name order, wrapping each in a Role.
 */
package io.dorrania.security.auth.persistence.jdbc;

import io.dorrania.security.auth.Role;
import io.dorrania.security.auth.RoleRepository;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.data.jdbc.runtime.JdbcOperations;
import jakarta.inject.Singleton;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

@Singleton
public class RoleRepositoryImpl implements RoleRepository {

    private final JdbcOperations jdbcOperations;

    public RoleRepositoryImpl(@NonNull JdbcOperations jdbcOperations) {
        this.jdbcOperations = jdbcOperations;
    }

    @Override
    public void save(Role role) {
        // A plain INSERT, not an upsert: a name that already exists fails if the table enforces
        // uniqueness, and the exception reaches RoleService.create's caller.
        jdbcOperations.prepareStatement("INSERT INTO roles (name) VALUES (?)", statement -> {
            statement.setString(1, role.name());
            return statement.executeUpdate();
        });
    }

    @Override
    public List<Role> findAll() {
        return jdbcOperations.prepareStatement("SELECT name FROM roles ORDER BY name", statement -> {
            // An empty table yields an empty, mutable list, never null.
            List<Role> roles = new ArrayList<>();
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    roles.add(new Role(resultSet.getString(1)));
                }
            }
            return roles;
        });
    }
}
