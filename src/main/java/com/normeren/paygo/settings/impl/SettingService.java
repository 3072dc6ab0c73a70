/*
 * Reads settings through ISettingRepository and maps each JpaSetting to a Setting DTO via
 * ISettingMapper.INSTANCE. get looks one setting up by name and fails with NotFoundException when
 * there is none. getSettings joins the optional Querydsl conditions with AND, then applies the
 * optional sort and paging in a single findAll.
 */
package com.normeren.paygo.settings.impl;

import com.normeren.paygo.commons.dtos.Setting;
import com.normeren.paygo.commons.entities.QJpaSetting;
import com.normeren.paygo.commons.exceptions.NotFoundException;
import com.normeren.paygo.settings.api.ISetting;
import com.normeren.paygo.settings.api.ISettingRepository;
import com.normeren.paygo.settings.api.dtos.ISettingMapper;
import com.querydsl.core.BooleanBuilder;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class SettingService implements ISetting {

    private final ISettingRepository repository;

    @Autowired
    public SettingService(ISettingRepository repository) {
        this.repository = repository;
    }

    @Override
    public Setting get(String name) throws NotFoundException {
        // The name is the entity's id, so findById is a primary-key lookup.
        return repository.findById(name).map(ISettingMapper.INSTANCE::toSetting)
                .orElseThrow(() -> new NotFoundException("Setting " + name + " not found"));
    }

    /**
     * Each filter applies only when given; without both page and size all settings come on one
     * page. sort names the property to sort by, ascending.
     */
    @Override
    public Page<Setting> getSettings(
            Boolean active,
            String search,
            Integer page,
            Integer size,
            String sort,
            List<String> names) {
        QJpaSetting setting = QJpaSetting.jpaSetting;
        // An empty builder adds no where clause, so with no filters every setting matches.
        BooleanBuilder where = new BooleanBuilder();
        // A null active means no filter on it, while false selects only inactive settings.
        if (active != null) {
            where.and(setting.active.eq(active));
        }
        // Matches any part of the name ignoring case; for example TRANSFER matches both
        // transfer_fee and Transfer_Limit.
        if (search != null) {
            where.and(setting.name.containsIgnoreCase(search));
        }
        // An empty list is treated like null and adds no filter, rather than matching nothing.
        if (names != null && !names.isEmpty()) {
            where.and(setting.name.in(names));
        }
        // Without a sort property, the order is left to the database.
        Sort order = sort == null ? Sort.unsorted() : Sort.by(sort);
        // page is zero-based as PageRequest expects: page 1 with size 2 over three matches skips
        // two and returns the third.
        Pageable pageable = page != null && size != null ? PageRequest.of(page, size, order) : Pageable.unpaged(order);
        // Page.map converts the content and keeps the paging totals.
        return repository.findAll(where, pageable).map(ISettingMapper.INSTANCE::toSetting);
    }
}
