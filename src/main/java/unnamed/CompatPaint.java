/*
 * Paint subclass whose constructors preset flags or a Porter-Duff transfer mode. It ignores text
 * locale changes, and before API 30 it sets alpha by rewriting the color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, int unused) {
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
    }

    @Override
    public final void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < 30) {
            // Keeps the low 24 RGB bits and puts the AlphaUtils.normalize result in the top byte:
            // 0x80 with color 0xFF336699 gives 0x80336699.
            setColor(AlphaUtils.normalize(a) << 24 | (getColor() & 0xffffff));
        } else {
            super.setAlpha(AlphaUtils.normalize(a));
        }
    }
}
