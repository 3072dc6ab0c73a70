/*
 * Data carrier for a user's profile, contact details, verification flags, credentials and
 * accounts. It is the payload of every event and a notification's recipient, and Lombok's equals
 * covers every field, accounts included.
 */
package com.normeren.paygo.commons.dtos;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class User {
    private String id;
    private LocalDateTime created;
    private String createdBy;
    private LocalDateTime modified;
    private String modifiedBy;
    private Boolean isCompletedTour;
    private String bvn;
    private String email;
    private String phone;
    private String firstName;
    private String lastName;
    private String middleName;
    private String password;
    private String address;
    private LocalDate dateOfBirth;
    private String gender;
    private Boolean isPhoneVerified;
    private Boolean isEmailVerified;
    private String nextOfKinName;
    private String nextOfKinAddress;
    private String nextOfKinPhone;
    private String city;
    private String state;
    private String country;
    private Boolean isBvnVerified;
    private String customerCode;
    private String pin;
    private Boolean isDisabled;
    /**
     * Each Account refers back to its owner by id rather than by User, so the DTO graph has no
     * cycle, unlike JpaUser and JpaAccount.
     */
    private List<Account> accounts;
}
