/*
 * Spring Data repository over notification template entities keyed by String ids, offering
 * Querydsl predicate queries on top of the standard JPA repository operations.
 */
package com.normeren.paygo.message.api;

import com.normeren.paygo.commons.entities.JpaNotificationTemplate;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface INotificationTemplateReadRepository
    extends JpaRepository<JpaNotificationTemplate, String>,
        QuerydslPredicateExecutor {

  String PATH_META_DATA = "jpaNotificationTemplate";
}
