/*
 * Builds eight groups of strings once, at class initialisation. Each group goes through
 * SetUtils.setOf and is wrapped into an EventSet by the shared EmptyOptionalValue instance. The
 * groups are then stored by name in the read-only map held in lookup. Nothing changes the map
 * after the static block finishes.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class LookupTable {
    public static final Object lookup;

    static {
        String[] ss = {"", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", ""};
        // One wrapper instance builds all eight EventSets, so every value in the map comes from
        // the same wrap call.
        EmptyOptionalValue values = EmptyOptionalValue.INSTANCE;
        EventSet set0 = values.wrap(SetUtils.setOf(ss));
        EventSet set1 = values.wrap(SetUtils.setOf(new String[]{"", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", ""}));
        EventSet set2 = values.wrap(SetUtils.setOf(new String[]{"", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "",
                ""}));
        EventSet set3 = values.wrap(SetUtils.setOf(new String[]{"", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", ""}));
        EventSet set4 = values.wrap(SetUtils.setOf(new String[]{"", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "",
                ""}));
        EventSet set5 = values.wrap(SetUtils.setOf(new String[]{"", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                ""}));
        EventSet set6 = values.wrap(SetUtils.setOf(new String[]{"", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", ""}));
        EventSet set7 = values.wrap(SetUtils.setOf(new String[]{"", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "",
                "", ""}));
        // MapsKt.mapOf keeps insertion order and lets a later pair replace an earlier one with an
        // equal key, so the keys must stay distinct for all eight sets to be reachable.
        lookup = MapsKt.mapOf(new Pair("", set0), new Pair("", set1), new Pair("", set2), new Pair("", set3), new Pair("", set4),
                new Pair("", set5), new Pair("", set6), new Pair("", set7));
    }
}
