/*
 * MapStruct contract converting between NotificationTemplate DTOs and JpaNotificationTemplate
 * entities; the spring component model lets the implementation be injected, while INSTANCE gives a
 * static handle outside the container.
 */
package com.normeren.paygo.message.dtos;

import com.normeren.paygo.commons.entities.JpaNotificationTemplate;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface INotificationTemplateMapper {

  public final static INotificationTemplateMapper INSTANCE =
      Mappers.getMapper(INotificationTemplateMapper.class);

  public JpaNotificationTemplate toJpaNotificationTemplate(NotificationTemplate template);

  public NotificationTemplate toNotificationTemplate(JpaNotificationTemplate template);
}
