/*
 * Disposable that turns a continuation into a result object through a single method.
 */
package unnamed;

public interface ResultMapper3 extends Disposable {
   Object map(kotlin.coroutines.Continuation coroutine);
}
