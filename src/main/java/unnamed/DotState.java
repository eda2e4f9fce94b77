/*
 * Enum with three constants, BEGINNING, MIDDLE and AFTER_DOT, with ordinals 0 to 2.
 */
package unnamed;

public enum DotState {
	BEGINNING,
	MIDDLE,
	AFTER_DOT;
}
