/*
 * Immutable value holder for one account's identity, contact, consent and profile data, with
 * value-based equality, hashing and a readable string form. The constructor rejects a null email,
 * country or userType through Kotlin's parameter checks, and every other reference field may be
 * null. equals and hashCode both read all sixteen fields in declaration order. Two instances built
 * from equal arguments therefore compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountInfo
{
    public final long accountId;

    public final String email;

    public final String country;

    public final int signInCount;

    public final String phoneNumber;

    public final boolean acceptNewsletter;

    public final boolean acceptPush;

    public final boolean emailable;

    /**
     * Required non-null. equals compares it with ==, so equality rests on the identity of the
     * EntryKind instance.
     */
    public final EntryKind userType;

    public final String firstName;

    public final String lastName;

    /**
     * Raw list that may be null. equals compares it through Intrinsics.areEqual, so element-wise
     * list equality applies, and hashCode uses the list's own hash.
     */
    public final List userSubStates;

    public final String pinCode;

    /**
     * Three states: null, true or false. A null value adds 0 to the hash and equals only another
     * null.
     */
    public final Boolean isPinCodeEnabled;

    public final String referralUrl;

    public final Long firstLoggedIn;

    public AccountInfo(final long accountId, final String email, final String country, final int signInCount, final String phoneNumber, final boolean acceptNewsletter, final boolean acceptPush, final boolean emailable, final EntryKind userType, final String firstName, final String lastName, final List userSubStates, final String pinCode, final Boolean isPinCodeEnabled, final String referralUrl, final Long firstLoggedIn) {
        // These checks run before any field is assigned, so a null email, country or userType
        // throws before a partial object exists. The quoted name goes into the exception message.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.accountId = accountId;
        this.email = email;
        this.country = country;
        this.signInCount = signInCount;
        this.phoneNumber = phoneNumber;
        this.acceptNewsletter = acceptNewsletter;
        this.acceptPush = acceptPush;
        this.emailable = emailable;
        this.userType = userType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userSubStates = userSubStates;
        this.pinCode = pinCode;
        this.isPinCodeEnabled = isPinCodeEnabled;
        this.referralUrl = referralUrl;
        this.firstLoggedIn = firstLoggedIn;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountInfo)) {
            return false;
        }
        final AccountInfo accountInfo = (AccountInfo)o;
        // Compares field by field in declaration order and stops at the first mismatch. Primitives
        // and userType use ==, and the nullable references use Intrinsics.areEqual, which treats
        // two nulls as equal.
        return this.accountId == accountInfo.accountId && Intrinsics.areEqual(this.email, accountInfo.email) && Intrinsics.areEqual(this.country, accountInfo.country) && this.signInCount == accountInfo.signInCount && Intrinsics.areEqual(this.phoneNumber, accountInfo.phoneNumber) && this.acceptNewsletter == accountInfo.acceptNewsletter && this.acceptPush == accountInfo.acceptPush && this.emailable == accountInfo.emailable && this.userType == accountInfo.userType && Intrinsics.areEqual(this.firstName, accountInfo.firstName) && Intrinsics.areEqual(this.lastName, accountInfo.lastName) && Intrinsics.areEqual(this.userSubStates, accountInfo.userSubStates) && Intrinsics.areEqual(this.pinCode, accountInfo.pinCode) && Intrinsics.areEqual(this.isPinCodeEnabled, accountInfo.isPinCodeEnabled) && Intrinsics.areEqual(this.referralUrl, accountInfo.referralUrl) && Intrinsics.areEqual(this.firstLoggedIn, accountInfo.firstLoggedIn);
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier fold: LongHasher's hash of accountId times 31 goes through
        // MiscUtils.hashMix with email and then with country. signInCount is added and the sum is
        // multiplied by 31.
        final int countHash = (MiscUtils.hashMix(MiscUtils.hashMix(LongHasher.hash(this.accountId) * 31, 31, this.email), 31, this.country) + this.signInCount) * 31;
        final String phoneNumber = this.phoneNumber;
        // Stays 0 when firstLoggedIn is null.
        int loggedInHash = 0;
        // Reads inside-out: phoneNumber (0 when null) is added to countHash, then
        // acceptNewsletter, acceptPush and emailable are added through BooleanHasher, each after
        // multiplying by 31. userType's hash comes last and is followed by one more multiply.
        final int typeHash = ((BooleanHasher.hash(this.emailable) + (BooleanHasher.hash(this.acceptPush) + (BooleanHasher.hash(this.acceptNewsletter) + (countHash + ((phoneNumber == null) ? 0 : phoneNumber.hashCode())) * 31) * 31) * 31) * 31 + this.userType.hashCode()) * 31;
        final String firstName = this.firstName;
        // Each nullable field below adds 0 when null and its own hashCode otherwise, and the
        // running value is multiplied by 31 after every field.
        final int firstNameHash = (typeHash + ((firstName == null) ? 0 : firstName.hashCode())) * 31;
        final String lastName = this.lastName;
        final int lastNameHash = (firstNameHash + ((lastName == null) ? 0 : lastName.hashCode())) * 31;
        final List userSubStates = this.userSubStates;
        final int subStatesHash = (lastNameHash + ((userSubStates == null) ? 0 : userSubStates.hashCode())) * 31;
        final String pinCode = this.pinCode;
        final int pinCodeHash = (subStatesHash + ((pinCode == null) ? 0 : pinCode.hashCode())) * 31;
        final Boolean isPinCodeEnabled = this.isPinCodeEnabled;
        final int pinEnabledHash = (pinCodeHash + ((isPinCodeEnabled == null) ? 0 : isPinCodeEnabled.hashCode())) * 31;
        final String referralUrl = this.referralUrl;
        int referralHash;
        if (referralUrl == null) {
            referralHash = 0;
        }
        else {
            referralHash = referralUrl.hashCode();
        }
        final Long firstLoggedIn = this.firstLoggedIn;
        if (firstLoggedIn != null) {
            loggedInHash = firstLoggedIn.hashCode();
        }
        // referralUrl and firstLoggedIn are folded last, and the final field is added without a
        // trailing multiply.
        return (pinEnabledHash + referralHash) * 31 + loggedInHash;
    }

    @Override
    public final String toString() {
        // The printed label for accountId is "id".
        final StringBuilder sb = new StringBuilder("AccountInfo(id=");
        sb.append(this.accountId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", signInCount=");
        sb.append(this.signInCount);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", acceptNewsletter=");
        sb.append(this.acceptNewsletter);
        sb.append(", acceptPush=");
        sb.append(this.acceptPush);
        sb.append(", emailable=");
        sb.append(this.emailable);
        sb.append(", userType=");
        sb.append(this.userType);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", userSubStates=");
        sb.append(this.userSubStates);
        sb.append(", pinCode=");
        sb.append(this.pinCode);
        sb.append(", isPinCodeEnabled=");
        sb.append(this.isPinCodeEnabled);
        sb.append(", referralUrl=");
        sb.append(this.referralUrl);
        sb.append(", firstLoggedIn=");
        sb.append(this.firstLoggedIn);
        sb.append(")");
        return sb.toString();
    }
}
