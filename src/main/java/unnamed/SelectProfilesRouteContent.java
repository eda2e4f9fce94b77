/*
 * Compose content lambda that renders SelectProfilesScreen from the current uiState value and
 * wires view-model actions in as callbacks. It builds four callbacks: profile selection, log-out,
 * a launch action bound to the scope, view model and context, and closing the profile error
 * dialog. Each is stored in the composition with rememberedValue and reused across recompositions
 * until one of its inputs changes instance. The window size class and the dismiss and add-profile
 * callbacks pass through unchanged. When the changed flags show nothing changed and the composer
 * is skipping, the whole group is skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.mirarel.nextory.profile.select.SelectProfileViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectProfilesRouteContent implements Function2 {
   public final Context context;
   public final Function0 onAddProfile;
   public final Function0 onDismiss;
   public final CoroutineScope scope;
   public final WindowSizeClass windowSizeClass;
   public final State uiState;
   public final SelectProfileViewModel viewModel;

   public SelectProfilesRouteContent(
      WindowSizeClass windowSizeClass,
      Function0 onDismiss,
      Function0 onAddProfile,
      SelectProfileViewModel selectProfileViewModel,
      CoroutineScope coroutineScope,
      Context context,
      State state
   ) {
      super();
      this.windowSizeClass = windowSizeClass;
      this.onDismiss = onDismiss;
      this.onAddProfile = onAddProfile;
      this.viewModel = selectProfileViewModel;
      this.scope = coroutineScope;
      this.context = context;
      this.uiState = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body is skipped only when (changed & 3) == 2, meaning the parameters are known
      // unchanged, and the composer also permits skipping.
      if (!((changed & 3) == 2 && composer.getSkipping())) {
         // Tracing brackets the body only while a trace is in progress.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-690595446, changed, -1, "com.mirarel.nextory.profile.select.SelectProfilesRoute.<anonymous> (SelectProfileScreen.kt:172)");
         }

         // Reading uiState here subscribes this content to it, so a new value triggers
         // recomposition.
         SoftLogoutState state = (SoftLogoutState)this.uiState.getValue();
         SelectProfileViewModel viewModel = this.viewModel;
         // Each startReplaceGroup and endReplaceGroup pair gives one remembered slot its own
         // group. The pairs must stay balanced and in this order so the slots line up on every
         // recomposition.
         composer.startReplaceGroup(5004770);
         boolean invalid = composer.changedInstance(viewModel);
         Object remembered = composer.rememberedValue();
         // The reference is rebuilt when the view model is a different instance or nothing has
         // been stored yet.
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new ViewModelFunctionReference(1, viewModel, SelectProfileViewModel.class, "onSelectProfile", "onSelectProfile(Lcom/mirarel/nextory/models/profile/Profile;)V", 0, 6);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceGroup();
         Function1 onSelectProfile = (Function1)remembered;
         composer.startReplaceGroup(5004770);
         invalid = composer.changedInstance(viewModel);
         remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new DispatchingFunctionAdapter(0, viewModel, SelectProfileViewModel.class, "logOut", "logOut()V", 0, 7);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceGroup();
         Function0 onLogOut = (Function0)remembered;
         composer.startReplaceGroup(-1746271574);
         CoroutineScope scope = this.scope;
         // Bitwise | is used rather than || so changedInstance runs for every input. Each call
         // records its value in the composer, and short-circuiting would leave some unrecorded.
         invalid = composer.changedInstance(scope) | composer.changedInstance(viewModel);
         Context context = this.context;
         invalid |= composer.changedInstance(context);
         Object launchAction = composer.rememberedValue();
         if (invalid || launchAction == Composer.Companion.getEmpty()) {
            // Rebuilt if any of the scope, view model or context changed.
            launchAction = new ProfileLaunchAction(scope, viewModel, context, 1);
            composer.updateRememberedValue(launchAction);
         }

         composer.endReplaceGroup();
         Function0 onLaunch = (Function0)launchAction;
         composer.startReplaceGroup(5004770);
         invalid = composer.changedInstance(viewModel);
         remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new DispatchingFunctionAdapter(0, viewModel, SelectProfileViewModel.class, "onCloseProfileErrorDialog", "onCloseProfileErrorDialog()V", 0, 8);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceGroup();
         Function0 onCloseError = (Function0)remembered;
         // The trailing 0 passes no changed flags for the screen's parameters.
         SelectProfileScreenKt.SelectProfilesScreen(this.windowSizeClass, state, this.onDismiss, this.onAddProfile, onSelectProfile, onLogOut, onLaunch, onCloseError, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Keeps this group's previous output without running the body.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
