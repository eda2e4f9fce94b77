/*
 * Draws a twelve-slot bar chart of reading time in Compose by handing a chart view factory to
 * AndroidView. Entries become BarEntry values in hours. They are left-padded with zero-height bars
 * so the real bars fill the rightmost slots, and each slot gets a matching x-axis label. Theme
 * colors and two typefaces are read from the composition, and the factory is remembered until one
 * of its eight inputs changes. The function then registers itself so it can be recomposed with the
 * same arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.graphics.Typeface;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.github.mikephil.charting.data.BarEntry;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.functions.Function1;

public abstract class YearlyReadingTimeGraphKt {
    public static final void YearlyReadingTimeGraph(ArrayList entries, Modifier modifier, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1737852580);
        int i2;
        // If the caller passed no change bits for entries, its instance is compared here: 4 marks
        // it changed and 2 marks it unchanged. The modifier is handled the same way with 32 and
        // 16.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(entries) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The whole body is skipped when neither argument changed and the composer allows
        // skipping.
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1737852580, i2, -1, "com.mirarel.nextory.readingdiary.component.graph.YearlyReadingTimeGraph (YearlyReadingTimeGraph.kt:29)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i3 = MaterialTheme.$stable;
            // The primary, onBackground and chartAccent colors are converted to ARGB ints, and all
            // three also take part in the remember check below.
            int argb = ColorKt.toArgb_8_81llA(materialTheme.getColorScheme(composerStartRestartGroup, i3).getPrimary_0d7_KjU());
            int onBackgroundArgb = ColorKt.toArgb_8_81llA(materialTheme.getColorScheme(composerStartRestartGroup, i3).getOnBackground_0d7_KjU());
            int accentArgb = ColorKt.toArgb_8_81llA(((AppColors) NextoryThemeDefaults.getAdditionalColorScheme(composerStartRestartGroup, 0)).chartAccent);
            Typeface typefaceFromTextStyle = TypefaceExtKt.toTypeface(AppTypography.chartValueStyle, composerStartRestartGroup);
            Typeface typefaceFromTextStyle2 = TypefaceExtKt.toTypeface(AppTypography.chartLabelStyle, composerStartRestartGroup);
            // Empty bars fill the graph up to twelve months
            int size = 12 - entries.size();
            // With 9 entries, size is 3, so padding bars sit at x 0, 1 and 2 with height 0 and the
            // first real entry starts at x 3.
            IntProgressionType range = RangeUtils.until(0, size);
            ArrayList paddingEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntRangeIterator it = range.iterator();
            while (it.hasNext) {
                paddingEntries.add(new BarEntry(it.nextInt(), 0.0f));
            }
            ArrayList barEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            int i4 = 0;
            for (Object next : entries) {
                int i5 = i4 + 1;
                // The index is checked before use, and ListHelper throws if the counter has
                // wrapped negative.
                if (i4 < 0) {
                    ListHelper.throwIndexOverflow();
                    throw null;
                }
                ReadingTimeEntry entry = (ReadingTimeEntry) next;
                // Dividing seconds by 60 gives minutes, and the BarEntry height divides by 60
                // again to get hours: 5400 seconds becomes 90 minutes, then 1.5 hours.
                float f = ((float) entry.seconds) / 60;
                String label = entry.period;
                // A "year-month" period is labelled with its short month name
                List parts = StringsExt.split(label, new char[]{'-'});
                // Only a period that splits into exactly two parts is relabelled. Any other
                // period, or a second part that does not parse, is kept verbatim as the label.
                if (parts.size() == 2) {
                    Integer month = NumberParsing.toIntOrNull((String) parts.get(1));
                    if (month != null) {
                        // withMonth throws a DateTimeException for values outside 1 to 12. The
                        // current year and day only supply a valid date, because the MMM pattern
                        // prints the month alone.
                        LocalDate date = LocalDate.now().withMonth(month);
                        label = DateTimeFormatter.ofPattern("MMM", Locale.getDefault()).format(date);
                    }
                }
                // x is offset by the padding count so the real bars follow the empty ones without
                // gaps, and the label is carried as the BarEntry's data.
                barEntries.add(new BarEntry(i4 + size, f / 60, label));
                i4 = i5;
            }
            ArrayList paddingLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(paddingEntries, 10));
            for (Object paddingEntry : paddingEntries) {
                // Padding bars get empty labels, so a label's index equals its bar's x position.
                paddingLabels.add("");
            }
            ArrayList labels = CollectionUtils2.toMutableList(paddingLabels);
            ArrayList barLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(barEntries, 10));
            for (Object barEntry : barEntries) {
                // Each real bar's label is read back from its data through toString, so labels
                // ends with one string per slot, padding first.
                barLabels.add(((BarEntry) barEntry).getData().toString());
            }
            labels.addAll(barLabels);
            composerStartRestartGroup.startReplaceGroup(-1224400529);
            // A new factory is built only if one of these eight inputs changed or nothing has been
            // remembered yet; otherwise the remembered one is reused.
            boolean changed = composerStartRestartGroup.changedInstance(labels) | composerStartRestartGroup.changedInstance(typefaceFromTextStyle2) | composerStartRestartGroup.changed(accentArgb) | composerStartRestartGroup.changedInstance(barEntries) | composerStartRestartGroup.changed(argb) | composerStartRestartGroup.changed(onBackgroundArgb) | composerStartRestartGroup.changedInstance(typefaceFromTextStyle) | composerStartRestartGroup.changedInstance(paddingEntries);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                GraphViewFactory factory = new GraphViewFactory(barEntries, paddingEntries, typefaceFromTextStyle2, accentArgb, labels, argb, onBackgroundArgb, typefaceFromTextStyle);
                composerStartRestartGroup.updateRememberedValue(factory);
                rememberedValue = factory;
            }
            Function1 viewFactory = (Function1) rememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // i2 & 112 passes only the modifier's change bits on to AndroidView.
            AndroidView_androidKt.AndroidView(viewFactory, modifier, null, composerStartRestartGroup, i2 & 112, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope exists, it receives a block holding the original entries, modifier
        // and flags, so that this function can be rerun on its own.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartGroupBlock(entries, modifier, i, 8));
        }
    }
}
