/*
 * Immutable state holding an initial email, a suggestion list with a count, two CollectHelper
 * states and a boolean flag, with field-by-field equality, hashing, a string form and a
 * mask-driven copy. The main constructor null-checks only initialEmail, while copy checks every
 * reference it passes on.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmailValue {
    public final List emailSuggestions;
    public final int emailSuggestionsCount;
    public final CollectHelper emailSignInState, socialSignInState;
    public final boolean hasGoogleServices;
    public final String initialEmail;

    public EmailValue(String str) {
        // Starts from defaults: an empty suggestion list, count 0, NoneFontFamily.INSTANCE for
        // both states and false.
        this(str, EmptyList.INSTANCE, 0, NoneFontFamily.INSTANCE, NoneFontFamily.INSTANCE, false);
    }

    public EmailValue(String str, List list, int i, CollectHelper collectHelper, CollectHelper collectHelper2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "initialEmail");
        this.initialEmail = str;
        this.emailSuggestions = list;
        this.emailSuggestionsCount = i;
        this.emailSignInState = collectHelper;
        this.socialSignInState = collectHelper2;
        this.hasGoogleServices = z;
    }

    // Bits in mask mark which values are taken over from the source instance.
    public static EmailValue copy(EmailValue emailValue, List list, int i, CollectHelper collectHelper, CollectHelper collectHelper2, boolean z, int mask) {
        List suggestions = list;
        // initialEmail always comes from the source; no parameter can replace it.
        String email = emailValue.initialEmail;
        // Bit 2 keeps the source suggestions, 4 the count, 8 and 0x10 the two states, and 0x20 the
        // flag. For example, mask 0x3E copies every field, while mask 2 keeps only the suggestions
        // and takes the rest from the arguments.
        if ((mask & 2) != 0) {
            suggestions = emailValue.emailSuggestions;
        }
        if ((mask & 4) != 0) {
            i = emailValue.emailSuggestionsCount;
        }
        if ((mask & 8) != 0) {
            collectHelper = emailValue.emailSignInState;
        }
        if ((mask & 0x10) != 0) {
            collectHelper2 = emailValue.socialSignInState;
        }
        boolean googleServices = (mask & 0x20) != 0 ? emailValue.hasGoogleServices : z;
        // These checks run after the mask is applied, so a null argument passes whenever its bit
        // selects the source value.
        Intrinsics.checkNotNullParameter(email, "initialEmail");
        Intrinsics.checkNotNullParameter(suggestions, "emailSuggestions");
        Intrinsics.checkNotNullParameter(collectHelper, "emailSignInState");
        Intrinsics.checkNotNullParameter(collectHelper2, "socialSignInState");
        return new EmailValue(email, suggestions, i, collectHelper, collectHelper2, googleServices);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailValue)) {
            return false;
        }
        EmailValue emailValue = (EmailValue) obj;
        return Intrinsics.areEqual(this.initialEmail, emailValue.initialEmail) && Intrinsics.areEqual(this.emailSuggestions, emailValue.emailSuggestions) && this.emailSuggestionsCount == emailValue.emailSuggestionsCount && Intrinsics.areEqual(this.emailSignInState, emailValue.emailSignInState) && Intrinsics.areEqual(this.socialSignInState, emailValue.socialSignInState) && this.hasGoogleServices == emailValue.hasGoogleServices;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same six fields that
        // equals compares, so equal values hash alike.
        return BooleanHasher.hash(this.hasGoogleServices) + ((this.socialSignInState.hashCode() + ((this.emailSignInState.hashCode() + ((HashHelper.addHash(this.initialEmail.hashCode() * 31, 31, this.emailSuggestions) + this.emailSuggestionsCount) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ViewState(initialEmail=" + this.initialEmail + ", emailSuggestions=" + this.emailSuggestions + ", emailSuggestionsCount=" + this.emailSuggestionsCount + ", emailSignInState=" + this.emailSignInState + ", socialSignInState=" + this.socialSignInState + ", hasGoogleServices=" + this.hasGoogleServices + ')';
    }
}
