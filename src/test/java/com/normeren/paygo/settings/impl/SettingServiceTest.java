/*
 * Checks SettingService against the real repository in a full Spring context. Before each test the
 * table is emptied and refilled with three settings, two active and one inactive, so every test
 * starts from the same rows. The mixed-case name Transfer_Limit makes both the search and the sort
 * results depend on how letter case is treated.
 */
package com.normeren.paygo.settings.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.normeren.paygo.commons.dtos.Setting;
import com.normeren.paygo.commons.entities.JpaSetting;
import com.normeren.paygo.commons.exceptions.NotFoundException;
import com.normeren.paygo.settings.api.ISetting;
import com.normeren.paygo.settings.api.ISettingRepository;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Page;

@SpringBootTest
class SettingServiceTest {

    @Autowired
    ISetting settings;
    @Autowired
    ISettingRepository repository;

    @BeforeEach
    void storeSettings() {
        // deleteAll runs first so that rows saved by earlier tests cannot change counts or order.
        repository.deleteAll();
        repository.saveAll(List.of(setting("transfer_fee", "10", true), setting("Transfer_Limit", "5000", true),
                setting("support_email", "help@example.com", false)));
    }

    static JpaSetting setting(String name, String value, Boolean active) {
        JpaSetting setting = new JpaSetting();
        setting.setName(name);
        setting.setValue(value);
        setting.setActive(active);
        return setting;
    }

    @Test
    void getGivesTheSettingOrNotFound() throws Exception {
        // Setting's Lombok equals compares name and value.
        assertThat(settings.get("transfer_fee")).isEqualTo(new Setting("transfer_fee", "10"));
        assertThrows(NotFoundException.class, () -> settings.get("missing"));
    }

    @Test
    void getSettingsFiltersSortsAndPagesOnlyWhenGiven() throws Exception {
        // transfer_fee precedes Transfer_Limit only if the database compares names ignoring case,
        // because f comes before l; a binary order would put the uppercase T first.
        assertThat(names(settings.getSettings(null, null, null, null, "name", null)))
                .containsExactly("support_email", "transfer_fee", "Transfer_Limit");
        // active true drops support_email, TRANSFER matches both remaining names ignoring case,
        // and sorting by value puts '10' before '5000'.
        assertThat(names(settings.getSettings(true, "TRANSFER", null, null, "value", null)))
                .containsExactly("transfer_fee", "Transfer_Limit");
        // With no sort given, the order is up to the database, so only membership is checked.
        assertThat(names(settings.getSettings(null, null, null, null, null, List.of("support_email", "transfer_fee"))))
                .containsExactlyInAnyOrder("support_email", "transfer_fee");
        // The empty names list adds no filter, so active false alone leaves support_email.
        assertThat(names(settings.getSettings(false, null, null, null, null, List.of())))
                .containsExactly("support_email");

        // Page 1 of size 2 is zero-based: it skips support_email and transfer_fee and holds only
        // Transfer_Limit, while the total still counts all three.
        Page<Setting> second = settings.getSettings(null, null, 1, 2, "name", null);
        assertThat(names(second)).containsExactly("Transfer_Limit");
        assertThat(second.getTotalElements()).isEqualTo(3);
    }

    static List<String> names(Page<Setting> page) {
        return page.map(Setting::getName).getContent();
    }
}
