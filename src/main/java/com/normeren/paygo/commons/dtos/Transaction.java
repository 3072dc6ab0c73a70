/*
 * Transaction details carried by TransactionEvent; isCredit selects the credit alert mail over the
 * general transaction mail.
 */
package com.normeren.paygo.commons.dtos;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Transaction {
    private String reference;
    private BigDecimal amount;
    private String narration;
    private Boolean isCredit;
}
