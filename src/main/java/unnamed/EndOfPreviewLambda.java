/*
 * Builds the end-of-preview screen for a ReaderPaywallFragment from three nested composable
 * lambdas that share one class and are chosen by switching_field. The outermost level wraps the
 * content in ReaderScaffold with the fragment's reader view model. The middle level places it
 * inside ComposeContainer.Host. The innermost level gathers the window size class, the view
 * lifecycle owner and three view-model callbacks, and passes them to EndOfPreviewNavHost. Each
 * outer level creates the next inner instance with the same fragment, so one instance whose value
 * is neither 0 nor 1 drives the whole tree.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.mirarel.nextory.epub.ui.ReaderViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EndOfPreviewLambda implements Function2 {
    public final ReaderPaywallFragment fragment;
    /**
     * Selects which nesting level invoke renders: 0 is the innermost, 1 the middle, and any other
     * value the outermost.
     */
    public final int switching_field;

    public EndOfPreviewLambda(ReaderPaywallFragment readerPaywallFragment, int i) {
        this.switching_field = i;
        this.fragment = readerPaywallFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the changed flags equal 2 when no inputs changed. If the
                // composer is also skipping, the group is reused and nothing below runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls bracket the body only while a composition trace is recording.
                    // The key -1691788765 matches the one case 1 uses when it remembers this
                    // lambda.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1691788765, intValue, -1, "com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EndOfPreviewFragment.kt:64)");
                    }
                    ReaderPaywallFragment readerPaywallFragment = this.fragment;
                    FragmentActivity FragmentActivity = readerPaywallFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(FragmentActivity, "requireActivity(...)");
                    // The window size class comes from the hosting activity, and requireActivity
                    // throws if the fragment is not attached.
                    WindowSizeClass WindowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(FragmentActivity, composer, 0);
                    LifecycleOwner lifecycleOwner = readerPaywallFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                    ReaderViewModel readerViewModel2 = readerPaywallFragment.getReaderViewModel();
                    // Each callback is cached in the composition and rebuilt only when the view
                    // model instance changes or nothing has been remembered yet. Recompositions
                    // therefore hand EndOfPreviewNavHost the same function objects.
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance = composer.changedInstance(readerViewModel2);
                    Object obj3 = composer.rememberedValue();
                    if (changedInstance || obj3 == Composer.Companion.getEmpty()) {
                        // A bound reference to toggleUi, passed to the host as a no-argument
                        // callback.
                        ViewModelActionFunction3 functionReferenceImpl = new ViewModelActionFunction3(0, readerViewModel2, ReaderViewModel.class, "toggleUi", "toggleUi()V", 0, 5);
                        composer.updateRememberedValue(functionReferenceImpl);
                        obj3 = functionReferenceImpl;
                    }
                    Function0 nodeFactory = (Function0) (FunctionReferenceImpl) obj3;
                    composer.endReplaceGroup();
                    ReaderViewModel readerViewModel3 = readerPaywallFragment.getReaderViewModel();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer.changedInstance(readerViewModel3);
                    Object obj4 = composer.rememberedValue();
                    if (changedInstance2 || obj4 == Composer.Companion.getEmpty()) {
                        // A bound reference to hideUi, passed as the second no-argument callback.
                        ViewModelActionFunction3 functionReferenceImpl2 = new ViewModelActionFunction3(0, readerViewModel3, ReaderViewModel.class, "hideUi", "hideUi()V", 0, 6);
                        composer.updateRememberedValue(functionReferenceImpl2);
                        obj4 = functionReferenceImpl2;
                    }
                    Function0 nodeFactory2 = (Function0) (FunctionReferenceImpl) obj4;
                    composer.endReplaceGroup();
                    ReaderViewModel readerViewModel4 = readerPaywallFragment.getReaderViewModel();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance3 = composer.changedInstance(readerViewModel4);
                    Object obj5 = composer.rememberedValue();
                    if (changedInstance3 || obj5 == Composer.Companion.getEmpty()) {
                        // Per its signature, onSubscribe takes one OnSubscribeArguments value, so
                        // this reference is later cast to Function1 rather than Function0.
                        ViewModelCallbackAdapter data2 = new ViewModelCallbackAdapter(1, readerViewModel4, ReaderViewModel.class, "onSubscribe", "onSubscribe(Lcom/mirarel/nextory/epub/ui/OnSubscribeArguments;)V", 0, 27);
                        composer.updateRememberedValue(data2);
                        obj5 = data2;
                    }
                    FunctionReferenceImpl onSubscribe = (FunctionReferenceImpl) obj5;
                    composer.endReplaceGroup();
                    // The 0 tells the host that no parameter is known to have changed; 32 leaves the
                    // modifier at its default.
                    EndOfPreviewNavHostKt.EndOfPreviewNavHost(WindowSizeClass, lifecycleOwner, nodeFactory, nodeFactory2, (Function1) onSubscribe, null, composer, 0, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2087597796, intValue2, -1, "com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (EndOfPreviewFragment.kt:63)");
                    }
                    // Remembers the innermost level under key -1691788765 and renders it inside
                    // ComposeContainer.Host.
                    ComposeContainer.Host((Function2) ComposableLambdaKt.rememberComposableLambda(-1691788765, true, new EndOfPreviewLambda(this.fragment, 0), composer2, 54), composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1503014114, intValue3, -1, "com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewFragment.onCreateView.<anonymous>.<anonymous> (EndOfPreviewFragment.kt:62)");
                    }
                    ReaderPaywallFragment readerPaywallFragment2 = this.fragment;
                    // ReaderScaffold receives the reader view model and, as its content, the
                    // middle level remembered under key -2087597796.
                    ReaderScaffoldKt.ReaderScaffold(readerPaywallFragment2.getReaderViewModel(), (Function2) ComposableLambdaKt.rememberComposableLambda(-2087597796, true, new EndOfPreviewLambda(readerPaywallFragment2, 1), composer3, 54), composer3, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
