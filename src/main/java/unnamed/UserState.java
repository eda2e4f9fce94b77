/*
 * Immutable snapshot of the signed-in user: active account, active profile, inferred market and a
 * loading flag. The no-argument and int constructors both produce the initial state, with all
 * references null and isLoading true. copy$default builds a new state and uses a bit mask to pick
 * which fields come from the source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserState {
    public final Account2 activeAccount;
    public final Profile activeProfile;
    public final String inferredUserMarket;
    public final boolean isLoading;

    public UserState() {
        this(0);
    }

    /**
     * The int is ignored, and the result always has null references with isLoading true.
     */
    public UserState(int i) {
        this(null, null, null, true);
    }

    public UserState(Account2 account2, Profile profile3, String str, boolean z) {
        this.activeAccount = account2;
        this.activeProfile = profile3;
        this.inferredUserMarket = str;
        this.isLoading = z;
    }

    /**
     * Bits 1, 2 and 4 of i take the account, profile and market from userState instead of the
     * passed values. For example, i = 3 with a new market string keeps the source's account and
     * profile and uses the new market.
     */
    public static UserState copy$default(UserState userState, Account2 account2, Profile profile3, String str, int i) {
        if ((i & 1) != 0) {
            account2 = userState.activeAccount;
        }
        if ((i & 2) != 0) {
            profile3 = userState.activeProfile;
        }
        if ((i & 4) != 0) {
            str = userState.inferredUserMarket;
        }
        // Without bit 8 the copy's isLoading is false; with bit 8 the source's value is kept.
        boolean z = (i & 8) != 0 ? userState.isLoading : false;
        userState.getClass();
        return new UserState(account2, profile3, str, z);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserState) {
                UserState userState = (UserState) obj;
                // Fields are compared null-safely with Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.activeAccount, userState.activeAccount) && Intrinsics.areEqual(this.activeProfile, userState.activeProfile) && Intrinsics.areEqual(this.inferredUserMarket, userState.inferredUserMarket) && this.isLoading == userState.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Account2 account2 = this.activeAccount;
        int i = 0;
        int hashCode = (account2 == null ? 0 : account2.hashCode()) * 31;
        Profile profile3 = this.activeProfile;
        int hashCode2 = (hashCode + (profile3 == null ? 0 : profile3.hashCode())) * 31;
        String str = this.inferredUserMarket;
        if (str != null) {
            i = str.hashCode();
        }
        // Null fields hash as 0, BooleanHasher.hash supplies the isLoading term, and the constant
        // 1237 is added last.
        return (BooleanHasher.hash(this.isLoading) + ((hashCode2 + i) * 31)) * 31 + 1237;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserState(activeAccount=");
        sb.append(this.activeAccount);
        sb.append(", activeProfile=");
        sb.append(this.activeProfile);
        sb.append(", inferredUserMarket=");
        sb.append(this.inferredUserMarket);
        sb.append(", isLoading=");
        // The text ends with a fixed profileTypeWasChanged=false entry that has no matching field
        // in this class.
        return ComposeHelpers.appendBooleanAndString(sb, this.isLoading, ", profileTypeWasChanged=false)");
    }
}
