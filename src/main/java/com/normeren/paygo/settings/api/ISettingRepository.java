package com.normeren.paygo.settings.api;

import com.normeren.paygo.commons.entities.JpaSetting;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for settings, keyed by the setting's name.
 */
@Repository
public interface ISettingRepository
    extends JpaRepository<JpaSetting, String>, QuerydslPredicateExecutor<JpaSetting> {
}
