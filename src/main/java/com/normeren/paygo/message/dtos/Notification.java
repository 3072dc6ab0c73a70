/*
 * Notification content with its recipient user, status and type, delivered by INotification beans.
 */
package com.normeren.paygo.message.dtos;

import com.normeren.paygo.commons.dtos.User;

import lombok.Data;

@Data
public class Notification {
  private User recipient;
  private String title;
  private String message;
  private String status;
  private String type;
}
