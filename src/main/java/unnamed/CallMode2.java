/*
 * Three constants, BLOCKING, FUTURE and ASYNC, with ordinals 0 to 2.
 */
package unnamed;

public enum CallMode2 {

  BLOCKING,
  FUTURE,
  ASYNC
}
