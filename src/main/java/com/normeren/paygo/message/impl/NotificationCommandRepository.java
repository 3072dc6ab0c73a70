/*
 * Spring Data JPA repository for JpaNotification entities with Long ids, using only
 * JpaRepository's inherited methods.
 */
package com.normeren.paygo.message.impl;

import com.normeren.paygo.commons.entities.JpaNotification;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NotificationCommandRepository extends JpaRepository<JpaNotification, Long> {
}
