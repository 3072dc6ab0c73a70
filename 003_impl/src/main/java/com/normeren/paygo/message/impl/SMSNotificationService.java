package com.normeren.paygo.message.impl;

import com.normeren.paygo.message.api.INotification;
import com.normeren.paygo.message.dtos.Notification;

import org.springframework.stereotype.Service;

/**
 * Registered as "sms", the name MailActions' qualifier injects.
 */
@Service("sms")
public class SMSNotificationService implements INotification {

    @Override
    public void send(Notification message) {   
    }
    
}
