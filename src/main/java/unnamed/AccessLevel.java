/*
 * A LabeledFlag subclass whose shared PUBLIC constant holds "public" with hasValue true.
 */
package unnamed;

public final class AccessLevel extends LabeledFlag {

  public static final AccessLevel PUBLIC = new AccessLevel("public", true);

  public AccessLevel(String value, boolean hasValue) {
    super(value, hasValue);
  }
}
