/*
 * Stores a subject as a subjects row holding its username and its attributes as JSONB, while
 * SubjectRoleRelationDao keeps its roles as separate rows. findByUsername reads the subject row
 * first and only then loads roles. save upserts the row and then replaces every role row, so both
 * steps must share one transaction for a subject and its roles to change together.
 */
package io.dorrania.security.auth.persistence.jdbc;

import io.dorrania.security.auth.Subject;
import io.dorrania.security.auth.SubjectRepository;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.data.jdbc.runtime.JdbcOperations;
import jakarta.inject.Singleton;

import java.sql.ResultSet;
import java.util.Optional;

@Singleton
public class SubjectRepositoryImpl implements SubjectRepository {

    private final JdbcOperations jdbcOperations;
    private final MapToJsonConverter mapToJsonConverter;
    private final SubjectRoleRelationDao subjectRoleRelationDao;

    public SubjectRepositoryImpl(@NonNull JdbcOperations jdbcOperations,
                                 @NonNull MapToJsonConverter mapToJsonConverter,
                                 @NonNull SubjectRoleRelationDao subjectRoleRelationDao) {
        this.jdbcOperations = jdbcOperations;
        this.mapToJsonConverter = mapToJsonConverter;
        this.subjectRoleRelationDao = subjectRoleRelationDao;
    }

    @Override
    public Optional<Subject> findByUsername(String username) {
        // The attributes query doubles as the existence check: no row gives an empty Optional and
        // no role query is made.
        Optional<String> attributes = jdbcOperations.prepareStatement("SELECT attributes FROM subjects WHERE username = ?", statement -> {
            statement.setString(1, username);
            try (ResultSet resultSet = statement.executeQuery()) {
                return resultSet.next() ? Optional.of(resultSet.getString(1)) : Optional.empty();
            }
        });
        // Roles come from a second query; a subject without role rows gets an empty set.
        return attributes.map(json -> new Subject(username, subjectRoleRelationDao.findRoles(username), mapToJsonConverter.toMap(json)));
    }

    @Override
    public void save(Subject subject) {
        // CAST(? AS JSONB) lets the JSON be bound as a plain string. On conflict only the
        // attributes are updated, the username being the key.
        jdbcOperations.prepareStatement("INSERT INTO subjects (username, attributes) VALUES (?, CAST(? AS JSONB)) "
                + "ON CONFLICT (username) DO UPDATE SET attributes = EXCLUDED.attributes", statement -> {
            statement.setString(1, subject.username());
            statement.setString(2, mapToJsonConverter.toJson(subject.attributes()));
            return statement.executeUpdate();
        });
        // Runs after the upsert. A role name that does not exist makes this throw, as the test
        // expects with DataAccessException, and only a rollback of the surrounding transaction
        // undoes the subject row written above.
        subjectRoleRelationDao.replaceRoles(subject.username(), subject.roles());
    }
}
