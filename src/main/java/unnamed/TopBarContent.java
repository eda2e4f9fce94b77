/*
 * Compose content lambda for a screen's top bar. It captures a container color and a
 * back-navigation action. On each non-skipped run it draws a center-aligned Material 3 top app bar
 * with a title lambda and a back-button lambda, colored from the AppColors of the current
 * composition.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {

  public final long containerColor;

  public final NavigateBackAction navigator;

  public TopBarContent(long containerColor, NavigateBackAction navigator) {
    this.containerColor = containerColor;
    this.navigator = navigator;
  }

  @Override
  public Object invoke(Object param1, Object param2) {
      Object value;
    Composer composer = (Composer) param1;
    // Compose passes the $changed bitmask for this lambda as the second argument.
    int $changed = ((Number) param2).intValue();

    // Low bits equal to 2 mean the inputs are unchanged and recomposition is not forced, so the
    // previous output is kept.
    if (($changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      value = Unit.INSTANCE;
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-865673538, $changed, -1, "com.mirarel.nextory.bookaccess.subscription.EditSubscriptionScreen.<anonymous> (EditSubscriptionScreen.kt:77)");
      }

      // The first slot is the title and the third is the navigation icon; both are remembered
      // lambdas, so recomposition updates their captured values instead of allocating new ones.
      AppBarKt.CenterAlignedTopAppBar_GHTll3U(
              ComposableLambdaKt.rememberComposableLambda(-971310621, true, new ComposeLambdaSwitch2(containerColor, 1), composer, 54),
              null,
              ComposableLambdaKt.rememberComposableLambda(1042534757, true, new BackButtonContent(containerColor, navigator), composer, 54),
              null,
              0.0f,
              null,
              TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(((AppColors) AppColorsProvider.current(composer, 0)).topAppBarContainer, 0, 0, 0, 0, composer, TopAppBarDefaults.$stable << 15, 30),
              null,
              composer,
              390,
              186);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      value = Unit.INSTANCE;
    }

    return value;
  }
}
