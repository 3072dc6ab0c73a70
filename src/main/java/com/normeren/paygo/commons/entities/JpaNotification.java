/*
 * JPA entity for a notification addressed to one user, with its title, message, status and type.
 */
package com.normeren.paygo.commons.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class JpaNotification {
    /**
     * The database identity column assigns the id on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @ManyToOne
    private JpaUser recipient;
    private String title;
    /**
     * The schema caps the message at 2000 characters, as it does for the template message.
     */
    @Column(length = 2000)
    private String message;
    private String status;
    private String type;
}
