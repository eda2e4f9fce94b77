/*
 * Joins EncodeStrategy and DecodeStrategy into one type, adding no members.
 */
package unnamed;

public interface KSerializer3 extends EncodeStrategy, DecodeStrategy {
}
