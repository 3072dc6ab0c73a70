package com.normeren.paygo.commons.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import lombok.Getter;
import lombok.Setter;

/**
 * A permission, identified by its name.
 */
@Entity
@Getter
@Setter
public class JpaPermission {
    @Id
    private String name;
}
