package unnamed;

/**
 * Base of a sign-in attempt's status on the sign-in screen (EmailValue.emailSignInState and
 * socialSignInState); NoneFontFamily.INSTANCE is the "nothing attempted yet" value.
 */
public abstract class CollectHelper {
    public CollectHelper(int marker) {
    }
}
