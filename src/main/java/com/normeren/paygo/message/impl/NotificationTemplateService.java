/*
 * Builds a Notification from a stored template. The template is read by id through the repository
 * and mapped to a NotificationTemplate, and its type is copied while the title and message have
 * their placeholders filled from the given map. The given user becomes the recipient. A missing id
 * ends in NotFoundException, never a null result.
 */
package com.normeren.paygo.message.impl;

import com.normeren.paygo.commons.dtos.User;
import com.normeren.paygo.commons.exceptions.NotFoundException;
import com.normeren.paygo.message.api.INotificationTemplate;
import com.normeren.paygo.message.api.INotificationTemplateReadRepository;
import com.normeren.paygo.message.dtos.INotificationTemplateMapper;
import com.normeren.paygo.message.dtos.Notification;
import com.normeren.paygo.message.dtos.NotificationTemplate;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Loads a stored template by id and fills each {{key}} of its title and message.
 */
@Service
public class NotificationTemplateService implements INotificationTemplate {

    private final INotificationTemplateReadRepository repository;
    private final INotificationTemplateMapper mapper;

    @Autowired
    public NotificationTemplateService(INotificationTemplateReadRepository repository,
            INotificationTemplateMapper mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }

    @Override
    public Notification loadFromTemplate(String templateId, User user, Map<String, String> placeHolders)
            throws NotFoundException {
        // The lookup throws before mapping, so the mapper never receives an empty result.
        NotificationTemplate template = mapper.toNotificationTemplate(repository.findById(templateId)
                .orElseThrow(() -> new NotFoundException("Notification template " + templateId + " not found")));
        // Status is left null; only recipient, type, title and message are set.
        Notification notification = new Notification();
        notification.setRecipient(user);
        notification.setType(template.getType());
        notification.setTitle(fill(template.getTitle(), placeHolders));
        notification.setMessage(fill(template.getMessage(), placeHolders));
        return notification;
    }

    /**
     * For each map entry, in the map's iteration order, replaces every occurrence of {{key}} with
     * the value. Keys missing from the map stay as literal {{key}} text, and a null value or null
     * text throws. Example: 'Hello {{recipientName}}' with recipientName=Ada gives 'Hello Ada'.
     */
    private static String fill(String text, Map<String, String> placeHolders) {
        for (Map.Entry<String, String> placeHolder : placeHolders.entrySet()) {
            text = text.replace("{{" + placeHolder.getKey() + "}}", placeHolder.getValue());
        }
        return text;
    }
}
