/*
 * Holds the arguments of one of four composable calls and replays that call when Compose invokes
 * it as a two-argument function with a Composer and an Integer. kind picks the target: 0 the audio
 * player recommendations, 1 a bookmark list item, 2 the reader's three-dots menu, and any other
 * value the profile-type button. The fields are generic slots whose meaning depends on kind. Each
 * constructor must therefore store its arguments in the slots that the matching branch of invoke
 * casts them back from. A mismatch surfaces only as a ClassCastException when the lambda is
 * invoked.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mirarel.nextory.epub.ui.ReaderFragment;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper3 implements Function2 {
    public final int kind;
    public final Object receiver;
    public final boolean flag;
    public final Object content;
    public final Object lambda;
    public final Object callback;
    public final Object modifier;
    public final int changedFlags;

    /**
     * Fixes kind to 1. The slot mapping differs from the generic constructor: the toggle callback
     * goes into callback, the Function3 into content and the Function2 into lambda, which is where
     * case 1 reads them.
     */
    public ComposeLambdaWrapper3(BookmarkItem settings, boolean isDarkMode, Function1 onBookmarkToggled, Function3 bookmark, Function2 onPositionTapped, Modifier modifier, int changed) {
        this.kind = 1;
        this.receiver = settings;
        this.flag = isDarkMode;
        this.callback = onBookmarkToggled;
        this.content = bookmark;
        this.lambda = onPositionTapped;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    /**
     * Used for kinds 0 and 2, whose branches read receiver, content, lambda, callback and modifier
     * by position. For kind 2, these slots carry the ReaderFragment, SheetState, CoroutineScope,
     * MenuState and a Function0, whatever the parameter names say.
     */
    public ComposeLambdaWrapper3(Object recommendedItems, boolean isDarkMode, Object onItemClick, Object recommendations, Object onViewMore, Object modifier, int changed, int kind) {
        this.kind = kind;
        this.receiver = recommendedItems;
        this.flag = isDarkMode;
        this.content = onItemClick;
        this.lambda = recommendations;
        this.callback = onViewMore;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    /**
     * Fixes kind to 3, which invoke handles in its default branch. Title, subtitle and button text
     * fill receiver, content and lambda.
     */
    public ComposeLambdaWrapper3(String title, String subTitle, String buttonText, boolean isEnabled, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 3;
        this.receiver = title;
        this.content = subTitle;
        this.lambda = buttonText;
        this.flag = isEnabled;
        this.callback = onClick;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object lambdaValue = this.lambda;
        Object contentValue = this.content;
        Object receiverValue = this.receiver;
        Object modifierValue = this.modifier;
        Object callbackValue = this.callback;
        int changedFlags = this.changedFlags;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs in bit 0 of the stored changed flags, which Compose treats as a forced call,
                // so the restarted composable runs its body instead of skipping. The result then
                // goes through updateChangedFlags. Every branch repeats this step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AudioPlayerScreens.Recommendations((List) receiverValue, this.flag, (Function3) contentValue, (Function3) lambdaValue, (Function1) callbackValue, (Modifier) modifierValue, composer, updateChangedFlags, 0);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BookmarkItem settings = (BookmarkItem) receiverValue;
                boolean isDarkMode = this.flag;
                ItemContentPartsKt.BookmarkListItem(settings, isDarkMode, (Function1) callbackValue, (Function3) contentValue, (Function2) lambdaValue, (Modifier) modifierValue, composer, updateChangedFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int intValue = ReaderFragment.INITIAL_VALUE;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ReaderFragment) receiverValue).ThreeDotsMenu(this.flag, (SheetState) contentValue, (CoroutineScope) lambdaValue, (MenuState) callbackValue, (Function0) modifierValue, composer, updateChangedFlags);
                return unit;
            }
            // Reached for kind 3 and for any kind other than 0, 1 or 2.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                String title = (String) receiverValue;
                String subTitle = (String) contentValue;
                String buttonText = (String) lambdaValue;
                boolean isEnabled = this.flag;
                Function0 onClick = (Function0) callbackValue;
                Modifier modifier = (Modifier) modifierValue;
                SelectProfileTypeScreenKtKt.ProfileTypeButton(title, subTitle, buttonText, isEnabled, onClick, modifier, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
