/*
 * Five padding policy constants, with NORMAL declared first and so at ordinal zero.
 */
package unnamed;

public enum PaddingPolicy {
  NORMAL,
  ALWAYS,
  NEVER,
  NOT_NEGATIVE,
  EXCEEDS_PAD
}
