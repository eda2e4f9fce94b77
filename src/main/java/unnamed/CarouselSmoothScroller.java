/*
 * Smooth scroller tied to a CarouselLayoutManager whose three overrides check that the layout
 * manager is non-null and then return fixed results: no scroll vector and zero offsets.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends androidx.recyclerview.widget.o {
    /**
     * Every override dereferences this, so a null layout manager makes each of them throw
     * NullPointerException.
     */
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final PointF a(int targetPosition) {
        layoutManager.getClass();
        return null;
    }

    @Override
    public final int h(int position, View view) {
        layoutManager.getClass();
        return 0;
    }

    @Override
    public final int i(int position, View view) {
        layoutManager.getClass();
        return 0;
    }
}
