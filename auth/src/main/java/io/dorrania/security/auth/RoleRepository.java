/*
 * Storage contract for roles, implemented over JDBC by RoleRepositoryImpl.
 */
package io.dorrania.security.auth;

import java.util.List;

public interface RoleRepository {

    void save(Role role);

    List<Role> findAll();
}
