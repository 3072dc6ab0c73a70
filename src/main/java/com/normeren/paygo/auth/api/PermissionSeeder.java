/*
 * Fills the permission store. run builds one JpaPermission for each Permissions constant, sets
 * only its name, and saves the whole list in one saveAll call through the injected repository.
 * runDemo adds nothing.
 */
package com.normeren.paygo.auth.api;

import com.normeren.paygo.auth.enums.Permissions;
import com.normeren.paygo.auth.repositories.IPermissionRepository;
import com.normeren.paygo.commons.entities.JpaPermission;
import com.normeren.paygo.commons.seeders.ISeeder;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermissionSeeder implements ISeeder{
	
	private final IPermissionRepository repository;
	
	@Autowired
	public PermissionSeeder(IPermissionRepository repository) {
		this.repository = repository;
	}

	@Override
	public void run() {
		ArrayList<JpaPermission> permissions = new ArrayList<>();
		for(Permissions permissionEnum: Permissions.values()) {
			JpaPermission permission = new JpaPermission();
			// Permissions declares no toString override, so each name is the constant's exact
			// name, for example READ_SETTINGS.
			permission.setName(permissionEnum.toString());
			permissions.add(permission);
		}
		repository.saveAll(permissions);
	}

	@Override
	public void runDemo() {
	}

}
