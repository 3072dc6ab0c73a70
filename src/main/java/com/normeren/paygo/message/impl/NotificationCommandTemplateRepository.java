/*
 * Spring Data JPA repository for JpaNotificationTemplate entities with Long ids, adding no queries
 * beyond JpaRepository's own.
 */
package com.normeren.paygo.message.impl;

import com.normeren.paygo.commons.entities.JpaNotificationTemplate;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NotificationCommandTemplateRepository extends JpaRepository<JpaNotificationTemplate, Long> {

}
