package unnamed;

/**
 * A component that lives as long as one activity.
 */
public abstract class ActivityComponentBase extends ComponentBase {
}
