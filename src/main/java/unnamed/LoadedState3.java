/*
 * ScreenUiState subtype that adds only a non-null check on screenName, run after the base
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState3 extends ScreenUiState {

    public LoadedState3(String screenName) {
        super(screenName);
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }
}
