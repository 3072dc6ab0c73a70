/*
 * Template content as copied from JpaNotificationTemplate, without its id.
 */
package com.normeren.paygo.message.dtos;

import lombok.Data;

@Data
public class NotificationTemplate {
  private String type;
  private String title;
  private String message;
}
