/*
 * Adapts the platform WindowInsetsAnimation.Callback to an InsetsAnimationCallback, converting
 * insets, bounds and animations on each call. A map ties each platform animation to one
 * InsetsAnimation from its first callback until onEnd. This way onPrepare, onStart, onProgress and
 * onEnd all hand the wrapped callback the same object for a given animation.
 */
package unnamed;

import com.google.android.material.bottomsheet.InsetsAnimationCallback;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Collections;

public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
    /**
     * Holds one entry per platform animation from its first callback until onEnd removes it.
     */
    public final HashMap animationMap;
    public final InsetsAnimationCallback callback;
    /**
     * Read-only view over runningAnimations that is handed to the callback; it stays the same
     * object across calls while its contents are refilled.
     */
    public List publicRunningAnimations;
    public ArrayList runningAnimations;

    public InsetsAnimationCallbackWrapper(InsetsAnimationCallback insetsAnimationCallback) {
        super(insetsAnimationCallback.getDispatchMode());
        this.animationMap = new HashMap();
        this.callback = insetsAnimationCallback;
    }

    public final InsetsAnimation getOrCreateAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimation insetsAnimation = (InsetsAnimation) this.animationMap.get(windowInsetsAnimation);
        if (insetsAnimation == null) {
            // Starts with placeholder values; from SDK 30 the wrapped field holds the platform
            // animation that later progress updates go through.
            insetsAnimation = new InsetsAnimation(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                insetsAnimation.wrapped = new AnimationStateCompat(windowInsetsAnimation);
            }
            this.animationMap.put(windowInsetsAnimation, insetsAnimation);
        }
        return insetsAnimation;
    }

    @Override // android.view.WindowInsetsAnimation$Callback
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onEnd(getOrCreateAnimation(windowInsetsAnimation));
        // The entry is removed only after the callback runs, so onEnd still receives the wrapper
        // that earlier callbacks saw; without the removal, finished animations would stay in the
        // map.
        this.animationMap.remove(windowInsetsAnimation);
    }

    @Override // android.view.WindowInsetsAnimation$Callback
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onPrepare(getOrCreateAnimation(windowInsetsAnimation));
    }

    @Override // android.view.WindowInsetsAnimation$Callback
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        InsetsAnimation orCreateAnimation;
        ArrayList arrayList = this.runningAnimations;
        if (arrayList == null) {
            // The list is created on the first progress call and afterwards cleared and refilled,
            // so a callback holding publicRunningAnimations sees it change on every frame.
            ArrayList arrayList2 = new ArrayList(list.size());
            this.runningAnimations = arrayList2;
            this.publicRunningAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks from last to first, so the running list is the reverse of the platform list: [a,
        // b, c] becomes [c, b, a].
        for (int size = list.size() - 1; -1 < size; size--) {
            orCreateAnimation = getOrCreateAnimation((WindowInsetsAnimation) list.get(size));
            // Copies each animation's current fraction into its wrapper before the callback reads
            // it.
            orCreateAnimation.wrapped.setFraction(((WindowInsetsAnimation) list.get(size)).getFraction());
            this.runningAnimations.add(orCreateAnimation);
        }
        // The incoming insets are wrapped for the callback, and its result is turned back into
        // platform insets.
        return this.callback.onProgress(WindowInsets2.wrap(null, windowInsets), this.publicRunningAnimations).toWindowInsets();
    }

    @Override // android.view.WindowInsetsAnimation$Callback
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        return this.callback.onStart(getOrCreateAnimation(windowInsetsAnimation), AnimationBounds.fromBounds(bounds)).toBounds();
    }
}
