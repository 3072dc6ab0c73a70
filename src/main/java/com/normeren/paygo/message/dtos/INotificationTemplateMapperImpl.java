package com.normeren.paygo.message.dtos;

import com.normeren.paygo.commons.entities.JpaNotificationTemplate;

import org.springframework.stereotype.Component;

/**
 * Spring bean for INotificationTemplateMapper. Each direction copies only type, title and message
 * and returns null for null input.
 */
@Component
public class INotificationTemplateMapperImpl implements INotificationTemplateMapper {

  @Override
  public JpaNotificationTemplate toJpaNotificationTemplate(NotificationTemplate recipient) {
    if (recipient == null) {
      return null;
    }

    JpaNotificationTemplate jpaNotificationTemplate = new JpaNotificationTemplate();

    // Any other fields of the template stay unset in the copy.
    jpaNotificationTemplate.setType(recipient.getType());
    jpaNotificationTemplate.setTitle(recipient.getTitle());
    jpaNotificationTemplate.setMessage(recipient.getMessage());

    return jpaNotificationTemplate;
  }

  @Override
  public NotificationTemplate toNotificationTemplate(JpaNotificationTemplate recipient) {
    if (recipient == null) {
      return null;
    }

    NotificationTemplate notificationTemplate = new NotificationTemplate();

    notificationTemplate.setType(recipient.getType());
    notificationTemplate.setTitle(recipient.getTitle());
    notificationTemplate.setMessage(recipient.getMessage());

    return notificationTemplate;
  }
}
