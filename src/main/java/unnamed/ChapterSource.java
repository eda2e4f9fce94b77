/*
 * Combines Closeable2 and DateAdjuster into one type, adding no members.
 */
package unnamed;

public interface ChapterSource
extends Closeable2,
DateAdjuster {
}
