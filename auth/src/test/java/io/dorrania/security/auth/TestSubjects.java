/*
 * Creates roles, subjects and passwords in the database for tests, each with a random UUID suffix
 * so tests sharing one database do not clash. save creates the roles in one write transaction. In
 * a second write transaction it saves the subject with those roles and a team attribute of blue,
 * then sets its password. find reads a subject back in a read transaction and throws if it is
 * absent. The services and transaction manager are public so tests can run their own writes with
 * them.
 */
package io.dorrania.security.auth;

import io.dorrania.security.auth.password.PasswordService;
import io.micronaut.transaction.SynchronousTransactionManager;
import jakarta.inject.Singleton;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Saves subjects for the tests under new usernames, with new roles and a password, as an application would.
 */
@Singleton
public class TestSubjects {

    public final SubjectService subjectService;
    public final RoleService roleService;
    public final PasswordService passwordService;
    public final SynchronousTransactionManager<Connection> tx;

    TestSubjects(SubjectService subjectService, RoleService roleService, PasswordService passwordService,
                 SynchronousTransactionManager<Connection> tx) {
        this.subjectService = subjectService;
        this.roleService = roleService;
        this.passwordService = passwordService;
        this.tx = tx;
    }

    /**
     * Appends a dash and a random UUID, so "admin" becomes "admin-" plus 36 characters and names
     * from separate calls do not collide in practice.
     */
    public static String unique(String prefix) {
        return prefix + "-" + UUID.randomUUID();
    }

    public Set<Role> createRoles(String... prefixes) {
        // All roles are created in one write transaction. Repeated prefixes still give distinct
        // roles because each gets its own UUID, and no prefixes give an empty set.
        return tx.executeWrite(status -> Arrays.stream(prefixes).map(prefix -> roleService.create(unique(prefix))).collect(Collectors.toSet()));
    }

    public Subject save(String password, String... rolePrefixes) {
        Set<Role> roles = createRoles(rolePrefixes);
        return tx.executeWrite(status -> {
            // The username is random too. The team attribute blue is what the login test checks.
            Subject subject = subjectService.save(new Subject(unique("subject"), roles, Map.of("team", "blue")));
            // Set in the same transaction as the save, so the password refers to the subject just
            // written.
            passwordService.setPassword(subject.username(), password);
            return subject;
        });
    }

    public Subject find(String username) {
        return tx.executeRead(status -> subjectService.findByUsername(username)).orElseThrow();
    }
}
