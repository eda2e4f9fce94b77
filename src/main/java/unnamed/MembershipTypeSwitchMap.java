/*
 * Maps each MembershipType ordinal to a case number for switches over that enum: MEMBER 1,
 * NONMEMBER 2, VISITOR 3; any other ordinal stays 0.
 */
package unnamed;

public abstract class MembershipTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MembershipType;

    static {
        // Sized from values() so that every ordinal has a slot.
        int[] map = new int[MembershipType.values().length];
        // Constants missing at runtime are skipped.
        try {
            map[MembershipType.MEMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MembershipType.NONMEMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MembershipType.VISITOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MembershipType = map;
    }
}
