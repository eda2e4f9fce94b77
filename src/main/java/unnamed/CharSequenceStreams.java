/*
 * Wraps CharSequence.chars() in the j$ IntStream type, one int per UTF-16 char.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharSequenceStreams {
   public static IntStream toIntStream(CharSequence sequence) {
      return IntStream$VivifiedWrapper.convert(sequence.chars());
   }
}
