package unnamed;

/**
 * Base of an operation's outcome; FailureResult2 carries the exception of a failed one.
 */
public abstract class Result2 {
}
