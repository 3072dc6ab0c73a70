/*
 * Unit tests, run without a Spring context, of the mapper singletons reached through their
 * INSTANCE fields. The notification mapper must turn the recipient's accounts, whose owner is a
 * String id, into JpaAccount entities whose owner is a JpaUser, and must map back to an equal DTO.
 * The template and setting mappers must copy their fields, leaving out what the target type lacks.
 */
package com.normeren.paygo.message.dtos;

import static org.assertj.core.api.Assertions.assertThat;

import com.normeren.paygo.commons.dtos.Account;
import com.normeren.paygo.commons.dtos.User;
import com.normeren.paygo.commons.entities.JpaNotification;
import com.normeren.paygo.commons.entities.JpaNotificationTemplate;
import com.normeren.paygo.commons.entities.JpaSetting;
import com.normeren.paygo.settings.api.dtos.ISettingMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

class MapperTest {

    @Test
    void notificationMapperCopiesRecipientWithAccountOwnersReducedToIds() {
        // The account's owner id equals the user's id, so the mapped owner must carry u1.
        Account account = new Account();
        account.setId("a1");
        account.setOwner("u1");
        User user = new User();
        user.setId("u1");
        user.setEmail("ada@example.com");
        user.setAccounts(List.of(account));
        Notification notification = new Notification();
        notification.setRecipient(user);
        notification.setTitle("t");
        notification.setMessage("m");

        JpaNotification entity = INotificationMapper.INSTANCE.toJpaNotification(notification);

        assertThat(entity.getTitle()).isEqualTo("t");
        assertThat(entity.getRecipient().getEmail()).isEqualTo("ada@example.com");
        // The String owner u1 becomes a JpaUser whose id is u1.
        assertThat(entity.getRecipient().getAccounts().get(0).getOwner().getId()).isEqualTo("u1");
        // Mapping back must give an equal Notification; Lombok's equals compares every field,
        // including the nested user and its accounts with their owner ids.
        assertThat(INotificationMapper.INSTANCE.toNotification(entity)).isEqualTo(notification);
    }

    @Test
    void templateAndSettingMappersCopyTheirFields() {
        JpaNotificationTemplate template = new JpaNotificationTemplate();
        template.setId("id");
        template.setType("EMAIL");
        template.setTitle("t");
        template.setMessage("m");

        NotificationTemplate dto = INotificationTemplateMapper.INSTANCE.toNotificationTemplate(template);

        assertThat(dto).extracting("type", "title", "message").containsExactly("EMAIL", "t", "m");
        // The DTO has no id field, so mapping back leaves the entity's id null.
        assertThat(INotificationTemplateMapper.INSTANCE.toJpaNotificationTemplate(dto))
                .extracting("id", "type", "title", "message").containsExactly(null, "EMAIL", "t", "m");

        JpaSetting setting = new JpaSetting();
        setting.setName("fee");
        setting.setValue("10");
        // Setting has no active field, so only name and value are compared.
        assertThat(ISettingMapper.INSTANCE.toSetting(setting)).extracting("name", "value").containsExactly("fee", "10");
    }
}
