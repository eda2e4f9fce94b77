/*
 * Filled once when the class loads. Each enum constant gets a slot by ordinal; seven named
 * constants receive case numbers 1 through 7 and any other slot stays 0.
 */
package unnamed;

/** Switch table mapping {@link ProtoMethod} constants to case indices. */
public abstract class ProtoSwitchMaps {
	/**
	 * Length equals the enum's constant count, so every ordinal indexes a valid slot, and slots
	 * never assigned read as 0.
	 */
	public static final int[] $SwitchMap$unnamed$ProtoMethod = new int[ProtoMethod.values().length];

	static {
		// Each entry has its own try, so a constant missing at run time skips only its own
		// assignment and the rest of the table is still filled.
		try {
			$SwitchMap$unnamed$ProtoMethod[ProtoMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ProtoMethod[ProtoMethod.NEW_BUILDER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ProtoMethod[ProtoMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ProtoMethod[ProtoMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ProtoMethod[ProtoMethod.GET_PARSER.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ProtoMethod[ProtoMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ProtoMethod[ProtoMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}
}
