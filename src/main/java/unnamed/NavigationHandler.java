/*
 * Dispatches a navigation event. Close and open both hide the icon button and run the navigation
 * action, and open also passes its value to onOpen. Select passes its index to onSelect without
 * touching the button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class NavigationHandler implements Lambda1
{
    public final NavigationActionRef navigationAction;
    public final IconButtonState buttonState;
    public final IntCallback onOpen;
    public final IntCallback onSelect;
    
    public NavigationHandler(final IconButtonState buttonState, final NavigationActionRef navigationAction, final IntCallback onOpen, final IntCallback onSelect) {
        this.buttonState = buttonState;
        this.navigationAction = navigationAction;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
    }
    
    @Override
    public Object invoke(final Object o) {
        final NavigationEvent navigation = (NavigationEvent) o;
        // A null event fails here, before any callback runs.
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        if (navigation instanceof NavigationClose) {
            this.buttonState.setVisible(false);
            this.navigationAction.invoke();
        }
        else if (navigation instanceof NavigationOpen) {
            // The order is hide, navigate, then onOpen, so the callback runs after the navigation
            // action.
            this.buttonState.setVisible(false);
            this.navigationAction.invoke();
            final NavigationOpen open = (NavigationOpen) navigation;
            this.onOpen.invoke(open.value);
        }
        else {
            if (!(navigation instanceof NavigationSelect)) {
                // Any event type beyond the three handled ones throws instead of being ignored.
                throw new NoWhenBranchMatchedException();
            }
            final IntCallback callback = this.onSelect;
            final Integer index = ((NavigationSelect) navigation).value;
            callback.invoke(index);
        }
        return Unit.INSTANCE;
    }
}
