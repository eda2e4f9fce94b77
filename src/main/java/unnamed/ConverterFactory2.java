/*
 * Single-method contract mapping one object argument to an object result.
 */
package unnamed;

public interface ConverterFactory2 {
    Object apply(Object kotlinContinuation);
}
