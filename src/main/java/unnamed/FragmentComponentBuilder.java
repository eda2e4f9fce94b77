package unnamed;

import com.mirarel.nextory.app.MainActivityComponent;

/**
 * Fragment-scoped component: built for one Hilt fragment from the graph of its activity, whose
 * bindings it reaches through the app and activity components.
 */
public final class FragmentComponentBuilder extends ComponentBase {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;
    public final FragmentComponentBuilder self = this;

    public FragmentComponentBuilder(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
