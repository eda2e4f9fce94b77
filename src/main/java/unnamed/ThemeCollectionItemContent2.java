/*
 * Renders one theme inside a lazy list item. From the item scope, index, composer and change
 * flags, it looks up the theme at that index, draws a section header with its title, then draws an
 * item row fed by the theme's products flow. Click and select handlers are remembered in the
 * composer and rebuilt only when their callback or the theme instance changes. When the composer
 * can skip and the flags allow it, nothing is drawn and the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ThemeCollectionItemContent2 implements Function4 {

    public final NavCallbacks onItemClick;
    public final Function1 onSelect;
    public final Function4 itemContent;
    public final ItemProvider themes;
    public final LazyListState listState;
    public final WindowSizeClass windowSizeClass;

    public ThemeCollectionItemContent2(NavCallbacks onItemClick,Function1 onSelect, Function4 itemContent, ItemProvider themes, LazyListState listState, WindowSizeClass windowSizeClass) {
        this.themes = themes;
        this.listState = listState;
        this.windowSizeClass = windowSizeClass;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        // These are change flags from the caller, and they may be updated below with the index's
        // change state.
        int intValue2 = ((Number) obj4).intValue();

        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When neither bit of mask 48 is set, the composer is asked about the index, setting 32 if
        // it changed and 16 otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the flags masked with 145 equal 144 and the composer
        // reports skipping.
        if ((intValue2 & 145) != 144 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1124929815, intValue2, -1, "com.mirarel.nextory.collections.theme.ThemeCollectionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThemeCollectionScreen.kt:121)");
            }

            ThemeItem themeItem = (ThemeItem) this.themes.items.get(intValue);

            Integer id = themeItem.id;

            float f = -ItemRowPartsKt.itemOffsetForJava();
            // Returns a State whose current value is read below as the row's boolean argument.
            State itemVisibility2 = ItemRowPartsKt.rememberItemVisibility(this.listState, id, f, composer, 0, 0);

            composer.startReplaceGroup(-1633490746);
            final NavCallbacks callback = this.onItemClick;
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // records both inputs on each pass.
            boolean changed = composer.changed(callback) | composer.changedInstance(themeItem);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Builds the header click action from the navigation callbacks and this theme,
                // with 0 setting it apart from the action built further down with 1.
                rememberedValue = new StateDispatchAction(callback, themeItem, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ItemRowPartsKt.sectionHeader(themeItem.title, null, null, this.windowSizeClass, (Function0) rememberedValue, null, ItemRowPartsKt.horizontalPaddingForJava(this.windowSizeClass), null, 0L, 0, composer, 197040, 896);

            float horizontalPadding = ItemRowPartsKt.horizontalPaddingForJava(this.windowSizeClass);
            ContentType contentType = ContentType.Product;

            int i2 = themeItem.id;
            // The theme id is turned into text twice and passed as two separate string arguments
            // of ItemRow.
            String valueOf = String.valueOf(i2);
            String valueOf2 = String.valueOf(i2);

            boolean bool = (Boolean) itemVisibility2.getValue();
            composer.startReplaceGroup(-1746271574);

            final Function4 composableFunction4 = this.itemContent;
            // True if the index flag set above reports a change, or if the content function or the
            // theme instance changed.
            boolean changed2 = (intValue2 & 112) == 32 | composer.changed(composableFunction4) | composer.changedInstance(themeItem);
            Object rememberedValue2 = composer.rememberedValue();

            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Captures the index and the theme, so the content function receives the item, a
                // CategorySelection for the theme id, the index and the position.
                rememberedValue2 = (Function2) (item, position) -> composableFunction4.invoke(item, new CategorySelection(themeItem.id), intValue, position);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 suspendFunction2 = (Function2) rememberedValue2;

            Object rememberedValue3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                // A no-op lambda is stored once and reused at every composition, since nothing it
                // uses can change.
                rememberedValue3 = (Function2) (item, position) -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 suspendFunction22 = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            final Function1 onSelect = this.onSelect;
            boolean changed3 = composer.changed(onSelect) | composer.changedInstance(themeItem);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // The select action wraps onSelect and this theme and is rebuilt when either
                // changes.
                rememberedValue4 = new ActionDispatcher(24, onSelect, themeItem);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 resultSupplier = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);

            // Reuses the header callback, and a second action built from it with 1 goes to
            // ItemRow.
            boolean changed4 = composer.changed(callback) | composer.changedInstance(themeItem);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new StateDispatchAction(callback, themeItem, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 resultSupplier2 = (Function0) rememberedValue5;
            composer.endReplaceGroup();

            // The caller's flags are shifted left by 21, masked, and merged with a fixed value to
            // form ItemRow's flags.
            ItemRowKt.ItemRow(suspendFunction2, suspendFunction22, this.windowSizeClass,
                    themeItem.productsFlow, contentType, valueOf, valueOf2,
                    null, intValue, bool, resultSupplier, resultSupplier2,
                    null, false, horizontalPadding, null, null, null, null,
                    composer, ((intValue2 << 21) & 234881024) | 12607536, 0, 503808);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
