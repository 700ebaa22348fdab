package io.dorrania.security.auth;

import java.util.List;

/**
 * Creates and lists roles; call it inside a transaction.
 */
public interface RoleService {

    Role create(String name);

    List<Role> list();
}
