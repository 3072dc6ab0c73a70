/*
 * Declares lookup of one Setting by name, which may throw NotFoundException, and a paged query of
 * Settings that takes filter, search, paging, sort and name-list arguments.
 */
package com.normeren.paygo.settings.api;

import com.normeren.paygo.commons.dtos.Setting;
import com.normeren.paygo.commons.exceptions.NotFoundException;

import java.util.List;

import org.springframework.data.domain.Page;

public interface ISetting {

    Setting get(String name) throws NotFoundException;

    Page<Setting> getSettings(
            Boolean active,
            String search,
            Integer page,
            Integer size,
            String sort,
            List<String> names) throws Exception;
}
