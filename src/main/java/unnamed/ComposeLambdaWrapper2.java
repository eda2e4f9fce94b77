/*
 * One Function2 class serves as the restart lambda for six different composable calls. Each
 * constructor captures one call's arguments plus its changed and default flag words, and records
 * in kind which call it is. When Compose invokes it with a Composer and an Integer, invoke
 * switches on kind, casts the stored fields back to that call's parameter types and runs the
 * composable again. The fields first, second, third, content and modifier mean something different
 * for each kind, so a field is only meaningful together with the kind that wrote it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWrapper2 implements Function2 {
    /**
     * Values 0 to 4 match a case in invoke; 5, set by the last constructor, falls to default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object content;
    public final Object modifier;
    public final Object third;
    /**
     * The caller's changed bits as captured; all kinds except 3 set bit 0 and pass them through
     * updateChangedFlags before use.
     */
    public final int changedFlags;
    /**
     * Passed on unchanged in every case.
     */
    public final int defaultFlags;

    /**
     * kind 0: booksList goes into content and contentPadding into third; invoke reads them back in
     * those slots for showBookListFilters.
     */
    public ComposeLambdaWrapper2(
            ProductsListItems state,
            Function1 globalState,
            Function0 booksList,
            Modifier modifier,
            PaddingValues contentPadding,
            int $changed,
            int $default) {
        this.kind = 0;
        this.first = state;
        this.second = globalState;
        this.content = booksList;
        this.modifier = modifier;
        this.third = contentPadding;
        this.changedFlags = $changed;
        this.defaultFlags = $default;
    }

    /**
     * kind 1: the String onClick is kept in first and becomes ActionButton's third argument, while
     * text in content becomes its first.
     */
    public ComposeLambdaWrapper2(
            Function0 text,
            Modifier modifier,
            String onClick,
            ButtonColors colors,
            String buttonId,
            int $changed,
            int $default) {
        this.kind = 1;
        this.content = text;
        this.modifier = modifier;
        this.first = onClick;
        this.second = colors;
        this.third = buttonId;
        this.changedFlags = $changed;
        this.defaultFlags = $default;
    }

    /**
     * kind 2: wishState is stored in modifier and contentPadding in second; invoke passes them to
     * ErrorView in the same order they came in.
     */
    public ComposeLambdaWrapper2(
            String message,
            Function0 onRetry,
            Modifier.Companion contentPadding,
            ComposableLambda wishState,
            String searchValue,
            int $changed,
            int $default) {
        this.kind = 2;
        this.first = message;
        this.content = onRetry;
        this.second = contentPadding;
        this.modifier = wishState;
        this.third = searchValue;
        this.changedFlags = $changed;
        this.defaultFlags = $default;
    }

    /**
     * kind 3: the only kind whose flag words reach the callee untouched, together with the Integer
     * that invoke receives.
     */
    public ComposeLambdaWrapper2(
            NavHostController navController,
            String contentPadding,
            Modifier value,
            String snackbarHostState,
            Function1 route,
            int $changed,
            int $default) {
        this.kind = 3;
        this.first = navController;
        this.content = contentPadding;
        this.modifier = value;
        this.third = snackbarHostState;
        this.second = route;
        this.changedFlags = $changed;
        this.defaultFlags = $default;
    }

    /**
     * kind 4: the int named lifecycleOwner is the changed flag word stored in changedFlags.
     */
    public ComposeLambdaWrapper2(
            WindowSizeClass boxScope,
            List searchValue,
            String context,
            Modifier contextFactory,
            Function1 widthSizeClass,
            int lifecycleOwner,
            int $default) {
        this.kind = 4;
        this.first = boxScope;
        this.content = searchValue;
        this.third = context;
        this.modifier = contextFactory;
        this.second = widthSizeClass;
        this.changedFlags = lifecycleOwner;
        this.defaultFlags = $default;
    }

    /**
     * kind 5: the int named contentPadding is the changed flag word; this is the only constructor
     * whose kind reaches the default branch.
     */
    public ComposeLambdaWrapper2(
            WindowSizeClass modifier,
            ComposableLambda paddingValues,
            Modifier topAppBarColors,
            TopAppBarColors content,
            ComposableLambda result,
            int contentPadding,
            int $default) {
        this.kind = 5;
        this.first = modifier;
        this.second = paddingValues;
        this.modifier = topAppBarColors;
        this.content = content;
        this.third = result;
        this.changedFlags = contentPadding;
        this.defaultFlags = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The Integer passed by Compose is unboxed and ignored; the captured changedFlags
                // are used instead.
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets bit 0, which forces the composable to run again rather than
                // skip; for example, captured 6 becomes 7 before updateChangedFlags adjusts it.
                int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BookListFiltersKt.showBookListFilters(
                        (ProductsListItems) this.first,
                        (Function1) this.second,
                        (Function0) this.content,
                        (Modifier) this.modifier,
                        (PaddingValues) this.third,
                        $composer,
                        $force,
                        this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same flag handling as case 0; only the callee and the field-to-argument mapping
                // differ.
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionButton.render(
                        (Function0) this.content,
                        (Modifier) this.modifier,
                        (String) this.first,
                        (ButtonColors) this.second,
                        (String) this.third,
                        $composer,
                        $force,
                        this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Fields go back in the order this kind's constructor filled them: first, content,
                // second, modifier, third.
                ErrorViewKt.ErrorView(
                        (String) this.first,
                        (Function0) this.content,
                        (Modifier.Companion) this.second,
                        (ComposableLambda) this.modifier,
                        (String) this.third,
                        $composer,
                        $force,
                        this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) obj;
                // Unlike the other cases, the Integer from Compose is kept and passed last, the
                // captured flags skip bit 0 and updateChangedFlags, and the callee's return value
                // is returned instead of Unit.
                int $changed = ((Integer) obj2).intValue();
                int $force = this.changedFlags;
                int $default = this.defaultFlags;
                return NavHostKt.m(
                        (NavHostController) this.first,
                        (String) this.content,
                        (Modifier) this.modifier,
                        (String) this.third,
                        (Function1) this.second,
                        $force,
                        $default,
                        $composer,
                        $changed);
            }
            case 4: {
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For kind 4, content holds the List, third the String and second the Function1,
                // matching the constructor's assignments.
                WindowSizeLayout.render(
                        (WindowSizeClass) this.first,
                        (List) this.content,
                        (String) this.third,
                        (Modifier) this.modifier,
                        (Function1) this.second,
                        $composer,
                        $force,
                        this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Reached by kind 5 and by any other value not matched above.
            default: {
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TopAppBarKt.smallTopAppBarNoIcon(
                        (WindowSizeClass) this.first,
                        (ComposableLambda) this.second,
                        (Modifier) this.modifier,
                        (TopAppBarColors) this.content,
                        (ComposableLambda) this.third,
                        $composer,
                        $force,
                        this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
