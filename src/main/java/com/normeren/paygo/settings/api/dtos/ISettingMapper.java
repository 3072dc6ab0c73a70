/*
 * Declares a MapStruct conversion from the JpaSetting entity to the Setting DTO; INSTANCE gets its
 * implementation through Mappers.getMapper.
 */
package com.normeren.paygo.settings.api.dtos;

import com.normeren.paygo.commons.dtos.Setting;
import com.normeren.paygo.commons.entities.JpaSetting;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ISettingMapper {

    ISettingMapper INSTANCE = Mappers.getMapper(ISettingMapper.class);

    Setting toSetting(JpaSetting entity);
}
