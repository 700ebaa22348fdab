/*
 * Checks the subject and role services against the database. The test method itself runs outside
 * any transaction, so each service call is wrapped in its own transaction through the tx manager
 * exposed by TestSubjects.
 */
package io.dorrania.security.auth;

import io.micronaut.data.exceptions.DataAccessException;
import io.micronaut.test.extensions.junit5.annotation.MicronautTest;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import static io.dorrania.security.auth.TestSubjects.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * transactional = false stops Micronaut Test from wrapping each method in a transaction, so every
 * executeWrite here commits or rolls back on its own.
 */
@MicronautTest(transactional = false)
class SubjectAndRoleServiceTest {

    @Inject
    TestSubjects subjects;

    @Test
    void savesSubjectsWithRolesAndAttributesAndReplacesTheirRoles() {
        Set<Role> roles = subjects.createRoles("reader", "writer");
        String username = unique("alice");
        Subject alice = new Subject(username, roles, Map.of("team", "blue", "level", 3, "admin", false));
        subjects.tx.executeWrite(status -> subjects.subjectService.save(alice));
        // Record equality compares the role set and the attribute map by value, so 3 and false
        // must come back from the JSONB column as equal values.
        assertEquals(alice, subjects.find(username));

        Subject moved = new Subject(username, subjects.createRoles("auditor"), Map.of("team", "red"));
        subjects.tx.executeWrite(status -> subjects.subjectService.save(moved));
        // moved holds only auditor, so equality here also proves that the reader and writer rows
        // were removed and the attributes replaced.
        assertEquals(moved, subjects.find(username));
    }

    @Test
    void findsNoSubjectForAnUnknownUsernameAndRefusesAnUnknownRole() {
        assertEquals(Optional.empty(), subjects.tx.executeRead(status -> subjects.subjectService.findByUsername(unique("nobody"))));
        Subject withUnknownRole = new Subject(unique("bob"), Set.of(new Role(unique("missing"))), Map.of());
        // The unknown role makes the role insert fail after the subject row was already written in
        // the same transaction.
        assertThrows(DataAccessException.class, () -> subjects.tx.executeWrite(status -> subjects.subjectService.save(withUnknownRole)));
        // Finding no subject afterwards shows the whole write was rolled back, not just the role
        // rows.
        assertEquals(Optional.empty(), subjects.tx.executeRead(status -> subjects.subjectService.findByUsername(withUnknownRole.username())));
    }

    @Test
    void createsAndListsRoles() {
        String name = unique("editor");
        Role editor = subjects.tx.executeWrite(status -> subjects.roleService.create(name));
        assertEquals(new Role(name), editor);
        // list returns every role in the table, so the check is containment rather than equality.
        assertTrue(subjects.tx.executeRead(status -> subjects.roleService.list()).contains(editor));
    }
}
