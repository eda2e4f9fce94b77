/*
 * Immutable state for a PIN entry screen: the typed PIN, an optional error, the screen title and
 * whether the flow succeeded. isLoading is always false. copy builds variants that keep the title,
 * equals and hashCode cover the four stored fields, and isPinComplete tells whether four
 * characters remain after trimming.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnterPinViewState extends PinCodeInputState {
    public final PinCodeError pinCodeError;
    public final String pinCode;
    public final PinCodeState screenTitle;
    public final boolean isFlowSuccessful;

    public EnterPinViewState(String str, PinCodeError pinCodeError, PinCodeState pinCodeState, boolean z) {
        Intrinsics.checkNotNullParameter(pinCodeState, "screenTitle");
        this.pinCode = str;
        this.pinCodeError = pinCodeError;
        this.screenTitle = pinCodeState;
        this.isFlowSuccessful = z;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final String getPinCode() {
        return this.pinCode;
    }

    @Override
    public final PinCodeError getPinCodeError() {
        return this.pinCodeError;
    }

    @Override
    public final PinCodeState getScreenTitle() {
        return this.screenTitle;
    }

    @Override
    public final boolean isFlowSuccessful() {
        return this.isFlowSuccessful;
    }

    // Bit 16 of the mask keeps the current isFlowSuccessful value; the screen title is always kept.
    public static EnterPinViewState copy(EnterPinViewState state, String str, PinCodeError pinCodeError, boolean z, int mask) {
        PinCodeState screenTitle = state.screenTitle;
        // Example: with mask 16 and z false, a true isFlowSuccessful is kept; with mask 0, z is
        // used. Other mask bits have no effect, and pinCode and pinCodeError always come from the
        // arguments.
        boolean flowSuccessful = (mask & 16) != 0 ? state.isFlowSuccessful : z;
        Intrinsics.checkNotNullParameter(str, "pinCode");
        Intrinsics.checkNotNullParameter(screenTitle, "screenTitle");
        return new EnterPinViewState(str, pinCodeError, screenTitle, flowSuccessful);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EnterPinViewState) {
            EnterPinViewState enterPinViewState = (EnterPinViewState) obj;
            // pinCodeError and screenTitle are compared by identity with ==, while pinCode is
            // compared by content.
            if (this.pinCode.equals(enterPinViewState.pinCode) && this.pinCodeError == enterPinViewState.pinCodeError && this.screenTitle == enterPinViewState.screenTitle && this.isFlowSuccessful == enterPinViewState.isFlowSuccessful) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPinComplete() {
        // Example: " 1234 " trims to four characters and counts as complete, but "12 34" keeps its
        // inner space, has length 5 and does not.
        return StringsKt.trim((CharSequence) this.pinCode).toString().length() == 4;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.pinCode.hashCode() * 31;
        PinCodeError pinCodeError = this.pinCodeError;
        // The constant 1237 is Boolean.hashCode(false), which folds the fixed isLoading value into
        // the hash in its place among the fields.
        int hashCode2 = ((hashCode + 1237) * 31 + (pinCodeError == null ? 0 : pinCodeError.hashCode())) * 31;
        return (this.screenTitle.hashCode() + hashCode2) * 31 + (this.isFlowSuccessful ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnterPinViewState(pinCode=");
        sb.append(this.pinCode);
        sb.append(", isLoading=");
        // isLoading is printed as the constant false because this state never loads.
        sb.append(false);
        sb.append(", pinCodeError=");
        sb.append(this.pinCodeError);
        sb.append(", screenTitle=");
        sb.append(this.screenTitle);
        sb.append(", isFlowSuccessful=");
        return ComposeHelpers.appendBooleanAndString(sb, this.isFlowSuccessful, ")");
    }
}
