/*
 * Restart lambda for Kr1.ItemsList. It stores ten arguments and a changed mask. Each invoke
 * repeats the call with the new composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ListItemsLambda
implements Function2 {
    public final List items;
    public final LazyListState listState;
    public final String secondText;
    public final String thirdText;
    public final int firstValue;
    public final int secondValue;
    public final int selectedIndex;
    public final String title;
    public final String firstText;
    public final int changed;

    /**
     * The argument order matches the ItemsList call in invoke. Moving a parameter here means
     * moving it there too.
     */
    public ListItemsLambda(String title, LazyListState listState, int selectedIndex, List items, String firstText, String secondText, String thirdText, int firstValue, int secondValue, int changed) {
        this.title = title;
        this.listState = listState;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)flagsObject).intValue();
        // Bit 0 makes ItemsList recompose its body rather than skip it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        int first = this.firstValue;
        int second = this.secondValue;
        String text = this.secondText;
        // The locals only copy fields, so the values and their order are those of the constructor.
        Kr1.ItemsList(this.title, this.listState, this.selectedIndex, this.items, this.firstText, text, this.thirdText, first, second, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
