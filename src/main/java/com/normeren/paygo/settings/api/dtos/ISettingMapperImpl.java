/*
 * Implements the entity-to-DTO conversion by building a new Setting from the entity's name and
 * value only.
 */
package com.normeren.paygo.settings.api.dtos;

import com.normeren.paygo.commons.dtos.Setting;
import com.normeren.paygo.commons.entities.JpaSetting;

public class ISettingMapperImpl implements ISettingMapper {

    @Override
    public Setting toSetting(JpaSetting entity) {
        // A null entity maps to null rather than throwing.
        if ( entity == null ) {
            return null;
        }

        return new Setting( entity.getName(), entity.getValue() );
    }
}
