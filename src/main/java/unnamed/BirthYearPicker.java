/*
 * Composes the birth-year onboarding screen: a list of year labels (a "before" option, then each
 * allowed year), a remembered selected index, a launched effect that reports the selection, and a
 * Scaffold with a top bar and content. Change flags decide whether the whole body can be skipped.
 * On both paths the restart group is closed and given a callback that reruns this function with
 * the same arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public abstract class BirthYearPicker {
    public static final float compactWidth = androidx.compose.ui.unit.Dp.constructor_impl(720);
    public static final float mediumWidth = androidx.compose.ui.unit.Dp.constructor_impl(400);
    public static final float expandedWidth = androidx.compose.ui.unit.Dp.constructor_impl(900);

    public static final void birthYearPage(WindowSizeClass windowSizeClass, List allowedYears, int selectedYear, String title, String buttonLabel, Func0 onNext, Func0 onBack, Func1 onSelectYear, Func0 onSelectBeforeFirstYear, Modifier.Companion modifier, boolean isLoading, Composer composer, int changed, int changed1, int defaults) {
        // Null checks run before the restart group opens, so a null argument throws without
        // touching the composer.
        CrashUtils.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        CrashUtils.checkNotNullParameter(title, "title");
        CrashUtils.checkNotNullParameter(buttonLabel, "buttonLabel");
        CrashUtils.checkNotNullParameter(onNext, "onNext");
        CrashUtils.checkNotNullParameter(onBack, "onBack");
        CrashUtils.checkNotNullParameter(onSelectYear, "onSelectYear");
        CrashUtils.checkNotNullParameter(onSelectBeforeFirstYear, "onSelectBeforeFirstYear");
        Composer startRestartGroup = composer.startRestartGroup(714428066);
        // Compose change flags: marks each parameter as changed or unchanged for skipping.
        int dirty;
        // A zero slot means the caller's state is unknown, so the composer compares the value and
        // sets the slot's "different" bit or its "same" bit; for title these are 2048 and 1024.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(windowSizeClass) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(allowedYears) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(selectedYear) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(buttonLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onNext) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onSelectYear) ? 8388608 : 4194304;
        }
        // OR-ing in 0x30000000 marks the modifier slot (bits 28–29) as static without a
        // comparison.
        int dirtyAll = 0x30000000 | ((0x6000000 & changed) == 0 ? dirty | (startRestartGroup.changedInstance(onSelectBeforeFirstYear) ? 67108864 : 33554432) : dirty);
        // Bit 0x400 of defaults means the caller left isLoading at its default, which resolves to
        // false below.
        int loadingDefaulted = 0x400 & defaults;
        int dirty1;
        if (loadingDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(isLoading) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier.Companion modifier2;
        // Skips only when force bit 0 is clear, every parameter slot has its low bit set (same or
        // static), isLoading's slot reads the same way, and the composer permits skipping; the
        // caller's modifier is then kept.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            boolean loading = loadingDefaulted != 0 ? false : isLoading;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(714428066, dirtyAll, dirty1,
                        "com.mirarel.nextory.features.common.onboarding.BirthYearPage (BirthYearPage.kt:57)");
            }
            // The "before" label is formatted with whatever CollectionUtils2.lastElement returns
            // for allowedYears.
            String brOneText = StringResources_androidKt.stringResource(R.string.kids_edit_profile_birthyear_before,
                    new Object[]{CollectionUtils2.lastElement(allowedYears)}, startRestartGroup, 0);
            // Year labels: the "before" option first, then each allowed year.
            startRestartGroup.startReplaceGroup(1849434622);
            // Remembered with no keys, so the labels are built once for this slot and later
            // changes to allowedYears or to the label text do not rebuild them; for years [2015,
            // 2016] the list is [before, "2015", "2016"].
            Object rememberedLabels = startRestartGroup.rememberedValue();
            if (rememberedLabels == Composer.Companion.getEmpty()) {
                List listOf = SingletonListFactory.singletonList(brOneText);
                // The capacity hint is the list size, or 10 if the argument is not a Collection.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowedYears, 10));
                Iterator iterator = allowedYears.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(String.valueOf(((Number) iterator.next()).intValue()));
                }
                rememberedLabels = CollectionUtils2.combineLists(listOf, arrayList);
                startRestartGroup.updateRememberedValue(rememberedLabels);
            }
            List combinedYearLabels = (List) rememberedLabels;
            startRestartGroup.endReplaceGroup();
            int indexOf;
            // Label 0 is the "before" option, so a year in the list maps to its position plus one
            // and any other year maps to 0; with [2015, 2016, 2017], selecting 2016 gives index 2.
            if (!allowedYears.contains(selectedYear)) {
                indexOf = 0;
            } else {
                indexOf = allowedYears.indexOf(selectedYear) + 1;
            }
            startRestartGroup.startReplaceGroup(1849434622);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (objRememberedValue == composerCompanion.getEmpty()) {
                // Seeded only on first composition, so a later selectedYear does not reset the
                // user's current index.
                objRememberedValue = SnapshotIntStateKt.mutableIntStateOf(indexOf);
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableIntState mutableIntState = (MutableIntState) objRememberedValue;
            startRestartGroup.endReplaceGroup();
            // Reading the state here subscribes this scope, and the value becomes the effect key,
            // so a new index restarts the effect.
            Integer currentIndex = mutableIntState.getIntValue();
            startRestartGroup.startReplaceGroup(-1224400529);
            // The lambda is rebuilt when onSelectBeforeFirstYear's slot (bits 25–27) or
            // onSelectYear's slot (bits 22–24) reads "different" (0b010), or when allowedYears is
            // a new instance. The non-short-circuit | makes sure changedInstance runs on every
            // pass, keeping the composer's slot order stable.
            boolean miscChanged = (0xe000000 & dirtyAll) == 67108864 | (0x1c00000 & dirtyAll) == 8388608 | startRestartGroup.changedInstance(allowedYears);
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            if (miscChanged || objRememberedValue2 == composerCompanion.getEmpty()) {
                YearSelectionEffect effect = new YearSelectionEffect(onSelectBeforeFirstYear, onSelectYear, allowedYears, mutableIntState, null);
                startRestartGroup.updateRememberedValue(effect);
                objRememberedValue2 = effect;
            }
            Function2 selectionEffect = (Function2) objRememberedValue2;
            startRestartGroup.endReplaceGroup();
            // Shifting right by 18 moves onSelectYear's and onSelectBeforeFirstYear's slots into
            // bits 4–9, the flag positions of LaunchedEffect's second and third keys.
            EffectsKt.LaunchedEffect(currentIndex, onSelectYear, onSelectBeforeFirstYear, selectionEffect, startRestartGroup, dirtyAll >> 18 & 0x3f0);
            // Shifting right by 27 moves the modifier slot into bits 1–3, the Scaffold's
            // first-parameter position.
            ScaffoldKt.Scaffold_TvnljyQ(modifier2,
                    ComposableLambdaKt.rememberComposableLambda(1939826278, true, new BirthYearTopBar(windowSizeClass, onBack, 1), startRestartGroup, 54),
                    null, null, null, 0,
                    MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getBackground_0d7_KjU(), 0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1084087951, true,
                            new BirthYearContent(windowSizeClass, title, combinedYearLabels, indexOf, loading, onNext, buttonLabel, mutableIntState), startRestartGroup, 54),
                    startRestartGroup,
                    dirtyAll >> 27 & 0xe | 0x30000030, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved loading value so the restart callback passes it on.
            isLoading = loading;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The recomposer calls this callback to run the function again with the same
            // arguments, for example after mutableIntState changes.
            endRestartGroup.updateScope(new BirthYearPageRestarter(windowSizeClass, allowedYears, selectedYear, title, buttonLabel, onNext, onBack, onSelectYear, onSelectBeforeFirstYear, modifier2, isLoading, changed, changed1, defaults));
        }
    }
}
