/*
 * Turns account and transaction events into messages for the event's user. Each handler builds a
 * map of placeholder values and has the template service fill a stored template for that user. It
 * then hands the result to the email sender or the SMS sender. The verification and reset handlers
 * first get a one-time code from otpUtil, keyed by the user's id, and pass it as "code". Handlers
 * share only the injected services and one Gson instance, and need no call order.
 */
package com.normeren.paygo.message.impl;

import com.normeren.paygo.commons.OTPUtil;
import com.normeren.paygo.commons.dtos.Transaction;
import com.normeren.paygo.commons.dtos.User;
import com.normeren.paygo.commons.events.RequestEmailVerificationEvent;
import com.normeren.paygo.commons.events.RequestSMSVerificationEvent;
import com.normeren.paygo.commons.events.ResetPasswordEvent;
import com.normeren.paygo.commons.events.TransactionEvent;
import com.normeren.paygo.commons.events.UserLoginEvent;
import com.normeren.paygo.commons.events.UserRegistrationEvent;
import com.normeren.paygo.commons.exceptions.NotFoundException;
import com.normeren.paygo.message.api.INotification;
import com.normeren.paygo.message.api.INotificationTemplate;
import com.normeren.paygo.message.dtos.Notification;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class MailActions {

    /**
     * Ids of stored templates passed to loadFromTemplate. The credit-alert and transaction ids are
     * the two choices in notifyOfTransaction.
     */
    static final String CONFIRMATION_EMAIL_TEMPLATE_ID = "2c324ed6-00e2-11ed-b939-0242ac120002";
    static final String PASSWORD_RESET_TEMPLATE_ID = "076b1834-00e3-11ed-b939-0242ac120002";
    static final String TRANSACTION_NOTIFICATION_TEMPLATE_ID = "c7bf8ae4-00e2-11ed-b939-0242ac120002";
    static final String PAYGO_CREDIT_ALERT_TEMPLATE_ID = "e089bfae-00e2-11ed-b939-0242ac120002";

    private final OTPUtil otpUtil;
    private final Gson gson;
    private final INotification emailService;
    private final INotificationTemplate templateService;
    private final INotification smsService;

    /**
     * The "email" and "sms" qualifiers pick which INotification bean fills each sender field. Gson
     * is built here rather than injected.
     */
    @Autowired
    public MailActions(
            OTPUtil otpUtil,
            @Qualifier("email") INotification emailService,
            @Qualifier("sms") INotification smsService,
            INotificationTemplate templateService
    ) {
        this.otpUtil = otpUtil;
        this.emailService = emailService;
        this.templateService = templateService;
        this.smsService = smsService;
        gson = new Gson();
    }

    /**
     * With async execution enabled, this runs off the publisher's thread, so its exceptions do not
     * reach the code that published the event.
     */
    @EventListener
    @Async
    public void sendVerificationRequestNotification(UserRegistrationEvent event) throws Exception {
        // The Integer code is turned into a string for the "code" placeholder.
        Integer otp = otpUtil.generateOTP(event.getUser().getId());
        
        Map<String, String> args = new HashMap<>();
        args.put("code", otp.toString());
        Notification body = templateService
                .loadFromTemplate(CONFIRMATION_EMAIL_TEMPLATE_ID, event.getUser(), args);
        emailService.send(body);
    }

    @EventListener
    @Async
    public void sendLoginNotification(UserLoginEvent event) {
        // Only NotFoundException from the template lookup is caught and logged at SEVERE with no
        // message. Other runtime exceptions still leave the method.
        try {

            User user = event.getUser();

            Map<String, String> args = new HashMap<>();
            args.put("recipientName", user.getFirstName());

            // The template id is written inline, and the user's first name fills "recipientName".
            Notification msg = templateService.loadFromTemplate("b27681a6-00e2-11ed-b939-0242ac120002", user, args);
            emailService.send(msg);

        } catch (NotFoundException ex) {
            Logger.getLogger(MailActions.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @EventListener
    @Async
    public void sendConfirmationMail(RequestEmailVerificationEvent event) throws Exception {

        Integer otp = otpUtil.generateOTP(event.getUser().getId());
                
        Map<String, String> args = new HashMap<>();
        args.put("code", otp.toString());
        
        Notification body = templateService
                .loadFromTemplate(CONFIRMATION_EMAIL_TEMPLATE_ID, event.getUser(), args);
        emailService.send(body);
    }

    @EventListener
    @Async
    public void sendConfirmationPhone(RequestSMSVerificationEvent event) throws Throwable {
        Integer otp = otpUtil.generateOTP(event.getUser().getId());
        
        Map<String, String> args = new HashMap<>();
        args.put("code", otp.toString());
        
        Notification message = templateService
                .loadFromTemplate(CONFIRMATION_EMAIL_TEMPLATE_ID, event.getUser(), args);
        // Same steps as the email confirmation, but the result goes out through the SMS sender.
        smsService.send(message);
    }

    @EventListener
    @Async
    public void sendPasswordResetEmail(ResetPasswordEvent event) throws Throwable {

        User user = event.getUser();

        // The code is generated for the user taken from the event, and the password-reset template
        // is filled with it.
        Integer otp = otpUtil.generateOTP(user.getId());
        
        Map<String, String> args = new HashMap<>();
        args.put("code", otp.toString());
        
        Notification message = templateService
                .loadFromTemplate(PASSWORD_RESET_TEMPLATE_ID, user, args);
        emailService.send(message);
    }

    @EventListener
    @Async
    public void notifyOfTransaction(TransactionEvent event) throws NotFoundException {
        // The JSON round trip turns scalar fields into strings: for example, an amount of 250.5
        // becomes "250.5". Gson leaves null fields out of its output by default, so those fields
        // get no entry in the map.
        Transaction transaction = event.getTransaction();
        // Each field of the transaction becomes a placeholder of the same name.
        Map<String, String> args = gson.fromJson(gson.toJson(transaction), new TypeToken<Map<String, String>>() {});
        // Boolean.TRUE.equals makes a null isCredit count as false. Only true picks the credit
        // alert; false or null picks the general transaction template.
        String templateId = Boolean.TRUE.equals(transaction.getIsCredit())
                ? PAYGO_CREDIT_ALERT_TEMPLATE_ID : TRANSACTION_NOTIFICATION_TEMPLATE_ID;
        Notification message = templateService.loadFromTemplate(templateId, event.getUser(), args);
        emailService.send(message);
    }

}
