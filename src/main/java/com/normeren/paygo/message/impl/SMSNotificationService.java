/*
 * Sends one SMS per call by posting a JSON body with the recipient's phone and the message text to
 * a configured gateway URL, blocking until the gateway answers. An unreachable gateway or a
 * non-2xx status surfaces as IllegalStateException, so callers see every delivery failure.
 */
package com.normeren.paygo.message.impl;

import com.normeren.paygo.message.api.INotification;
import com.normeren.paygo.message.dtos.Notification;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Registered as "sms", the name MailActions' qualifier injects.
 * Posts the recipient's phone and the message text to the SMS gateway.
 */
@Service("sms")
public class SMSNotificationService implements INotification {

    /**
     * One client serves every send on this bean.
     */
    private final HttpClient client = HttpClient.newHttpClient();
    private final Gson gson = new Gson();
    private final URI gateway;

    public SMSNotificationService(@Value("${paygo.sms.gateway-url}") URI gateway) {
        this.gateway = gateway;
    }

    @Override
    public void send(Notification message) {   
        // Map.of rejects null values, so a recipient without a phone number throws
        // NullPointerException before any request is made.
        String body = gson.toJson(Map.of("to", message.getRecipient().getPhone(), "message", message.getMessage()));
        HttpRequest request = HttpRequest.newBuilder(gateway)
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body))
                .build();
        int status;
        try {
            // The response body is discarded; only the status code decides success.
            status = client.send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
        } catch (IOException | InterruptedException ex) {
            throw new IllegalStateException("SMS gateway unreachable", ex);
        }
        // Integer division keeps the hundreds digit: 204 / 100 = 2 passes, while 302 / 100 = 3
        // fails.
        if (status / 100 != 2) {
            throw new IllegalStateException("SMS gateway answered " + status);
        }
    }
    
}
