/*
 * Value object for a product's state on a profile: library, completed and ongoing flags, an id, a
 * required pending action and an optional referral URL. copy$default rebuilds it with chosen
 * fields replaced. equals, hashCode and toString all cover the six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileProduct {
    public final boolean inLibrary;
    public final boolean isCompleted;
    public final boolean isOngoing;
    public final int productId;
    public final PendingAction pendingAction;
    public final String referralUrl;
    public ProfileProduct(boolean inLibrary, boolean isCompleted, boolean isOngoing, int productId, PendingAction pendingAction, String referralUrl) {
        Intrinsics.checkNotNullParameter(pendingAction, "pendingAction");
        this.inLibrary = inLibrary;
        this.isCompleted = isCompleted;
        this.isOngoing = isOngoing;
        this.productId = productId;
        this.pendingAction = pendingAction;
        this.referralUrl = referralUrl;
    }
    /**
     * Starts with every flag false, pending action Await and no referral URL.
     */
    public ProfileProduct(int productId) {
        this(false, false, false, productId, PendingAction.Await, null);
    }
    /**
     * Each set mask bit keeps the existing field, and each clear bit takes the argument: 1
     * inLibrary, 2 isCompleted, 4 isOngoing, 0x10 pendingAction. productId and referralUrl are
     * always kept. E.g. mask 0x13 keeps inLibrary, isCompleted and pendingAction and takes
     * newIsOngoing.
     */
    public static ProfileProduct copy$default(ProfileProduct product, boolean newInLibrary, boolean newIsCompleted, boolean newIsOngoing, PendingAction newPendingAction, int mask) {
        boolean inLibrary = (mask & 1) != 0 ? product.inLibrary : newInLibrary;
        boolean isCompleted = (mask & 2) != 0 ? product.isCompleted : newIsCompleted;
        boolean isOngoing = (mask & 4) != 0 ? product.isOngoing : newIsOngoing;
        int productId = product.productId;
        PendingAction pendingAction = (mask & 0x10) != 0 ? product.pendingAction : newPendingAction;
        String referralUrl = product.referralUrl;
        product.getClass();
        // If bit 0x10 is clear, newPendingAction must not be null, or this check throws.
        Intrinsics.checkNotNullParameter(pendingAction, "pendingAction");
        return new ProfileProduct(inLibrary, isCompleted, isOngoing, productId, pendingAction, referralUrl);
    }
    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ProfileProduct)) {
            return false;
        }
        ProfileProduct other = (ProfileProduct)o;
        boolean inLibrary = other.inLibrary;
        if(this.inLibrary != inLibrary) {
            return false;
        }
        if(isCompleted != other.isCompleted) {
            return false;
        }
        if(isOngoing != other.isOngoing) {
            return false;
        }
        if(productId != other.productId) {
            return false;
        }
        // Compared by reference, not with equals.
        if(pendingAction != other.pendingAction) {
            return false;
        }
        // referralUrl may be null; two nulls compare equal.
        if(!Intrinsics.areEqual(referralUrl, other.referralUrl)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; a null referralUrl adds 0.
        int h0 = BooleanHasher.hash(inLibrary) * 0x1F;
        int h1 = (BooleanHasher.hash(isCompleted) + h0) * 0x1F;
        int h2 = ((BooleanHasher.hash(isOngoing) + h1) * 0x1F + productId) * 0x1F;
        int h3 = (pendingAction.hashCode() + h2) * 0x1F;
        String f = this.referralUrl;
        return h3 + (f == null ? 0 : f.hashCode());
    }
    @Override
    public final String toString() {
        return "ProfileProduct(inLibrary=" + inLibrary + ", isCompleted=" + isCompleted + ", isOngoing=" + isOngoing + ", productId=" + productId + ", pendingAction=" + pendingAction + ", referralUrl=" + referralUrl + ")";
    }
}
