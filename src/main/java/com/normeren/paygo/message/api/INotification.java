package com.normeren.paygo.message.api;

import com.normeren.paygo.message.dtos.Notification;

/**
 * Delivers a notification through one channel; beans are told apart by name ("email", "sms").
 */
public interface INotification {
  void send(Notification message);
}
