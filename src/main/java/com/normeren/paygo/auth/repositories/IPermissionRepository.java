/*
 * Spring Data JPA repository for JpaPermission entities keyed by String; PermissionSeeder uses its
 * inherited saveAll.
 */
package com.normeren.paygo.auth.repositories;

import com.normeren.paygo.commons.entities.JpaPermission;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IPermissionRepository extends JpaRepository<JpaPermission, String>{

}
