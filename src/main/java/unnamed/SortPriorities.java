/*
 * Builds a shared rank table once, when the class loads. The two leading keys rank 0, the two
 * middle keys rank 1 and the trailing key ranks 2, so each pair of keys ties.
 */
package unnamed;

public abstract class SortPriorities {

    public static final PriorityMap priorities;

    static {
        PriorityMap builder = new PriorityMap();
        builder.put(LeadingKey.INSTANCE, 0);
        builder.put(LeadingAltKey.INSTANCE, 0);
        builder.put(MiddleKey.INSTANCE, 1);
        builder.put(MiddleAltKey.INSTANCE, 1);
        builder.put(TrailingKey.INSTANCE, 2);
        priorities = builder.build();
    }
}
