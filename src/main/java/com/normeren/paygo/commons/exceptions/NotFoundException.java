/*
 * Checked exception for a lookup by id or name that finds nothing.
 */
package com.normeren.paygo.commons.exceptions;

public class NotFoundException extends Exception {

    public NotFoundException(String message) {
        super(message);
    }
}
