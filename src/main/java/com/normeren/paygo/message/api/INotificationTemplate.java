/*
 * Declares one operation that builds a Notification from a template id, a user and placeholder
 * values, and may throw NotFoundException.
 */
package com.normeren.paygo.message.api;

import com.normeren.paygo.commons.dtos.User;
import com.normeren.paygo.commons.exceptions.NotFoundException;
import com.normeren.paygo.message.dtos.Notification;

import java.util.Map;

public interface INotificationTemplate {
  Notification loadFromTemplate(String templateId, User user, Map<String, String> placeHolders)
      throws NotFoundException;
}
