/*
 * DataValue holding one String, stored as given without checks.
 */
package unnamed;

public final class StringValue2 extends DataValue {
  public final String value;

  public StringValue2(String value) {
    this.value = value;
  }
}
