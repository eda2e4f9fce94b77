/*
 * Function that, given an Android context, builds a non-interactive MPAndroidChart donut from one
 * reading-diary record. It draws one slice per profile with positive reading seconds, plus an
 * unclassified slice when that time is positive. A remainder slice pads the total up to minValue
 * when the total falls short. Slice values and their colors are built in separate lists in the
 * same order: profiles, then unclassified, then remainder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class PieChartFactory implements Function1 {
   public final long minValue;
   public final MutableFloatState holeRadiusState;
   public final int remainderColor;
   public final ReadingDiaryRecord stats;
   public final int holeColor;
   public final int valueColor;

   public PieChartFactory(ReadingDiaryRecord stats, long minValue, int valueColor, int remainderColor, int holeColor, MutableFloatState holeRadiusState) {
      this.stats = stats;
      this.minValue = minValue;
      this.valueColor = valueColor;
      this.remainderColor = remainderColor;
      this.holeColor = holeColor;
      this.holeRadiusState = holeRadiusState;
   }

   @Override
   public final Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      PieChart chart = new PieChart(context);
      chart.setTouchEnabled(false);
      chart.setRotationEnabled(false);
      chart.setHighlightPerTapEnabled(false);
      chart.setHoleColor(holeColor);
      chart.setTransparentCircleRadius(0.0F);
      chart.setDrawEntryLabels(false);
      chart.getDescription().setEnabled(false);
      chart.getLegend().setEnabled(false);
      // The hole radius is read from Compose state once, at build time.
      chart.setHoleRadius(holeRadiusState.getFloatValue());
      // Negative extra offsets of 6 on each side pull the pie outward within the view.
      chart.setExtraOffsets(-6.0F, -6.0F, -6.0F, -6.0F);
      ReadingDiaryRecord record = stats;
      // the chart scale is at least minValue; any gap up to it is shown as a remainder slice
      float scale = Math.max(record.getTotalSeconds(), minValue);
      // For example, a total of 1800 s with minValue 3600 gives scale 3600 and remainder 1800, so
      // the slice sizes sum to 1. A total of 5400 gives scale 5400 and remainder 0.
      float remainder = scale - record.getTotalSeconds();
      ArrayList profileStats = record.profileStats;
      ArrayList positiveStats = new ArrayList<>();
      for (Object element : profileStats) {
         if (((ProfileReadingTime) element).readingSeconds > 0L) {
            positiveStats.add(element);
         }
      }

      ArrayList profileEntries = new ArrayList<>(positiveStats.size());
      for (ProfileReadingTime time : (ArrayList<ProfileReadingTime>) positiveStats) {
         // Each slice is its seconds as a fraction of scale, so 900 s out of 3600 gives 0.25.
         profileEntries.add(new PieEntry(time.readingSeconds / scale));
      }

      ArrayList entries = new ArrayList<>(profileEntries);
      long unclassified = record.unclassifiedSeconds;
      if (unclassified > 0L) {
         // Unclassified time follows the profile slices, matching where its color is appended
         // below.
         entries.add(new PieEntry(unclassified / scale));
      }

      if (remainder > 0.0F) {
         entries.add(new PieEntry(remainder / scale));
      }

      // This repeats the positive-seconds filter, so count equals the number of profile slices,
      // and the first count pie colors line up with them.
      ArrayList coloredStats = new ArrayList<>();
      for (Object element : profileStats) {
         if (((ProfileReadingTime) element).readingSeconds > 0L) {
            coloredStats.add(element);
         }
      }

      int count = coloredStats.size();
      // subList throws IndexOutOfBoundsException when more profiles have positive seconds than
      // there are pie colors.
      ArrayList colors = new ArrayList<>(ReadingTimeByProfileGraphKt.getPieColors().subList(0, count));
      if (unclassified > 0L) {
         colors.add(Integer.valueOf(valueColor));
      }

      // The remainder color goes last, matching the remainder slice's position when one is added.
      colors.add(Integer.valueOf(remainderColor));
      PieDataSet set = new PieDataSet(entries, "");
      set.setColors(colors);
      // Slice values aren't drawn, and entry labels were already disabled.
      set.setDrawValues(false);
      chart.setData(new PieData(set));
      chart.invalidate();
      return chart;
   }
}
