/*
 * Abstract holder exposing a primary and a secondary value, with an empty Builder.
 */
package unnamed;

public abstract class Resolver2 {
    public abstract PrimaryValue getPrimary();

    public abstract SecondaryValue getSecondary();

    public abstract static class Builder {}
}
