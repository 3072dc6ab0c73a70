/*
 * JPA entity for a notification template whose title and message hold {{key}} placeholders; the id
 * is set by the caller, and the message allows 2000 characters.
 */
package com.normeren.paygo.commons.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class JpaNotificationTemplate {
    @Id
    private String id;
    private String type;
    private String title;
    @Column(length = 2000)
    private String message;
}
