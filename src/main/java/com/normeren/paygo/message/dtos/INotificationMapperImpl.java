/*
 * Implementation of INotificationMapper that converts notifications between DTO and JPA entity
 * form. The two public methods copy five notification fields and hand the recipient to the user
 * converters. The user converters copy a user's accounts through the list and account converters.
 * Each converter returns null for a null input and otherwise builds a new object. An account's
 * owner travels only as an id, through the interface's default map methods, so converting a user's
 * accounts does not descend back into a full owner user.
 */
package com.normeren.paygo.message.dtos;

import com.normeren.paygo.commons.dtos.Account;
import com.normeren.paygo.commons.dtos.User;
import com.normeren.paygo.commons.entities.JpaAccount;
import com.normeren.paygo.commons.entities.JpaNotification;
import com.normeren.paygo.commons.entities.JpaUser;

import java.util.ArrayList;
import java.util.List;

public class INotificationMapperImpl implements INotificationMapper {

  @Override
  public JpaNotification toJpaNotification(Notification notification) {
    // A null notification maps to null rather than to an empty entity, so callers must handle a
    // null result.
    if (notification == null) {
      return null;
    }

    JpaNotification jpaNotification = new JpaNotification();

    // The recipient is converted in full, accounts included, by userToJpaUser; only recipient,
    // title, message, status and type are copied, so any other field keeps whatever value the new
    // entity starts with.
    jpaNotification.setRecipient(userToJpaUser(notification.getRecipient()));
    jpaNotification.setTitle(notification.getTitle());
    jpaNotification.setMessage(notification.getMessage());
    jpaNotification.setStatus(notification.getStatus());
    jpaNotification.setType(notification.getType());

    return jpaNotification;
  }

  @Override
  public Notification toNotification(JpaNotification jpaNotification) {
    if (jpaNotification == null) {
      return null;
    }

    Notification notification = new Notification();

    // Mirrors toJpaNotification: the recipient entity becomes a full User DTO with its accounts,
    // and the same five fields are copied.
    notification.setRecipient(jpaUserToUser(jpaNotification.getRecipient()));
    notification.setTitle(jpaNotification.getTitle());
    notification.setMessage(jpaNotification.getMessage());
    notification.setStatus(jpaNotification.getStatus());
    notification.setType(jpaNotification.getType());

    return notification;
  }

  /**
   * Copies each account field one to one except the owner, which is reduced to a JpaUser carrying
   * only the owner's id.
   */
  protected JpaAccount accountToJpaAccount(Account account) {
    if (account == null) {
      return null;
    }

    JpaAccount jpaAccount = new JpaAccount();

    jpaAccount.setId(account.getId());
    jpaAccount.setCreated(account.getCreated());
    jpaAccount.setCreatedBy(account.getCreatedBy());
    jpaAccount.setModified(account.getModified());
    jpaAccount.setModifiedBy(account.getModifiedBy());
    jpaAccount.setName(account.getName());
    jpaAccount.setNote(account.getNote());
    // map(String) builds a stub user with only the id set, so every other owner field on the
    // resulting entity stays unset.
    jpaAccount.setOwner(map(account.getOwner()));
    jpaAccount.setCachedBalance(account.getCachedBalance());
    jpaAccount.setCachedBalanceDate(account.getCachedBalanceDate());

    return jpaAccount;
  }

  /**
   * Converts element by element, in order, into a list presized to the input; for example, three
   * accounts with the second null give a three-element list with null in second place. A null list
   * yields null, not an empty list.
   */
  protected List<JpaAccount> accountListToJpaAccountList(List<Account> list) {
    if (list == null) {
      return null;
    }

    List<JpaAccount> jpaAccounts = new ArrayList<JpaAccount>(list.size());
    for (Account account : list) {
      jpaAccounts.add(accountToJpaAccount(account));
    }

    return jpaAccounts;
  }

