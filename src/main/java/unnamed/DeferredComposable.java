/*
 * Captures the arguments of one of four composable calls so that the call can be replayed later
 * through the two-argument invoke, which receives a Composer and an Integer. Each constructor
 * stores its arguments into the same generic slots and sets kind. invoke switches on kind, casts
 * the slots back to the types that constructor stored, and calls ThumbnailRow, renderSection,
 * LoadingText or ResultView. What a slot holds depends on kind, so a slot may only be read under
 * the case whose constructor filled it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.mirarel.nextory.models.library.LibraryListType;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredComposable implements Function2 {
    public final Object first;
    public final boolean flag;
    public final Object fourth;
    /**
     * Selects the branch in invoke (0, 1, 2 or 3) according to which constructor ran, and stays
     * fixed for the instance.
     */
    public final int kind;
    /**
     * For kinds 0 and 2 this holds the flags that go through updateChangedFlags. For kinds 1 and 3
     * it holds the second int, which invoke passes unchanged as the last argument.
     */
    public final int changedFlags;
    public final Object second;
    public final Object third;
    /**
     * For kinds 1 and 3 this slot, not changedFlags, holds the int that goes through
     * updateChangedFlags. For kinds 0 and 2 it is a plain int argument of the target call.
     */
    public final int size;

    public DeferredComposable(LazyListState lazyListState, List list, int i, Function1 function1, boolean z, WindowSizeClass windowSizeClass, int i2) {
        this.kind = 0;
        this.first = lazyListState;
        this.second = list;
        this.size = i;
        this.third = function1;
        this.flag = z;
        this.fourth = windowSizeClass;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The Integer argument is unboxed but not used. The flags for the replayed call
                // come from the stored fields instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the low bit of the stored flags before handing them to updateChangedFlags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AvatarPageKt.ThumbnailRow((LazyListState) this.first, (List) this.second, this.size, (Function1) this.third, this.flag, (WindowSizeClass) this.fourth, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                Function0 resultSupplier = (Function0) this.third;
                int i = this.changedFlags;
                FlowsKt.renderSection((WindowSizeClass) this.fourth, (String) this.first, this.flag, (ComposableLambda) this.second, resultSupplier, composer2, iUpdateChangedFlags2, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoadingTextKt.LoadingText((String) this.first, (String) this.second, this.flag, (Modifier) this.third, (TextStyle) this.fourth, this.size, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                Function1 function1 = (Function1) this.third;
                int i2 = this.changedFlags;
                // Kind 3 reaches this default branch, so any kind other than 0, 1 or 2 is treated
                // as a ResultView call.
                ResultViewKt.ResultView((LibraryListType) this.second, this.flag, (WindowSizeClass) this.fourth, (LazyListState) this.first, function1, composer4, iUpdateChangedFlags4, i2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor. Its first int goes to size and its second to changedFlags, which is the
     * order in which case 1 reads them.
     */
    public DeferredComposable(WindowSizeClass windowSizeClass, String str, boolean z, ComposableLambda composableLambda, Function0 resultSupplier, int i, int i2) {
        this.kind = 1;
        this.fourth = windowSizeClass;
        this.first = str;
        this.flag = z;
        this.second = composableLambda;
        this.third = resultSupplier;
        this.size = i;
        this.changedFlags = i2;
    }

    public DeferredComposable(LibraryListType libraryListType, boolean z, WindowSizeClass windowSizeClass, LazyListState lazyListState, Function1 function1, int i, int i2) {
        this.kind = 3;
        this.second = libraryListType;
        this.flag = z;
        this.fourth = windowSizeClass;
        this.first = lazyListState;
        this.third = function1;
        this.size = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 2 constructor. Unlike kinds 1 and 3, size here is the LoadingText int argument and
     * changedFlags holds the flags.
     */
    public DeferredComposable(String str, String str2, boolean z, Modifier modifier, TextStyle textStyle, int i, int i2) {
        this.kind = 2;
        this.first = str;
        this.second = str2;
        this.flag = z;
        this.third = modifier;
        this.fourth = textStyle;
        this.size = i;
        this.changedFlags = i2;
    }
}
