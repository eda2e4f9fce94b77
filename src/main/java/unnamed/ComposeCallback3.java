/*
 * Implements many one-argument callbacks in a single class and picks the behaviour by the id given
 * to the constructor. Each case casts the argument to the type it expects, checks that it is
 * non-null and returns Unit. A caller gets a ClassCastException for the wrong type and an
 * exception for null. Id 23 only unboxes a Boolean, and any id not listed falls to the default
 * branch, which treats the argument as a Profile.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposeCallback3 implements Function1 {
    /**
     * Fixed at construction, this selects the branch that invoke runs on every call.
     */
    public final int id;

    public ComposeCallback3(int i) {
        this.id = i;
    }

    /**
     * Returns Unit.INSTANCE in every branch because Function1 must return a value, even for a
     * callback that only checks its argument.
     */
    @Override
    public final Object invoke(Object obj) {
        // Argument types by id: 0, 2, 11, 12, 19 to 22 and 24 to 27 take a String; 1 and 3 take an
        // InboxMessage; 4 to 7 take a FlaggedEntry; 13 to 18, 28 and the default take a Profile.
        switch (this.id) {
            case 0:
                // The cast runs before the null check. A null passes the cast and is then rejected
                // by the check, while a non-null value of the wrong type fails at the cast.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return Unit.INSTANCE;
            case 1:
                InboxMessage inboxMessage = (InboxMessage) obj;
                Intrinsics.checkNotNullParameter(inboxMessage, "it");
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return Unit.INSTANCE;
            case 3:
                InboxMessage inboxMessage2 = (InboxMessage) obj;
                Intrinsics.checkNotNullParameter(inboxMessage2, "it");
                return Unit.INSTANCE;
            case 4:
                FlaggedEntry flaggedEntry = (FlaggedEntry) obj;
                Intrinsics.checkNotNullParameter(flaggedEntry, "it");
                return Unit.INSTANCE;
            case 5:
                FlaggedEntry flaggedEntry2 = (FlaggedEntry) obj;
                Intrinsics.checkNotNullParameter(flaggedEntry2, "it");
                return Unit.INSTANCE;
            case 6:
                FlaggedEntry flaggedEntry3 = (FlaggedEntry) obj;
                Intrinsics.checkNotNullParameter(flaggedEntry3, "it");
                return Unit.INSTANCE;
            case 7:
                FlaggedEntry flaggedEntry4 = (FlaggedEntry) obj;
                Intrinsics.checkNotNullParameter(flaggedEntry4, "it");
                return Unit.INSTANCE;
            case 8:
                // Ids 8 to 10 take a non-null network settings view event.
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            case 11:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return Unit.INSTANCE;
            case 12:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                return Unit.INSTANCE;
            case 13:
                Profile profile3 = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile3, "it");
                return Unit.INSTANCE;
            case 14:
                Profile profile32 = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile32, "it");
                return Unit.INSTANCE;
            case 15:
                Profile profile33 = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile33, "it");
                return Unit.INSTANCE;
            case 16:
                Profile profile34 = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile34, "it");
                return Unit.INSTANCE;
            case 17:
                Profile profile35 = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile35, "it");
                return Unit.INSTANCE;
            case 18:
                Profile profile36 = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile36, "it");
                return Unit.INSTANCE;
            case 19:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                return Unit.INSTANCE;
            case 20:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                return Unit.INSTANCE;
            case 21:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                return Unit.INSTANCE;
            case 22:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                return Unit.INSTANCE;
            // The Boolean is unboxed and its value discarded. A null argument throws
            // NullPointerException at the unboxing, without going through checkNotNullParameter,
            // and a non-Boolean throws ClassCastException.
            case 23:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 24:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                return Unit.INSTANCE;
            case 25:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                return Unit.INSTANCE;
            case 26:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                return Unit.INSTANCE;
            case 27:
                String str12 = (String) obj;
                Intrinsics.checkNotNullParameter(str12, "it");
                return Unit.INSTANCE;
            case 28:
                Profile profile37 = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile37, "it");
                return Unit.INSTANCE;
            default:
                // Reached for id 29 and for any other id not listed, including negative ids. It
                // behaves like cases 13 to 18 and 28.
                Profile profile38 = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile38, "it");
                return Unit.INSTANCE;
        }
    }
}
