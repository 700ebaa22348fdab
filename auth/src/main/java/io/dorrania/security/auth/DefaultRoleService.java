/*
 * Creates roles by saving a new Role through RoleRepository, and lists them by delegating to its
 * findAll.
 */
package io.dorrania.security.auth;

import io.micronaut.core.annotation.NonNull;
import jakarta.inject.Singleton;

import java.util.List;

@Singleton
public class DefaultRoleService implements RoleService {

    private final RoleRepository roleRepository;

    public DefaultRoleService(@NonNull RoleRepository roleRepository) {
        this.roleRepository = roleRepository;
    }

    @Override
    public Role create(String name) {
        // The name is stored as given, with no duplicate check here; the instance returned is the
        // one saved.
        Role role = new Role(name);
        roleRepository.save(role);
        return role;
    }

    @Override
    public List<Role> list() {
        return roleRepository.findAll();
    }
}
