package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs once the activity has its context; the context handed on is the activity itself.
 */
public interface ActivityAvailableListener extends OnContextAvailableListener {
    void onActivityAvailable(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        onActivityAvailable((ComponentActivity) context);
    }
}
