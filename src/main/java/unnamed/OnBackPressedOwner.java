package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * {@link LifecycleOwner} that also owns a {@link BackPressDispatcher}.
 */
public interface OnBackPressedOwner extends LifecycleOwner {

    /**
     * Returns the dispatcher that handles back presses for this owner.
     */
    public BackPressDispatcher getOnBackPressedDispatcher();

}
