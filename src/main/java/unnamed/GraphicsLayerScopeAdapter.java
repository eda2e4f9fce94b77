/*
 * Static helpers for graphics layer scope properties and unit conversions, each taking the scope
 * as its first argument. Property getters return fixed defaults: automatic compositing, the
 * library default shadow color, no render effect and an unspecified size. Each setter routes to an
 * apply method with an empty body, so a value that is set is never read back. Unit conversions go
 * straight to GraphicsLayerScopeHelper, except for two that go through FontScalingUtils.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

public abstract class GraphicsLayerScopeAdapter {
 /**
  * Does nothing with the scope or value, as do the three apply methods below, so setters routed
  * here leave the scope unchanged.
  */
 public static void applyCompositingStrategy(GraphicsLayerScope graphicsLayerScope, int i) {
 }

 public static void applyRenderEffect(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
 }

 public static void applyShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
 }

 public static void applySize(GraphicsLayerScope graphicsLayerScope, long j) {
 }

 /**
  * Reads the automatic strategy from the library companion on each call; getCompositingStrategy
  * returns this whatever was passed to setCompositingStrategy.
  */
 public static int autoCompositingStrategy(GraphicsLayerScope graphicsLayerScope) {
  return CompositingStrategy.Companion.getAuto__NrFUSI();
 }

 public static long convertLong(GraphicsLayerScope graphicsLayerScope, long j) {
  return GraphicsLayerScopeHelper.convertLong(graphicsLayerScope, j);
 }

 /**
  * Null means no render effect; getRenderEffect hands this null straight to callers, who must
  * handle it.
  */
 public static RenderEffect renderEffect(GraphicsLayerScope graphicsLayerScope) {
  return null;
 }

 public static Rect dpRectToRect(GraphicsLayerScope graphicsLayerScope, DpRect dpRect) {
  return GraphicsLayerScopeHelper.dpRectToRect(graphicsLayerScope, dpRect);
 }

 /**
  * Same value as defaultShadowColor, since both read the library default; getShadowColor and
  * getFallbackShadowColor therefore always agree.
  */
 public static long fallbackShadowColor(GraphicsLayerScope graphicsLayerScope) {
  return GraphicsLayerScopeKt.getDefaultShadowColor();
 }

 public static float floatToDp(GraphicsLayerScope graphicsLayerScope, float f) {
  return GraphicsLayerScopeHelper.floatToDp(graphicsLayerScope, f);
 }

 /**
  * Goes through FontScalingUtils.pxToSp rather than GraphicsLayerScopeHelper, so the long result
  * comes from the sp conversion.
  */
 public static long floatToLong(GraphicsLayerScope graphicsLayerScope, float f) {
  return FontScalingUtils.pxToSp(graphicsLayerScope, f);
 }

 public static long floatToLongPx(GraphicsLayerScope graphicsLayerScope, float f) {
  return GraphicsLayerScopeHelper.floatToLongPx(graphicsLayerScope, f);
 }

 /**
  * This and the getters after it return the fixed defaults above, never a value given to the
  * matching setter.
  */
 public static int getCompositingStrategy(GraphicsLayerScope graphicsLayerScope) {
  return GraphicsLayerScopeAdapter.autoCompositingStrategy(graphicsLayerScope);
 }

 public static long getFallbackShadowColor(GraphicsLayerScope graphicsLayerScope) {
  return GraphicsLayerScopeAdapter.fallbackShadowColor(graphicsLayerScope);
 }

 public static RenderEffect getRenderEffect(GraphicsLayerScope graphicsLayerScope) {
  return GraphicsLayerScopeAdapter.renderEffect(graphicsLayerScope);
 }

 public static long getShadowColor(GraphicsLayerScope graphicsLayerScope) {
  return GraphicsLayerScopeAdapter.defaultShadowColor(graphicsLayerScope);
 }

 /**
  * Always the unspecified size marker, because setSize stores nothing.
  */
 public static long getSize(GraphicsLayerScope graphicsLayerScope) {
  return GraphicsLayerScopeAdapter.unspecifiedSize(graphicsLayerScope);
 }

 public static float intToFloat(GraphicsLayerScope graphicsLayerScope, int i) {
  return GraphicsLayerScopeHelper.intToFloat(graphicsLayerScope, i);
 }

 public static long intToLong(GraphicsLayerScope graphicsLayerScope, int i) {
  return GraphicsLayerScopeHelper.intToLong(graphicsLayerScope, i);
 }

 public static int roundLongToInt(GraphicsLayerScope graphicsLayerScope, long j) {
  return GraphicsLayerScopeHelper.roundLongToInt(graphicsLayerScope, j);
 }

 public static int roundFloatToInt(GraphicsLayerScope graphicsLayerScope, float f) {
  return GraphicsLayerScopeHelper.roundFloatToInt(graphicsLayerScope, f);
 }

 public static float longToPx(GraphicsLayerScope graphicsLayerScope, long j) {
  return GraphicsLayerScopeHelper.longToPx(graphicsLayerScope, j);
 }

 public static long defaultShadowColor(GraphicsLayerScope graphicsLayerScope) {
  return GraphicsLayerScopeKt.getDefaultShadowColor();
 }

 public static float scaleFloat(GraphicsLayerScope graphicsLayerScope, float f) {
  return GraphicsLayerScopeHelper.scaleFloat(graphicsLayerScope, f);
 }

 public static long scaleLong(GraphicsLayerScope graphicsLayerScope, long j) {
  return GraphicsLayerScopeHelper.scaleLong(graphicsLayerScope, j);
 }

 /**
  * Forwards to an apply method with an empty body, so the call changes nothing that later getters
  * read.
  */
 public static void setCompositingStrategy(GraphicsLayerScope graphicsLayerScope, int i) {
  GraphicsLayerScopeAdapter.applyCompositingStrategy(graphicsLayerScope, i);
 }

 public static void setRenderEffect(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
  GraphicsLayerScopeAdapter.applyRenderEffect(graphicsLayerScope, renderEffect);
 }

 public static void setShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
  GraphicsLayerScopeAdapter.applyShadowColor(graphicsLayerScope, j);
 }

 public static void setSize(GraphicsLayerScope graphicsLayerScope, long j) {
  GraphicsLayerScopeAdapter.applySize(graphicsLayerScope, j);
 }

 /**
  * Converts an sp value to pixels through FontScalingUtils; floatToLong uses pxToSp from the same
  * helper.
  */
 public static float spToPx(GraphicsLayerScope graphicsLayerScope, long j) {
  return FontScalingUtils.spToPx(graphicsLayerScope, j);
 }

 public static long unspecifiedSize(GraphicsLayerScope graphicsLayerScope) {
  return Size.Companion.getUnspecified_NH_jbRc();
 }
}
