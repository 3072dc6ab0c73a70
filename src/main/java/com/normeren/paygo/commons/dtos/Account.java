/*
 * Data carrier for an account, with audit fields, a name, a note and a cached balance with its
 * timestamp; Lombok generates accessors, equals and hashCode.
 */
package com.normeren.paygo.commons.dtos;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * An account; its owner is the owning user's id.
 */
@Data
public class Account {
    private String id;
    private LocalDateTime created;
    private String createdBy;
    private LocalDateTime modified;
    private String modifiedBy;
    private String name;
    private String note;
    private String owner;
    private BigDecimal cachedBalance;
    private LocalDateTime cachedBalanceDate;
}
