/*
 * JPA entity for an account, keyed by a String id that the caller sets because no generator is
 * declared.
 */
package com.normeren.paygo.commons.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class JpaAccount {
    @Id
    private String id;
    private LocalDateTime created;
    private String createdBy;
    private LocalDateTime modified;
    private String modifiedBy;
    private String name;
    private String note;
    /**
     * Holds the foreign key for the relation that JpaUser.accounts maps by the field name owner,
     * so renaming this field breaks that mapping.
     */
    @ManyToOne
    private JpaUser owner;
    private BigDecimal cachedBalance;
    private LocalDateTime cachedBalanceDate;
}
