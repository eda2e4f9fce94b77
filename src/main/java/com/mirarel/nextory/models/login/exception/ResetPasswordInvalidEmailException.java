/*
 * Checked exception with only the default constructor and no fields.
 */
package com.mirarel.nextory.models.login.exception;

public final class ResetPasswordInvalidEmailException extends Exception {
}
