package unnamed;

/**
 * A Row subtype that adds one mutable name field.
 */
public final class NameBuilder extends AbstractRequest.Options.Target.Row {
    public String name;
}
