/*
 * Reads a text appearance style into fields and applies size, colors, shadow, letter spacing and a
 * typeface to a TextPaint. The typeface comes from a font resource when the loader can supply it.
 * Otherwise it comes from a family name or a generic family, with the style bits applied.
 * applyFont draws at once with the typeface available and, when the resource is not ready, starts
 * an asynchronous load through loadFontAsync. The fontLoaded and typeface fields are shared state
 * that stop repeated loading once set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
  public final int fontFamily;
  public final int fontResId;
  public final String fontFamilyName;
  public final int textStyle;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;
  public final ColorStateList textColor;
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public boolean fontLoaded = false;
  public Typeface typeface;
  public float textSize;

  public TextAppearance(Context context, int id) {
    TypedArray appearance = context.obtainStyledAttributes(id, TextAppearanceStyleables.TextAppearance);
    textSize = appearance.getDimension(0, 0);
    textColor = Preconditions2.getColorStateList(context, appearance, 3);
    Preconditions2.getColorStateList(context, appearance, 4);
    Preconditions2.getColorStateList(context, appearance, 5);
    textStyle = appearance.getInt(2, Typeface.NORMAL);
    fontFamily = appearance.getInt(1, 1);
    // Index 12 when it has a value, else index 10
    int fontFamilyId = 12;
    if (!appearance.hasValue(12)) {
      fontFamilyId = 10;
    }
    // The resource id and the family name are read from the same chosen index; getResourceId gives
    // 0 when that entry is not a resource reference.
    fontResId = appearance.getResourceId(fontFamilyId, 0);
    fontFamilyName = appearance.getString(fontFamilyId);
    appearance.getBoolean(14, false);
    shadowColor =
        Preconditions2.getColorStateList(
            context, appearance, 6);
    shadowDx =
        appearance.getFloat(7, 0);
    shadowDy =
        appearance.getFloat(8, 0);
    shadowRadius =
        appearance.getFloat(9, 0);
    appearance.recycle();

    TypedArray textAppearanceAndroidAttributes =
        context.obtainStyledAttributes(
            id,
            TextAppearanceStyleables.TextAppearanceAndroid);
    // Letter spacing is applied later only when the style sets it, so an unset value leaves the
    // paint's current spacing unchanged.
    hasLetterSpacing =
        textAppearanceAndroidAttributes.hasValue(0);
    letterSpacing =
        textAppearanceAndroidAttributes.getFloat(0, 0);
    textAppearanceAndroidAttributes.recycle();
  }

  public final void resolveTypeface() {
    // A family name takes precedence over the generic family; the switch runs only when no
    // typeface exists yet and the name produced none.
    if (typeface == null && fontFamilyName != null) {
      typeface = Typeface.create(fontFamilyName, textStyle);
    }
    if (typeface == null) {
      // fontFamily defaults to 1, so an unset attribute resolves to sans serif, and values outside
      // 1 to 3 give the default typeface.
      switch (fontFamily) {
        case 1:
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          typeface = Typeface.SERIF;
          break;
        case 3:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
      }

      typeface = Typeface.create(typeface, textStyle);
    }
  }

  public final Typeface loadTypeface(Context context) {
    // After one attempt the cached typeface is returned, even when it came from the fallback.
    if (fontLoaded) {
      return typeface;
    }
    // Restricted contexts skip resource loading. Missing or unsupported resources fall back
    // silently, and other errors are logged and also fall back.
    if (!context.isRestricted()) {
      try {
        typeface = FontResourceLoader.getFont(context, fontResId);
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        // Ignored; the typeface is resolved below instead
      } catch (Exception e) {
        Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
      }
    }
    resolveTypeface();
    fontLoaded = true;
    return typeface;
  }

  public final void loadFontAsync(Context context, FontRequestCallback fontCallback) {
    // If the resource loads synchronously, loadTypeface sets fontLoaded and the callback fires at
    // once. A zero resource id also completes immediately, with the resolved fallback.
    if (hasFontResource(context)) {
      loadTypeface(context);
    } else {
      resolveTypeface();
    }
    int fontResId = this.fontResId;
    if (fontResId == 0) {
      fontLoaded = true;
    }
    if (fontLoaded) {
      fontCallback.onTypefaceRetrieved(typeface, true);
      return;
    }
    // Otherwise the adapter relays the result of an asynchronous load. A restricted context fails
    // at once with -4, and thrown errors set fontLoaded so that later calls skip the load.
    try {
      ResourceFontCallback resourceCallback =
          new TypefaceCallbackAdapter(this, fontCallback);
      ThreadLocal value = FontResourceLoader.typedValueCache;
      if (context.isRestricted()) {
        resourceCallback.callbackFailAsync(-4, null);
      } else {
        FontResourceLoader.loadFont(context, fontResId, new TypedValue(), 0, resourceCallback, false, false);
      }
    } catch (Resources.NotFoundException e) {
      fontLoaded = true;
      fontCallback.onTypefaceRequestFailed(1);
    } catch (Exception e) {
      Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
      fontLoaded = true;
      fontCallback.onTypefaceRequestFailed(-3);
    }
  }

  public final boolean hasFontResource(Context context) {
    int fontResId = this.fontResId;
    if (fontResId == 0) {
      // No font resource to load
      return false;
    }
    ThreadLocal value = FontResourceLoader.typedValueCache;
    // Probes the loader with no callback and returns true only for a nonzero id in an unrestricted
    // context where the loader returns a typeface.
    return !context.isRestricted()
        && FontResourceLoader.loadFont(context, fontResId, new TypedValue(), 0, null, false, true)
        != null;
  }

  public final void applyTextAppearance(Context context, TextPaint textPaint, FontRequestCallback callback) {
    applyFont(context, textPaint, callback);
    ColorStateList textColor = this.textColor;
    // Colors follow the paint's drawable state; when a list is missing, the text falls back to
    // black and the shadow to transparent.
    textPaint.setColor(
        textColor != null
            ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
            : Color.BLACK);
    float shadowRadius = this.shadowRadius;
    float shadowDx = this.shadowDx;
    float shadowDy = this.shadowDy;
    ColorStateList shadowColor = this.shadowColor;
    textPaint.setShadowLayer(
        shadowRadius, shadowDx, shadowDy,
        shadowColor != null
            ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
            : Color.TRANSPARENT);
  }

  public final void applyFont(Context context, TextPaint textPaint, FontRequestCallback fontCallback) {
    if (hasFontResource(context)) {
      updateDrawState(context, textPaint, loadTypeface(context));
    } else {
      // The paint gets the fallback typeface before the asynchronous request starts, so text can
      // be drawn while the font is pending.
      resolveTypeface();
      updateDrawState(context, textPaint, typeface);
      loadFontAsync(context, new ApplyFontCallbackAdapter(this, context, textPaint, fontCallback));
    }
  }

  public final void updateDrawState(Context context, TextPaint drawState, Typeface typeface) {
    Typeface adjustedTypeface = AudioFileMapper.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
    if (adjustedTypeface != null) {
      typeface = adjustedTypeface;
    }
    drawState.setTypeface(typeface);
    // Only the style bits the typeface lacks are synthesised. For example, textStyle 3 (bold
    // italic) on a typeface of style 1 (bold) gives 2, so there is no fake bold but a -0.25 skew.
    int changedStyle = textStyle & ~typeface.getStyle();
    drawState.setFakeBoldText((changedStyle & Typeface.BOLD) != 0);
    drawState.setTextSkewX((changedStyle & Typeface.ITALIC) != 0 ? -0.25F : 0F);
    drawState.setTextSize(textSize);
    if (hasLetterSpacing) {
      drawState.setLetterSpacing(letterSpacing);
    }
  }
}
