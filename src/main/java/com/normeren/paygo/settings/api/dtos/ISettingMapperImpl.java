package com.normeren.paygo.settings.api.dtos;

import com.normeren.paygo.commons.dtos.Setting;
import com.normeren.paygo.commons.entities.JpaSetting;

public class ISettingMapperImpl implements ISettingMapper {

    @Override
    public Setting toSetting(JpaSetting entity) {
        // A null entity maps to null instead of throwing.
        if ( entity == null ) {
            return null;
        }

        String name = null;
        String value = null;

        name = entity.getName();
        value = entity.getValue();

        // Only name and value are copied.
        Setting setting = new Setting( name, value );

        return setting;
    }
}
