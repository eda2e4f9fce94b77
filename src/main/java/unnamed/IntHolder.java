package unnamed;

/**
 * A mutable int box, so a value can be changed from inside a lambda.
 */
public final class IntHolder {
   public int value;
}