  /**
   * Copies each user field, including password, pin and bvn, and then the accounts; the result is
   * a new object, not one looked up from storage.
   */
  protected JpaUser userToJpaUser(User user) {
    if (user == null) {
      return null;
    }

    JpaUser jpaUser = new JpaUser();

    jpaUser.setId(user.getId());
    jpaUser.setCreated(user.getCreated());
    jpaUser.setCreatedBy(user.getCreatedBy());
    jpaUser.setModified(user.getModified());
    jpaUser.setModifiedBy(user.getModifiedBy());
    jpaUser.setIsCompletedTour(user.getIsCompletedTour());
    jpaUser.setBvn(user.getBvn());
    jpaUser.setEmail(user.getEmail());
    jpaUser.setPhone(user.getPhone());
    jpaUser.setFirstName(user.getFirstName());
    jpaUser.setLastName(user.getLastName());
    jpaUser.setMiddleName(user.getMiddleName());
    jpaUser.setPassword(user.getPassword());
    jpaUser.setAddress(user.getAddress());
    jpaUser.setDateOfBirth(user.getDateOfBirth());
    jpaUser.setGender(user.getGender());
    jpaUser.setIsPhoneVerified(user.getIsPhoneVerified());
    jpaUser.setIsEmailVerified(user.getIsEmailVerified());
    jpaUser.setNextOfKinName(user.getNextOfKinName());
    jpaUser.setNextOfKinAddress(user.getNextOfKinAddress());
    jpaUser.setNextOfKinPhone(user.getNextOfKinPhone());
    jpaUser.setCity(user.getCity());
    jpaUser.setState(user.getState());
    jpaUser.setCountry(user.getCountry());
    jpaUser.setIsBvnVerified(user.getIsBvnVerified());
    jpaUser.setCustomerCode(user.getCustomerCode());
    jpaUser.setPin(user.getPin());
    jpaUser.setIsDisabled(user.getIsDisabled());
    // Accounts are converted last, and each one's owner becomes an id-only stub rather than a
    // reference back to this jpaUser.
    jpaUser.setAccounts(accountListToJpaAccountList(user.getAccounts()));

    return jpaUser;
  }

  /**
   * Reverse of accountToJpaAccount; the owner entity collapses to its id string through
   * map(JpaUser).
   */
  protected Account jpaAccountToAccount(JpaAccount jpaAccount) {
    if (jpaAccount == null) {
      return null;
    }

    Account account = new Account();

    account.setId(jpaAccount.getId());
    account.setCreated(jpaAccount.getCreated());
    account.setCreatedBy(jpaAccount.getCreatedBy());
    account.setModified(jpaAccount.getModified());
    account.setModifiedBy(jpaAccount.getModifiedBy());
    account.setName(jpaAccount.getName());
    account.setNote(jpaAccount.getNote());
    account.setCachedBalance(jpaAccount.getCachedBalance());
    account.setCachedBalanceDate(jpaAccount.getCachedBalanceDate());
    account.setOwner(map(jpaAccount.getOwner()));

    return account;
  }

  protected List<Account> jpaAccountListToAccountList(List<JpaAccount> list) {
    if (list == null) {
      return null;
    }

    List<Account> accounts = new ArrayList<Account>(list.size());
    for (JpaAccount jpaAccount : list) {
      accounts.add(jpaAccountToAccount(jpaAccount));
    }

    return accounts;
  }

  /**
   * Reverse of userToJpaUser: the same 29 fields are copied, listed in a different order, with
   * accounts converted through jpaAccountListToAccountList.
   */
  protected User jpaUserToUser(JpaUser jpaUser) {
    if (jpaUser == null) {
      return null;
    }

    User user = new User();

    user.setId(jpaUser.getId());
    user.setCreated(jpaUser.getCreated());
    user.setCreatedBy(jpaUser.getCreatedBy());
    user.setModified(jpaUser.getModified());
    user.setModifiedBy(jpaUser.getModifiedBy());
    user.setAccounts(jpaAccountListToAccountList(jpaUser.getAccounts()));
    user.setEmail(jpaUser.getEmail());
    user.setFirstName(jpaUser.getFirstName());
    user.setLastName(jpaUser.getLastName());
    user.setMiddleName(jpaUser.getMiddleName());
    user.setCustomerCode(jpaUser.getCustomerCode());
    user.setPassword(jpaUser.getPassword());
    user.setAddress(jpaUser.getAddress());
    user.setCity(jpaUser.getCity());
    user.setState(jpaUser.getState());
    user.setCountry(jpaUser.getCountry());
    user.setDateOfBirth(jpaUser.getDateOfBirth());
    user.setGender(jpaUser.getGender());
    user.setNextOfKinName(jpaUser.getNextOfKinName());
    user.setNextOfKinAddress(jpaUser.getNextOfKinAddress());
    user.setNextOfKinPhone(jpaUser.getNextOfKinPhone());
    user.setIsPhoneVerified(jpaUser.getIsPhoneVerified());
    user.setIsEmailVerified(jpaUser.getIsEmailVerified());
    user.setIsBvnVerified(jpaUser.getIsBvnVerified());
    user.setPin(jpaUser.getPin());
    user.setIsCompletedTour(jpaUser.getIsCompletedTour());
    user.setIsDisabled(jpaUser.getIsDisabled());
    user.setBvn(jpaUser.getBvn());
    user.setPhone(jpaUser.getPhone());

    return user;
  }
}
