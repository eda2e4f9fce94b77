/*
 * A factory whose create method combines two providers that args builds for targetType, one based
 * on File and one based on Uri, into a UriFileLoader that uses origin as the Context. create casts
 * origin to Context and targetType to Class, the types stored by the Context constructor. The
 * channel constructor requires a non-null channel and stores it, together with its options, in the
 * same two fields.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class SourceFactory implements ProviderFactory2 {

    public final Object origin;
    public final Object targetType;

    public SourceFactory(RpcChannel channel, RpcCallOptions callOptions) {
        Conditions.checkNotNull(channel, "channel");
        this.origin = channel;
        this.targetType = callOptions;
    }

    @Override
    public ProviderResult create(ProviderArgs args) {
        ProviderResult fileResult = args.build(File.class, (Class) this.targetType);
        ProviderResult uriResult = args.build(Uri.class, (Class) this.targetType);
        Context context = (Context) this.origin;
        return new UriFileLoader(context, fileResult, uriResult, (Class) this.targetType);
    }

    public SourceFactory(Context context, Class targetType) {
        this.origin = context;
        this.targetType = targetType;
    }
}
