/*
 * Immutable event pairing a user with the transaction they are told about.
 */
package com.normeren.paygo.commons.events;

import com.normeren.paygo.commons.dtos.Transaction;
import com.normeren.paygo.commons.dtos.User;

import lombok.Value;

@Value
public class TransactionEvent {
    User user;
    Transaction transaction;
}
