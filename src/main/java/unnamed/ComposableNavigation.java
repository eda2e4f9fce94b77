/*
 * Registers the AI librarian feedback screen in a navigation graph. addScreen builds the screen's
 * composable content from the window size class and navigation actions, then adds a Compose
 * destination keyed by the AiLibrarianFeedbackRoute class.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposableNavigation {
   public static final void addScreen(NavGraphBuilder builder, WindowSizeClass windowSizeClass, NavigationActionRef actions) {
      Intrinsics.checkNotNullParameter(builder, "<this>");
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
      // Passed as the type map, so the route gets no custom NavType mappings for its arguments.
      java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
      // Only builder and windowSizeClass are null-checked here; actions goes to the content
      // factory unchecked.
      kotlin.jvm.functions.Function4 content = AiLibrarianFeedbackScreensKt.aiLibrarianFeedbackDestination(windowSizeClass, actions);
      // The body of the reified composable<AiLibrarianFeedbackRoute>(), which Java cannot call.
      builder.destination(new ComposeNavigatorDestinationBuilder(builder.getProvider().getNavigator(ComposeNavigator.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AiLibrarianFeedbackRoute.class), emptyMap, content));
   }
}
