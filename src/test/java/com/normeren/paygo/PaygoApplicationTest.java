/*
 * Starts the full application context and checks three paths through it: permission seeding, the
 * security context provider, and template filling. The seeding test relies on the start runner
 * having already seeded permissions before any test runs. The provider test checks that the
 * provider returns Spring Security's thread-bound context. The template test relies on a stored
 * template with the id used below, whose title is New login, and checks both filling and the
 * missing-id failure.
 */
package com.normeren.paygo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.normeren.paygo.auth.api.PermissionSeeder;
import com.normeren.paygo.auth.api.SecurityContextProvider;
import com.normeren.paygo.auth.enums.Permissions;
import com.normeren.paygo.auth.repositories.IPermissionRepository;
import com.normeren.paygo.commons.dtos.User;
import com.normeren.paygo.commons.entities.JpaPermission;
import com.normeren.paygo.commons.exceptions.NotFoundException;
import com.normeren.paygo.message.api.INotificationTemplate;
import com.normeren.paygo.message.dtos.Notification;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.core.context.SecurityContextHolder;

@SpringBootTest
class PaygoApplicationTest {

    @Autowired
    IPermissionRepository permissions;
    @Autowired
    PermissionSeeder seeder;
    @Autowired
    SecurityContextProvider securityContextProvider;
    @Autowired
    INotificationTemplate templates;

    @Test
    void startSeedsOnePermissionPerConstantAndSeedingAgainAddsNone() {
        // Expected names come from the Permissions enum, one per constant.
        String[] expected = Arrays.stream(Permissions.values()).map(Enum::name).toArray(String[]::new);
        // containsExactlyInAnyOrder fails on any extra, missing or duplicate permission name.
        assertThat(permissions.findAll()).extracting(JpaPermission::getName).containsExactlyInAnyOrder(expected);

        // A second run must add no rows, so the count stays equal to the number of constants.
        seeder.run();

        assertThat(permissions.count()).isEqualTo(expected.length);
    }

    @Test
    void securityContextProviderGivesSpringsContext() {
        // assertSame checks identity, which holds because both calls run on the same test thread.
        assertSame(SecurityContextHolder.getContext(), securityContextProvider.getContext());
    }

    @Test
    void loadFromTemplateFillsPlaceholdersForTheUser() throws Exception {
        User user = new User();
        user.setFirstName("Ada");

        // recipientName is the only key supplied, so the stored template's placeholders must all
        // use that key.
        Notification notification = templates.loadFromTemplate(
                "b27681a6-00e2-11ed-b939-0242ac120002", user, Map.of("recipientName", "Ada"));

        assertSame(user, notification.getRecipient());
        assertThat(notification.getType()).isEqualTo("EMAIL");
        assertThat(notification.getTitle()).isEqualTo("New login");
        // The absence of {{ shows that no placeholder was left unfilled.
        assertThat(notification.getMessage()).startsWith("Hello Ada, ").doesNotContain("{{");
        // An unknown id must fail with NotFoundException rather than yield a notification.
        assertThrows(NotFoundException.class, () -> templates.loadFromTemplate("no-such-template", user, Map.of()));
    }
}
