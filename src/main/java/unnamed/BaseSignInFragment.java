package unnamed;

import com.mirarel.nextory.login.signin.SignInFragment;

/** Hilt base of SignInFragment: BaseSelectProfileFragment's component, context and view-model factory; injects the social login managers. */
public abstract class BaseSignInFragment extends BaseSelectProfileFragment {
    public boolean injected = false;

    /** kind: which merged fragment base this was (5 = sign-in); unused. */
    public BaseSignInFragment(int kind) {
    }

    @Override
    protected final void inject() {
        if (!injected) {
            injected = true;
            SignInFragment fragment = (SignInFragment) this;
            fragment.googleLoginManager = new GoogleLoginManagerImpl();
            fragment.facebookLoginManager = new FacebookLoginManagerImpl();
            fragment.appleLoginManager = new AppleLoginManagerImpl();
            fragment.extraHelper = new ExtrasHelper();
        }
    }
}
