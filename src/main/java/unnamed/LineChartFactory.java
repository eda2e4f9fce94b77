/*
 * Function that, given an Android context, builds a non-interactive MPAndroidChart line chart. It
 * draws a thick filled bezier primary series and a thin dashed secondary series. When a highlight
 * entry is present, it also draws that point as two stacked, circle-only data sets. All styling
 * comes from constructor fields, so each invocation builds an identically styled chart for its
 * context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class LineChartFactory implements Function1 {
   public final ArrayList secondaryEntries;
   public final int highlightHoleColor;
   public final float axisMinimum;
   public final int highlightColor;
   public final ArrayList primaryEntries;
   public final Entry highlightEntry;
   public final int lineColor;
   public final GradientDrawable fillDrawable;
   public final int secondaryColor;

   public LineChartFactory(ArrayList primaryEntries, ArrayList secondaryEntries, Entry highlightEntry, float axisMinimum, int lineColor, GradientDrawable fillDrawable, int secondaryColor, int highlightHoleColor, int highlightColor) {
      this.primaryEntries = primaryEntries;
      this.secondaryEntries = secondaryEntries;
      this.highlightEntry = highlightEntry;
      this.axisMinimum = axisMinimum;
      this.lineColor = lineColor;
      this.fillDrawable = fillDrawable;
      this.secondaryColor = secondaryColor;
      this.highlightHoleColor = highlightHoleColor;
      this.highlightColor = highlightColor;
   }

   @Override
   public final Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      LineChart chart = new LineChart(context);
      // Hiding every axis, the description and the legend, and disabling touch, leaves only the
      // plotted lines and fill visible.
      chart.getXAxis().setEnabled(false);
      chart.getAxisLeft().setEnabled(false);
      chart.getAxisRight().setEnabled(false);
      // Both y axes share the same minimum, so the two series scale from one floor whichever axis
      // they bind to.
      chart.getAxisLeft().setAxisMinimum(axisMinimum);
      chart.getAxisRight().setAxisMinimum(axisMinimum);
      chart.getDescription().setEnabled(false);
      chart.getLegend().setEnabled(false);
      chart.setTouchEnabled(false);
      // Zero viewport offsets let the lines and fill reach the view's edges with no padding.
      chart.setViewPortOffsets(0.0F, 0.0F, 0.0F, 0.0F);
      // Empty labels suffice because the legend is disabled.
      LineDataSet primarySet = new LineDataSet(primaryEntries, "");
      primarySet.setColor(lineColor);
      primarySet.setLineWidth(5.0F);
      primarySet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
      primarySet.setDrawValues(false);
      primarySet.setDrawCircles(false);
      // The fill uses the supplied drawable instead of a flat color.
      primarySet.setDrawFilled(true);
      primarySet.setFillDrawable(fillDrawable);
      LineDataSet secondarySet = new LineDataSet(secondaryEntries, "");
      secondarySet.setColor(secondaryColor);
      secondarySet.setLineWidth(2.0F);
      secondarySet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
      // Dashes and gaps are each 5 long, starting at phase 0.
      secondarySet.enableDashedLine(5.0F, 5.0F, 0.0F);
      secondarySet.setDrawValues(false);
      secondarySet.setDrawCircles(false);
      // The secondary set is added first, so the primary line is drawn over it.
      LineData data = new LineData(secondarySet, primarySet);
      Entry highlight = highlightEntry;
      // With a null highlightEntry, only the two line sets are plotted.
      if (highlight != null) {
         // outer ring and inner dot drawn as two single-point sets
         LineDataSet highlightOuter = new LineDataSet(AttributeNames.listOf(highlight), "");
         highlightOuter.setColor(lineColor);
         // A radius of 10 with a hole of 6 leaves a 4-unit ring in highlightColor around a center
         // in highlightHoleColor.
         highlightOuter.setCircleRadius(10.0F);
         highlightOuter.setCircleHoleRadius(6.0F);
         highlightOuter.setCircleHoleColor(highlightHoleColor);
         highlightOuter.setCircleColors(AttributeNames.listOf(Integer.valueOf(highlightColor)));
         highlightOuter.setDrawValues(false);
         LineDataSet highlightInner = new LineDataSet(AttributeNames.listOf(highlight), "");
         highlightInner.setColor(lineColor);
         // The radius-3 inner dot sits inside the outer set's radius-6 hole, filled with lineColor
         // and drawn without a hole of its own.
         highlightInner.setCircleRadius(3.0F);
         highlightInner.setCircleColors(AttributeNames.listOf(Integer.valueOf(lineColor)));
         highlightInner.setDrawCircleHole(false);
         highlightInner.setDrawValues(false);
         // Adding these after both line sets draws the highlight circles on top.
         data.addDataSet(highlightOuter);
         data.addDataSet(highlightInner);
      }

      chart.setData(data);
      // Invalidate forces a redraw with the data just set.
      chart.invalidate();
      return chart;
   }
}
