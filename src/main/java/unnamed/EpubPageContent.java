/*
 * Composable body for the EPUB page fragment. It observes the view model's page info and a
 * position derived from page updates. It turns these into a first page and a current page through
 * the host reader's page manager, and hands everything to PageScaffold together with a body
 * lambda. Both page numbers are cached in remembered slots keyed on the values they depend on, so
 * the page manager is only queried on first composition or when those inputs change. The host
 * fragment must be a ReaderFragment for either lookup to succeed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.mirarel.nextory.epub.ui.ReaderFragment;
import com.mirarel.nextory.epub.ui.page.CommonPageViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.foundation.pager.PageInfo;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EpubPageContent implements Function2 {
    public final EpubPageFragment owner;

    public EpubPageContent(EpubPageFragment epubPageFragment) {
        this.owner = epubPageFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changedFlags = ((Number)object2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // previous output is reused and nothing below runs.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1890654249, changedFlags, -1, "com.mirarel.nextory.epub.ui.page.epub.EpubPageFragment.createBinding.<anonymous>.<anonymous> (EpubPageFragment.kt:458)");
            }
            BasePageFragment fragment = this.owner;
            State pageInfoState = FlowExtKt.collectAsStateWithLifecycle(fragment.getViewModel().pageInfoState, (LifecycleOwner)null, (Lifecycle.State)null, (CoroutineContext)null, composer, 0, 7);
            CommonPageViewModel viewModel = fragment.getViewModel();
            Integer pageIndex = null;
            PageIndexMapper pageIndexMapper = new PageIndexMapper(2, null);
            // mapLatest cancels an unfinished mapping when a newer page update arrives; the
            // collected position state holds 0 until the first mapped value.
            Flow flow = FlowKt.mapLatest(viewModel.pageUpdates, pageIndexMapper);
            int defaultPosition = 0;
            State positionState = FlowExtKt.collectAsStateWithLifecycle(flow, (Object)Integer.valueOf(0), (LifecycleOwner)null, (Lifecycle.State)null, (CoroutineContext)null, composer, 48, 14);
            PageInfo pageInfo = (PageInfo)pageInfoState.getValue();
            // This group must stay paired with endReplaceGroup below. The first page is recomputed
            // only when pageInfo changes or nothing is remembered yet, and it is null while
            // pageInfo is null.
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(pageInfo);
            Object firstRemembered = composer.rememberedValue();
            if (changed || firstRemembered == Composer.Companion.getEmpty()) {
                PageInfo currentPageInfo = (PageInfo)pageInfoState.getValue();
                if (currentPageInfo != null) {
                    firstRemembered = ((ReaderFragment)fragment.getHostFragment()).getPageManager().firstPageOf(currentPageInfo);
                } else {
                    firstRemembered = null;
                }
                composer.updateRememberedValue(firstRemembered);
            }
            Integer firstPage = (Integer)firstRemembered;
            composer.endReplaceGroup();
            PageInfo pageInfoKey = (PageInfo)pageInfoState.getValue();
            Integer positionKey = (Integer)positionState.getValue();
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changed calls always run, so the composer's slot
            // reads happen in a fixed order.
            boolean anyChanged = composer.changed(pageInfoKey) | composer.changed(positionKey);
            Object secondRemembered = composer.rememberedValue();
            if (anyChanged || secondRemembered == Composer.Companion.getEmpty()) {
                PageInfo currentPageInfo = (PageInfo)pageInfoState.getValue();
                if (currentPageInfo != null) {
                    ReaderHost host = fragment.getHostFragment();
                    Integer position = (Integer)positionState.getValue();
                    // A null position falls back to 0, so the lookup becomes pageOf(info, 0). If
                    // pageInfo is null, the remembered current page stays null.
                    int positionValue = position != null ? position.intValue() : defaultPosition;
                    pageIndex = ((ReaderFragment)host).getPageManager().pageOf(currentPageInfo, positionValue);
                }
                composer.updateRememberedValue(pageIndex);
                secondRemembered = pageIndex;
            }
            Integer currentPage = (Integer)secondRemembered;
            composer.endReplaceGroup();
            // The body lambda gets the owner, both cached page numbers and the two states. It is
            // remembered under a fixed key, so the same instance is reused across recompositions.
            PageScaffold.render(fragment.getReaderViewModel(), ComposableLambdaKt.rememberComposableLambda(-644135889, true, new EpubPageBodyLambda(this.owner, firstPage, currentPage, pageInfoState, positionState, 1), composer, 54), composer, 48);
            // traceEventEnd pairs with the traceEventStart above and runs only while tracing is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
