/*
 * Composable body for the reader fragment's binding. On each composition it collects the
 * fragment's uiState as lifecycle-aware state and reads the Android context from the composition.
 * It then renders ReaderContent with the fragment's reader view model and a remembered inner
 * lambda built from the fragment, context and state. When the flags allow skipping, the whole
 * group is skipped instead.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.mirarel.nextory.epub.ui.ReaderFragment;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ReaderBindingContent implements Function2 {
   public final ReaderFragment fragment;

   public ReaderBindingContent(ReaderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body is skipped only when the low two flag bits equal 2 and the composer reports that
      // it is skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // Trace start and end sit under the same check, so each started event is ended.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1334544482, changed, -1, "com.mirarel.nextory.epub.ui.ReaderFragment.createBinding.<anonymous>.<anonymous> (ReaderFragment.kt:625)");
         }

         ReaderFragment fragment = this.fragment;
         // The trailing 7 is the default-argument mask for the three nulls, so the library's
         // defaults are used for owner, minimum state and context.
         State state = FlowExtKt.collectAsStateWithLifecycle((StateFlow)fragment.uiState, (LifecycleOwner)null, (Lifecycle.State)null, (CoroutineContext)null, composer, 0, 7);
         Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // The fixed key with tracking on lets the inner lambda be remembered across
         // recompositions. The 13 is passed through to EditHeaderDialogContent unchanged.
         ReaderContent.Content(fragment.getReaderViewModel(), ComposableLambdaKt.rememberComposableLambda(-1049984920, true, new EditHeaderDialogContent(fragment, context, state, 13), composer, 54), composer, 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
