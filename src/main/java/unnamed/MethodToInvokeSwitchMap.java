/*
 * A lookup table, filled once when the class initializes, that maps each MethodToInvoke constant,
 * indexed by its ordinal, to a fixed number from 1 to 7 used as a switch label.
 */
package unnamed;

// Maps each MethodToInvoke constant to its switch case label; constants missing at runtime are skipped.
public abstract class MethodToInvokeSwitchMap {
	/**
	 * Sized to the enum's constant count at load. Any slot not assigned below stays 0, outside the
	 * 1 to 7 range used here.
	 */
	public static final int[] $SwitchMap$unnamed$MethodToInvoke = new int[MethodToInvoke.values().length];

	static {
		// Each entry has its own try, so NEW_BUILDER still gets 2 even if the NEW_MUTABLE_INSTANCE
		// line throws.
		try {
			$SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}
}
