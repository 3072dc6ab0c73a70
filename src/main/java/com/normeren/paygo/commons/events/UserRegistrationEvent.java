/*
 * Immutable event naming the user who has just registered.
 */
package com.normeren.paygo.commons.events;

import com.normeren.paygo.commons.dtos.User;

import lombok.Value;

@Value
public class UserRegistrationEvent {
    User user;
}
