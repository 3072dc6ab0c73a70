/*
 * Integration tests for the mails and texts that published events cause. A GreenMail SMTP server
 * shared by all test methods receives the mail. A JDK HttpServer on localhost port 18089 serves as
 * the SMS gateway, queuing each request body and replying with gatewayStatus. Each test publishes
 * through Spring's ApplicationEventPublisher, then waits up to ten seconds for the mail or text,
 * which allows for handling on another thread. The mail tests purge all mailboxes first, so the
 * single message received belongs to the current event.
 */
package com.normeren.paygo.message.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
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
import com.normeren.paygo.message.dtos.Notification;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import jakarta.mail.internet.MimeMessage;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationEventPublisher;

@SpringBootTest
class MailActionsTest {

    /**
     * withPerMethodLifecycle(false) keeps one server for the whole class, which is why mailFor
     * purges the mailboxes before each event.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP).withPerMethodLifecycle(false);

    /** The SMS gateway that the test settings point at. */
    static HttpServer gateway;
    /**
     * Holds the raw request bodies in arrival order; poll with a timeout lets a test wait for a
     * text sent from another thread.
     */
    static final BlockingQueue<String> smsBodies = new LinkedBlockingQueue<>();
    /**
     * volatile so that a change made on the test thread is seen by the server's handler thread;
     * 202 is the success reply, and any test that changes it must restore it.
     */
    static volatile int gatewayStatus = 202;

    @Autowired
    ApplicationEventPublisher publisher;
    @Autowired
    @Qualifier("sms")
    INotification sms;

    @BeforeAll
    static void startGateway() throws Exception {
        // The port must match the gateway address in the test settings; if the port is already in
        // use, class setup fails and no test runs.
        gateway = HttpServer.create(new InetSocketAddress("localhost", 18089), 0);
        gateway.createContext("/sms", exchange -> {
            smsBodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(gatewayStatus, -1);
            exchange.close();
        });
        gateway.start();
    }

    @AfterAll
    static void stopGateway() {
        gateway.stop(0);
    }

    static User user() {
        User user = new User();
        user.setId("u1");
        user.setEmail("ada@example.com");
        user.setPhone("+2348000000000");
        user.setFirstName("Ada");
        return user;
    }

    /** Publishes the event and gives the one mail that it sends to the user. */
    MimeMessage mailFor(Object event) throws Exception {
        greenMail.purgeEmailFromAllMailboxes();
        publisher.publishEvent(event);
        // Returns false if one mail has not arrived within 10,000 ms, which fails the test.
        assertThat(greenMail.waitForIncomingEmail(10_000, 1)).isTrue();
        // Index 0 is the event's own mail because the mailboxes were purged just before
        // publishing.
        MimeMessage mail = greenMail.getReceivedMessages()[0];
        assertThat(mail.getAllRecipients()).extracting(Object::toString).containsExactly("ada@example.com");
        return mail;
    }

    @Test
    void registrationAndEmailVerificationMailACode() throws Exception {
        // Both event types must produce the same code mail, each built from a fresh user.
        for (Object event : List.of(new UserRegistrationEvent(user()), new RequestEmailVerificationEvent(user()))) {
            // The pattern accepts any run of digits, for example 'Your PayGo verification code is
            // 42.'.
            assertThat(GreenMailUtil.getBody(mailFor(event))).matches("Your PayGo verification code is \\d+\\.");
        }
    }

    @Test
    void loginMailsTheFirstName() throws Exception {
        MimeMessage mail = mailFor(new UserLoginEvent(user()));

        assertThat(mail.getSubject()).isEqualTo("New login");
        assertThat(GreenMailUtil.getBody(mail)).startsWith("Hello Ada, ");
    }

    @Test
    void loginWithAMissingTemplateIsLoggedNotThrown() {
        // Built by hand with a template lookup that always throws NotFoundException, and with sms
        // passed for both INotification parameters.
        MailActions actions = new MailActions(new OTPUtil(), sms, sms,
                (templateId, user, placeHolders) -> { throw new NotFoundException(templateId); });

        // The missing template must not escape sendLoginNotification as an exception.
        assertDoesNotThrow(() -> actions.sendLoginNotification(new UserLoginEvent(user())));
    }

    @Test
    void passwordResetMailsACode() throws Exception {
        MimeMessage mail = mailFor(new ResetPasswordEvent(user()));

        assertThat(mail.getSubject()).isEqualTo("Reset your password");
        assertThat(GreenMailUtil.getBody(mail)).matches("Your PayGo password reset code is \\d+\\.");
    }

    @Test
    void creditAndOtherTransactionsMailTheirOwnTemplates() throws Exception {
        // BigDecimal keeps the scale of 5000.50, so the body must show the amount with both
        // decimals, together with the reference and the narration.
        MimeMessage credit = mailFor(new TransactionEvent(user(), new Transaction("REF1", new BigDecimal("5000.50"), "Salary", true)));
        assertThat(credit.getSubject()).isEqualTo("Credit alert");
        assertThat(GreenMailUtil.getBody(credit)).contains("5000.50", "REF1", "Salary");

        // isCredit false selects the general template, titled Transaction notification.
        MimeMessage debit = mailFor(new TransactionEvent(user(), new Transaction("REF2", BigDecimal.TEN, "Rent", false)));
        assertThat(debit.getSubject()).isEqualTo("Transaction notification");
        // BigDecimal.TEN renders as 10 in the body.
        assertThat(GreenMailUtil.getBody(debit)).contains("10", "REF2", "Rent");
    }

    @Test
    void phoneVerificationTextsACodeToThePhone() throws Exception {
        // Clearing first keeps bodies left by earlier tests out of this poll.
        smsBodies.clear();
        publisher.publishEvent(new RequestSMSVerificationEvent(user()));

        // poll gives null if no request arrives within ten seconds; Gson then returns null and the
        // next line fails the test.
        Map<?, ?> body = new Gson().fromJson(smsBodies.poll(10, TimeUnit.SECONDS), Map.class);
        // The gateway body is JSON, with the user's phone under to and the text under message.
        assertThat(body.get("to")).isEqualTo("+2348000000000");
        assertThat((String) body.get("message")).matches("Your PayGo verification code is \\d+\\.");
    }

    @Test
    void smsFailsWhenTheGatewayRefuses() {
        Notification message = new Notification();
        message.setRecipient(user());
        message.setMessage("hi");
        // A 500 reply must make send throw IllegalStateException; the finally block restores 202
        // so later tests see a working gateway.
        gatewayStatus = 500;
        try {
            assertThrows(IllegalStateException.class, () -> sms.send(message));
        } finally {
            gatewayStatus = 202;
        }
    }
}
