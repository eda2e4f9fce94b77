/*
 * Navigation directions to the logged-out destination. They carry a soft-logout flag, a
 * delete-account flag and an error code, and pack them into the Bundle the navigation component
 * passes as arguments. The no-argument constructor gives code 0 with both flags false. Every
 * instance has the same fixed action id, so equals and hashCode compare only the three values.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mirarel.nextory.R;

public final class ActionGlobalToLoggedOut implements NavDirections {
    public final boolean isSoftLoggedOut;
    public final boolean isDeleteAccount;
    public final int softLogoutErrorCode;
    public final int actionId;

    public ActionGlobalToLoggedOut() {
        this(0, false, false);
    }

    @Override
    public final boolean equals(Object object) {
        boolean res = true;

        if (this != object) {
            if (object instanceof ActionGlobalToLoggedOut && isSoftLoggedOut == ((ActionGlobalToLoggedOut)object).isSoftLoggedOut && isDeleteAccount == ((ActionGlobalToLoggedOut)object).isDeleteAccount && softLogoutErrorCode == ((ActionGlobalToLoggedOut)object).softLogoutErrorCode) {
                return res;
            }
            return false;
        }

        return res;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSoftLoggedOut", isSoftLoggedOut);
        // auto_token is always written as null, so the key is still present in the arguments.
        bundle.putString("auto_token", null);
        bundle.putBoolean("isDeleteAccount", isDeleteAccount);
        bundle.putInt("softLogoutErrorCode", softLogoutErrorCode);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Since 961 is 31*31, the result is hashOf(isSoftLoggedOut)*961 +
        // hashOf(isDeleteAccount)*31 + softLogoutErrorCode.
        int hash = BooleanHash.hashOf(isSoftLoggedOut) * 961;
        return (31 * (hash + BooleanHash.hashOf(isDeleteAccount))) + softLogoutErrorCode;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendIntAndString(new StringBuilder("ActionGlobalToLoggedOut(isSoftLoggedOut="+isSoftLoggedOut+", autoToken=null, isDeleteAccount="+isDeleteAccount+", softLogoutErrorCode="), softLogoutErrorCode, ")");
    }

    /**
     * The error code comes first here, unlike the field order.
     */
    public ActionGlobalToLoggedOut(int softLogoutErrorCode, boolean isSoftLoggedOut, boolean isDeleteAccount) {
        super();
        this.isSoftLoggedOut = isSoftLoggedOut;
        this.isDeleteAccount = isDeleteAccount;
        this.softLogoutErrorCode = softLogoutErrorCode;
        this.actionId = R.id.action_global_to_logged_out;
    }
}
