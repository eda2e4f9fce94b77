/*
 * Builds database open helpers by rebuilding the caller's configuration around this factory's
 * stored context, with two extra flags set true, and handing it to a fresh
 * FrameworkOpenHelperFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class CallbackOpenHelperFactory implements OpenHelperFactory {

    public final Context context;

    public CallbackOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public OpenHelper create(OpenHelperConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Context context2 = this.context;
        OpenHelperCallback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        FrameworkOpenHelperFactory factory = new FrameworkOpenHelperFactory();
        String name = configuration.name;
        // A null or empty database name is rejected before anything is delegated.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Only the name and callback carry over from the incoming configuration; its context is
        // replaced by the stored one.
        return factory.create(new OpenHelperConfiguration(context2, name, callback, true, true));
    }
}
