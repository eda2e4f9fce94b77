/*
 * Lists three flush modes: immediate, at a boundary, and at the end.
 */
package unnamed;

public enum FlushPolicy {
   IMMEDIATE,
   BOUNDARY,
   END;
}
