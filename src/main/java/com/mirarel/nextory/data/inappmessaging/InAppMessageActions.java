package com.mirarel.nextory.data.inappmessaging;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.Kr1;
import unnamed.NA3;

public abstract class InAppMessageActions {
    /**
     * Returns the link of the first action whose link is neither null nor rejected by NA3.B, or
     * null when the list is empty or no action qualifies.
     */
    public static final String findActionLink(List list) {
        Kr1.u(list, "<this>");
        Iterator it = list.iterator();
        Object obj;
        // Stop at the first action that has a non-blank link
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                String str = ((BlueShiftInAppMessage.Action) obj).link;
                // A null or rejected link is skipped rather than returned, so a later action with
                // a usable link still wins.
                if (str != null && !NA3.B(str)) {
                    break;
                }
            }
        }
        BlueShiftInAppMessage.Action action = (BlueShiftInAppMessage.Action) obj;
        if (action != null) {
            return action.link;
        }
        return null;
    }

    /**
     * Html messages carry no action list and always yield null; any other subtype ends in
     * NoWhenBranchMatchedException.
     */
    public static final String getActionLink(BlueShiftInAppMessage blueShiftInAppMessage) {
        if (blueShiftInAppMessage instanceof BlueShiftInAppMessage.Banner) {
            return findActionLink(((BlueShiftInAppMessage.Banner) blueShiftInAppMessage).content.actions);
        }
        if (blueShiftInAppMessage instanceof BlueShiftInAppMessage.Modal) {
            return findActionLink(((BlueShiftInAppMessage.Modal) blueShiftInAppMessage).content.actions);
        }
        if (blueShiftInAppMessage instanceof BlueShiftInAppMessage.Html) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
