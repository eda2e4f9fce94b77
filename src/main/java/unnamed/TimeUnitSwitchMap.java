/*
 * Maps each i00 constant's ordinal to a switch label from 1 to 7, in order from NANOS to
 * HALF_DAYS. The array is sized to all constants, so any constant not listed maps to 0.
 */
package unnamed;

public abstract class TimeUnitSwitchMap {
	public static final int[] $SwitchMap$unnamed$i00 = new int[i00.values().length];

	static {
		// Each assignment sits in its own try block. A constant missing from i00 at run time is
		// skipped and its slot stays 0, instead of failing class initialization.
		try {
			$SwitchMap$unnamed$i00[i00.NANOS.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			$SwitchMap$unnamed$i00[i00.MICROS.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			$SwitchMap$unnamed$i00[i00.MILLIS.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			$SwitchMap$unnamed$i00[i00.SECONDS.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			$SwitchMap$unnamed$i00[i00.MINUTES.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			$SwitchMap$unnamed$i00[i00.HOURS.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			$SwitchMap$unnamed$i00[i00.HALF_DAYS.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
