/*
 * Suspend lambda run with each SettingsRecord. It applies the record's kind to the reader host. If
 * a previous record exists and its title, position or source differs, it relabels every pooled web
 * view with "no_spine". It then stores the record in pendingLoad as the baseline for the next
 * comparison. create binds the incoming record to a new instance, and invoke runs the body at
 * once.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.epub.ui.ReaderFragment;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Pair;

public final class UpdateSpineCoroutine extends BaseSuspendLambda implements Function2 {
    public Object content;
    public final ReaderFragment fragment;

    public UpdateSpineCoroutine(ReaderFragment readerFragment, Continuation p2) {
        super(2, p2);
        this.fragment = readerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each run's bound record separate.
        final UpdateSpineCoroutine updateSpineCoroutine = new UpdateSpineCoroutine(this.fragment, completion);
        updateSpineCoroutine.content = value;
        return updateSpineCoroutine;
    }

    @Override
    public final Object invoke(Object settingsRecord, Object continuation) {
        UpdateSpineCoroutine coroutine = (UpdateSpineCoroutine) create((SettingsRecord) settingsRecord,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs directly and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SettingsRecord state = (SettingsRecord) this.content;
        ReaderFragment fragment = this.fragment;
        ((ReaderHost) fragment.getReaderHost()).applyKind(state.getKind());
        SettingsRecord prev = fragment.pendingLoad;
        // A first record, where prev is null, never relabels the pool.
        if (prev != null && (!Intrinsics.areEqual(prev.getTitle(), state.getTitle()) || prev.getPosition() != state.getPosition() || prev.getSource() != state.getSource())) {
            WebViewPoolObserver pool = fragment.webViewPool;
            if (pool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webViewPool");
                throw null;
            }
            ArrayList webViews = pool.webViews;
            int size = webViews.size();
            for (int index = 0; index < size; index++) {
                Object value = ((Pair) webViews.get(index)).value;
                // Keeps each pair's value and replaces only its first component with "no_spine".
                webViews.set(index, new Pair("no_spine", value));
            }
        }
        // Stored after the comparison, so the next run compares against this record.
        fragment.pendingLoad = state;
        return Unit.INSTANCE;
    }
}
