/*
 * Routes the results of SignInFragment's two launchers by kind. Kind 0 reads the Google account
 * from the picker's result intent and hands a successful one to the fragment's account-selected
 * listener. Every other kind passes the result, cast to Facebook's parameters, to the Facebook
 * login handler along with the fragment's sign-in view model.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.mirarel.nextory.login.signin.SignInFragment;

/** SignInFragment's login results: kind 0 = Google's account picker, 1 = Facebook's login. */
public final class SignInResultCallback implements ActivityResultCallback {
    public final SignInFragment fragment;
    public final int kind;

    public SignInResultCallback(SignInFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 0) {
            // The chosen account goes to the fragment's account-selected listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(((ActivityResult) result).getData());
            // getResult is read only after isSuccessful, since reading a failed task's result
            // throws. A failed pick is dropped with nothing reported.
            if (task.isSuccessful()) SignInFragment.accountSelectedListener$lambda$0(fragment, task.getResult());
        } else {
            SignInScreenKtKt.onFacebookLoginResult(fragment.getSignInViewModel(), (CallbackManager.ActivityResultParameters) result);
        }
    }
}
