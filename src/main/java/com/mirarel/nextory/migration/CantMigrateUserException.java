/*
 * Checked exception with only the default constructor and no fields.
 */
package com.mirarel.nextory.migration;

public final class CantMigrateUserException extends Exception {
}
