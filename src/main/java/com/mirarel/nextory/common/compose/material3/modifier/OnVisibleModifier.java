/*
 * Chains an OnVisibleElement onto the given modifier, decoding its seconds value and three flags
 * from a defaults bitmask and passing a fixed true as the element's second argument.
 */
package com.mirarel.nextory.common.compose.material3.modifier;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class OnVisibleModifier {

    // Bit 1 of defaultsMask replaces the first argument with 0; bits 4, 8 and 16 switch on the three flags.
    public static Modifier onVisible(int secondsInBackground, int defaultsMask, Function1<? super Integer, Unit> onVisible, Modifier modifier) {
        // For example, defaultsMask 5 gives seconds 0, visibleTop true, and visibleLeft and
        // visibleRight false; the mask value 2 is never read.
        int seconds = (defaultsMask & 1) != 0 ? 0 : secondsInBackground;
        boolean visibleTop = (defaultsMask & 4) != 0;
        boolean visibleLeft = (defaultsMask & 8) != 0;
        boolean visibleRight = (defaultsMask & 0x10) != 0;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onVisible, "onVisible");
        return modifier.then(new OnVisibleElement(seconds, true, visibleTop, visibleLeft, visibleRight, onVisible));
    }
}
