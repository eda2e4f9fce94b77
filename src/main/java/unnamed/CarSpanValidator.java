/*
 * Checks that every span in a CarText has an allowed class, covering both its main spans and the
 * spans of each variant. The first span whose class is not allowed throws
 * IllegalArgumentException. The constants below are preset allowed sets. Matching uses the exact
 * runtime class against a HashSet, so a subclass of an allowed type is rejected.
 */
package unnamed;

import androidx.car.app.model.CarIconSpan;
import androidx.car.app.model.CarSpan;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ClickableSpan;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.ForegroundCarColorSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Checks that the spans of a {@link CarText} are all of an allowed {@link CarSpan} type.
 */
public final class CarSpanValidator {
    /** Allows no {@link CarSpan} type. */
    public static final CarSpanValidator NONE =
        new CarSpanValidator(Collections.emptyList());

    /** Allows every {@link CarSpan} type listed here. */
    public static final CarSpanValidator ALL_ALLOWED = new CarSpanValidator(Arrays.asList(CarIconSpan.class, ClickableSpan.class, DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class));

    /** Allows only {@link ForegroundCarColorSpan}. */
    public static final CarSpanValidator FOREGROUND_COLOR_ONLY = new CarSpanValidator(Collections.<Class<? extends CarSpan>>singletonList(ForegroundCarColorSpan.class));

    /** Allows only {@link DistanceSpan} and {@link DurationSpan}. */
    public static final CarSpanValidator DISTANCE_DURATION = new CarSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class));

    /** Allows only {@link DistanceSpan}, {@link DurationSpan} and {@link CarIconSpan}. */
    public static final CarSpanValidator DISTANCE_DURATION_ICON = new CarSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class, CarIconSpan.class));

    static {
        new CarSpanValidator(Arrays.asList(ClickableSpan.class, DistanceSpan.class, DurationSpan.class));
        new CarSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class));
        new CarSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class, CarIconSpan.class));
    }

    /**
     * Built from a copy of the constructor list, so later changes to that list have no effect;
     * duplicate entries collapse into one.
     */
    public final HashSet<Class<? extends CarSpan>> allowedSpanTypes;

    /**
     * An empty list gives a validator that rejects any span but still accepts text that has no
     * spans.
     */
    public CarSpanValidator(final List<Class<? extends CarSpan>> allowedSpanTypes) {
        this.allowedSpanTypes = new HashSet<Class<? extends CarSpan>>(allowedSpanTypes);
    }

    /**
     * An empty list passes. Checking stops at the first span whose class is not in the set.
     */
    public final void validateSpans(final List<CarText.SpanWrapper> list) {
        for (final CarText.SpanWrapper SpanWrapper : list) {
            // getClass gives the exact runtime class, so contains fails for a subclass even when
            // its parent type is allowed.
            final Class<?> value = SpanWrapper.getCarSpan().getClass();
            if (this.allowedSpanTypes.contains(value)) {
                continue;
            }
            // For example, FOREGROUND_COLOR_ONLY given a ClickableSpan throws "CarSpan type is not
            // allowed: ClickableSpan".
            throw new IllegalArgumentException("CarSpan type is not allowed: " + value.getSimpleName());
        }
    }

    /**
     * Checks the main spans first and then each variant's list in order, so the first failure
     * aborts the rest. Each variant element is cast to a span list without a type check.
     */
    public final void validate(final CarText CarText) {
        this.validateSpans(CarText.getSpans());
        final List spansForVariants = CarText.getSpansForVariants();
        final Iterator<Object> iterator = spansForVariants.iterator();
        while (iterator.hasNext()) {
            this.validateSpans((List<CarText.SpanWrapper>)iterator.next());
        }
    }
}
