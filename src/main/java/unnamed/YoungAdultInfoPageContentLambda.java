/*
 * A Scaffold content lambda. It captures the page's slot weights, carousel flag, slot id, window
 * size, view model and UI state at construction. When Compose invokes it with the scaffold
 * padding, it forwards all of them plus that padding to YoungAdultInfoPageContent.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The young adult info page's Scaffold content: YoungAdultInfoPageContent with the scaffold padding. */
public final class YoungAdultInfoPageContentLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    /**
     * Every captured value is final, so different values need a new lambda instance.
     */
    private final float slotAWeight;
    private final boolean isCarouselVisible;
    private final float slotBWeight;
    private final int slotBId;
    private final WindowSizeClass windowSizeClass;
    private final YoungAdultInfoViewModel viewModel;
    /**
     * A raw State that is passed along without its value being read here.
     */
    private final State uiState;

    public YoungAdultInfoPageContentLambda(float slotAWeight, boolean isCarouselVisible, float slotBWeight, int slotBId, WindowSizeClass windowSizeClass, YoungAdultInfoViewModel viewModel, State uiState) {
        this.slotAWeight = slotAWeight;
        this.isCarouselVisible = isCarouselVisible;
        this.slotBWeight = slotBWeight;
        this.slotBId = slotBId;
        this.windowSizeClass = windowSizeClass;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // The incoming changed mask is not forwarded; 0 is passed in its place.
        YoungAdultInfoPageContentKt.YoungAdultInfoPageContent(slotAWeight, isCarouselVisible, slotBWeight, slotBId, windowSizeClass, viewModel, uiState, padding, composer, 0);
        return Unit.INSTANCE;
    }
}
