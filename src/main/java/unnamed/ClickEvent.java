package unnamed;

/** A plain click on an item (as opposed to a click on one of its images). */
public final class ClickEvent {
    public static final ClickEvent INSTANCE = new ClickEvent();
}
