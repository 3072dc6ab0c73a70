/*
 * Sends a notification as one plain-text mail through Spring's JavaMailSender, using the
 * recipient's email as the only address, the title as subject and the message as body.
 */
package com.normeren.paygo.message.impl;

import com.normeren.paygo.message.api.INotification;
import com.normeren.paygo.message.dtos.Notification;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

/**
 * Registered as "email", the name MailActions' qualifier injects.
 */
@Service("email")
public class EmailNotificationService implements INotification {

    private final JavaMailSender mailSender;

    @Autowired
    public EmailNotificationService(JavaMailSender mailSender) {
        this.mailSender = mailSender;
    }

    @Override
    public void send(Notification message) {
        SimpleMailMessage mail = new SimpleMailMessage();
        // Needs a recipient; a null recipient throws NullPointerException here, before any mail is
        // handed to the sender.
        mail.setTo(message.getRecipient().getEmail());
        mail.setSubject(message.getTitle());
        mail.setText(message.getMessage());
        // Delivery failures reach the caller as Spring's MailException, since nothing here catches
        // them.
        mailSender.send(mail);
    }
}
