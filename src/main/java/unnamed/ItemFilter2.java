/*
 * A single shared ImageRequestListener whose start, success, error and cancel callbacks all do
 * nothing, for places that need a listener but no reaction.
 */
package unnamed;

public final class ItemFilter2 implements ImageRequestListener {
    public static final ItemFilter2 INSTANCE = new ItemFilter2();

    @Override
    public final void onCancel(ItemCallback request) {
    }

    @Override
    public final void onError(ItemCallback request, ResourceAsset result) {
    }

    @Override
    public final void onStart(ItemCallback request) {
    }

    @Override
    public final void onSuccess(ItemCallback request, DrawableAsset result) {
    }
}
