/*
 * JPA entity for a setting keyed by its name; SettingService filters on active.
 */
package com.normeren.paygo.commons.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class JpaSetting {
    @Id
    private String name;
    private String value;
    private Boolean active;
}
