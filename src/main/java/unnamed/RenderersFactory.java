/*
 * Builds a fresh array on each call to b, with every entry sharing one CodecSelector made from the
 * context. The first entry comes from a builder filled with the selector, handler, first listener
 * and fixed settings, which is checked and marked used before wrapping. The rest are built from
 * the context, selector, listeners and the handler's looper, in a fixed order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class RenderersFactory implements g53 {
    public final Context context;
    /**
     * Created once in the constructor, so every array returned by b uses this same selector
     * instance.
     */
    public final CodecSelector codecSelector;

    public RenderersFactory(Context context) {
        this.context = context;
        this.codecSelector = new CodecSelector(context);
    }

    @Override
    public final void a(hE renderer) {
        // Only reads a field into an unused local; calling a has no other effect.
        int unused = renderer.b_3;
    }

    @Override
    public final hE[] b(Handler eventHandler, aO0 videoRendererEventListener, aO0 audioRendererEventListener, aO0 textRendererOutput, aO0 metadataRendererOutput) {
        ArrayList arrayList = new ArrayList();
        MZ1 videoRendererBuilder = new MZ1(this.context);
        videoRendererBuilder.c = this.codecSelector;
        videoRendererBuilder.d = 5000L;
        videoRendererBuilder.e = eventHandler;
        videoRendererBuilder.f = videoRendererEventListener;
        videoRendererBuilder.g = 50;
        // Unset time value.
        videoRendererBuilder.i = -9223372036854775807L;
        // Builder may be used once; handler and listener must be given together.
        Hm1.i(!videoRendererBuilder.b);
        Handler builderHandler = videoRendererBuilder.e;
        Hm1.i(builderHandler == null && videoRendererBuilder.f == null || builderHandler != null && videoRendererBuilder.f != null);
        videoRendererBuilder.b = true;
        arrayList.add(new OZ1(videoRendererBuilder));
        Ip0 audioSink = new Bp0(this.context).a();
        arrayList.add(new CZ1(this.context, this.codecSelector, eventHandler, audioRendererEventListener, audioSink));
        // eventHandler must be non-null because getLooper is called on it, even though the builder
        // check above accepts a null handler paired with a null listener.
        Looper looperMainLooper = eventHandler.getLooper();
        arrayList.add(new hI3(textRendererOutput, looperMainLooper));
        Looper looperMainLooper2 = eventHandler.getLooper();
        arrayList.add(new x72(metadataRendererOutput, looperMainLooper2));
        arrayList.add(new x72(metadataRendererOutput, looperMainLooper2));
        arrayList.add(new aU());
        arrayList.add(new Ck1(Xj1.a));
        // A zero-length array lets toArray allocate one of exactly the list's size, keeping
        // insertion order.
        return (hE[]) arrayList.toArray(new hE[0]);
    }
}
