/*
 * Chart value formatter that shows each value as the string form of FloatRounder.round's result.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class RoundedValueFormatter extends ValueFormatter {
    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float num) {
        return String.valueOf(FloatRounder.round(num));
    }
}
