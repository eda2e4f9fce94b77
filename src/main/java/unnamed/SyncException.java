/*
 * Checked exception with no fields, message or cause of its own; callers must catch or declare it.
 */
package unnamed;

public final class SyncException extends Exception {}
