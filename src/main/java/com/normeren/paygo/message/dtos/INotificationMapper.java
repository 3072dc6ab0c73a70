/*
 * MapStruct contract converting between Notification DTOs and JpaNotification entities, with
 * INSTANCE obtained through Mappers.getMapper; the two default methods tell the mapping how a user
 * reference turns into a bare id and back.
 */
package com.normeren.paygo.message.dtos;

import com.normeren.paygo.commons.entities.JpaNotification;
import com.normeren.paygo.commons.entities.JpaUser;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface INotificationMapper {

  public static final INotificationMapper INSTANCE = Mappers.getMapper(INotificationMapper.class);

  public JpaNotification toJpaNotification(Notification notification);

  public Notification toNotification(JpaNotification jpaNotification);

  default JpaUser map(String value) {
    JpaUser jpaUser = new JpaUser();
    jpaUser.setId(value);
    return jpaUser;
  }

  default String map(JpaUser value) {
    return value.getId();
  }
}
