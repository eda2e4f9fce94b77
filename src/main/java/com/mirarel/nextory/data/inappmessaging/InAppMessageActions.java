package com.mirarel.nextory.data.inappmessaging;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class InAppMessageActions {
    /**
     * Returns the link of the first action whose link is neither null nor blank, or
     * null when the list is empty or no action qualifies.
     */
    public static final String findActionLink(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator it = list.iterator();
        Object obj;
        // Stop at the first action that has a non-blank link
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                String str = ((BlueShiftInAppMessage.Action) obj).getLink();
                // A null or blank link is skipped rather than returned, so a later action with
                // a usable link still wins.
                if (str != null && !StringsKt.isBlank(str)) {
                    break;
                }
            }
        }
        BlueShiftInAppMessage.Action action = (BlueShiftInAppMessage.Action) obj;
        if (action != null) {
            return action.getLink();
        }
        return null;
    }

    /**
     * Html messages carry no action list and always yield null; any other subtype ends in
     * NoWhenBranchMatchedException.
     */
    public static final String getActionLink(BlueShiftInAppMessage blueShiftInAppMessage) {
        if (blueShiftInAppMessage instanceof BlueShiftInAppMessage.Banner) {
            return findActionLink(((BlueShiftInAppMessage.Banner) blueShiftInAppMessage).getContent().getActions());
        }
        if (blueShiftInAppMessage instanceof BlueShiftInAppMessage.Modal) {
            return findActionLink(((BlueShiftInAppMessage.Modal) blueShiftInAppMessage).getContent().getActions());
        }
        if (blueShiftInAppMessage instanceof BlueShiftInAppMessage.Html) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
