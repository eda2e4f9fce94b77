/*
 * Describes a navigation step from the splash screen to the login screen and carries three values:
 * a soft-logout flag, an optional auto token and a soft-logout error code. getArguments packs them
 * into a new Bundle under fixed string keys and adds isDeleteAccount as a constant false. equals,
 * hashCode and toString treat that constant the same way, so two instances differ only by the
 * three stored fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mirarel.nextory.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSplashToLogin implements NavDirections {

    public final boolean isSoftLoggedOut;
    public final String autoToken;
    public final int softLogoutErrorCode;
    public final int actionId = R.id.action_splash_to_login;

    /**
     * With no arguments, the user is not soft-logged-out, there is no token and the error code is
     * 0.
     */
    public ActionSplashToLogin() {
        this(false, null, 0);
    }

    public ActionSplashToLogin(
            final boolean isSoftLoggedOut,
            final String autoToken,
            final int softLogoutErrorCode) {
        this.isSoftLoggedOut = isSoftLoggedOut;
        this.autoToken = autoToken;
        this.softLogoutErrorCode = softLogoutErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionSplashToLogin)) return false;
        ActionSplashToLogin actionSplashToLogin = (ActionSplashToLogin) obj;
        if (isSoftLoggedOut != actionSplashToLogin.isSoftLoggedOut) return false;
        if (!Intrinsics.areEqual(autoToken, actionSplashToLogin.autoToken)) return false;
        if (softLogoutErrorCode != actionSplashToLogin.softLogoutErrorCode) return false;
        return true;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so callers never share argument state.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSoftLoggedOut", this.isSoftLoggedOut);
        // autoToken may be null, and the key is written even then. The key strings must match what
        // the login destination reads.
        bundle.putString("auto_token", this.autoToken);
        // This class has no field for this flag, so it is always sent as false.
        bundle.putBoolean("isDeleteAccount", false);
        bundle.putInt("softLogoutErrorCode", this.softLogoutErrorCode);
        return bundle;
    }

    @Override
    public final int hashCode() {
        int result;
        int hashCode2 = Boolean.hashCode(isSoftLoggedOut) * 31;

        String str = autoToken;
        if (str == null) {
            result = 0;
        } else result = str.hashCode();

        // 1237 is Boolean.hashCode(false) and stands for the constant isDeleteAccount. For
        // example, (false, null, 0) gives ((1237*31 + 0)*31 + 1237)*31 + 0 = 36889814.
        return (((hashCode2 + result) * 31) + 1237) * 31 + softLogoutErrorCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionSplashToLogin(")
                .append("isSoftLoggedOut=")
                .append(isSoftLoggedOut)
                .append(", autoToken=")
                .append(autoToken)
                .append(", isDeleteAccount=false, softLogoutErrorCode=")
                .append(softLogoutErrorCode)
                .append(")").toString();
    }
}
