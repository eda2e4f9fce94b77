package unnamed;

import kotlin.collections.MapsKt;

public abstract class LookupTable {
    public static final Object lookup;

    static {
        String[] ss = {"", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", ""};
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
        lookup = MapsKt.mapOf(new ColorStop("", set0), new ColorStop("", set1), new ColorStop("", set2), new ColorStop("", set3), new ColorStop("", set4),
                new ColorStop("", set5), new ColorStop("", set6), new ColorStop("", set7));
    }
}
