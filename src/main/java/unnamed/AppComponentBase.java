package unnamed;

/**
 * The application-wide component, the one the Application creates and holds.
 */
public abstract class AppComponentBase extends ComponentBase {
}
