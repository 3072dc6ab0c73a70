/*
 * Spring component implementing the template mapping in both directions. Each direction returns
 * null for a null input and otherwise fills a fresh object from the source. Because it is a
 * component, it can be injected wherever INotificationTemplateMapper is required.
 */
package com.normeren.paygo.message.dtos;

import com.normeren.paygo.commons.entities.JpaNotificationTemplate;

import org.springframework.stereotype.Component;

@Component
public class INotificationTemplateMapperImpl implements INotificationTemplateMapper {

  @Override
  public JpaNotificationTemplate toJpaNotificationTemplate(NotificationTemplate template) {
    if (template == null) {
      return null;
    }

    JpaNotificationTemplate jpaNotificationTemplate = new JpaNotificationTemplate();

    // Only type, title and message are carried over; an identifier on either side is not set by
    // this method, so a mapped entity has no key assigned here.
    jpaNotificationTemplate.setType(template.getType());
    jpaNotificationTemplate.setTitle(template.getTitle());
    jpaNotificationTemplate.setMessage(template.getMessage());

    return jpaNotificationTemplate;
  }

  @Override
  public NotificationTemplate toNotificationTemplate(JpaNotificationTemplate template) {
    if (template == null) {
      return null;
    }

    NotificationTemplate notificationTemplate = new NotificationTemplate();

    notificationTemplate.setType(template.getType());
    notificationTemplate.setTitle(template.getTitle());
    notificationTemplate.setMessage(template.getMessage());

    return notificationTemplate;
  }
}
