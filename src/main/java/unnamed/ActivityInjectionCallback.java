package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects an activity once it has its context; the context handed on is the activity itself.
 */
public interface ActivityInjectionCallback extends OnContextAvailableListener {
    void inject(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        inject((ComponentActivity) context);
    }
}
