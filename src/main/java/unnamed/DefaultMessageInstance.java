/*
 * Picks one of sixteen message default instances by an integer variant and passes it to the
 * superclass constructor. One class thus covers every message type listed in the switch.
 */
package unnamed;

public final class DefaultMessageInstance extends com.google.crypto.tink.shaded.protobuf.g {
	public DefaultMessageInstance(int ordinal) {
		// defaultInstance is static because no instance method may run before super(...)
		// completes.
		super(defaultInstance(ordinal));
	}

	// Default message instance the builder starts from, chosen by variant.
	@SuppressWarnings("unchecked")
	private static <T> T defaultInstance(int ordinal) {
		// Ordinals 1 to 15 each map to one message type. Zero, negatives and anything above 15
		// fall through to DefaultKeyMessage, so ordinal 16 returns
		// DefaultKeyMessage.getDefaultInstance(). The cast to T is unchecked, so a mismatch shows
		// up only where the value is used.
		switch (ordinal) {
			case 1:
				return (T) GeneratedProtoMessage.getDefaultInstance();
			case 2:
				return (T) KeyMessage.getDefaultInstance();
			case 3:
				return (T) KeyFormatMessage.getDefaultInstance();
			case 4:
				return (T) KeyParamsMessage.getDefaultInstance();
			case 5:
				return (T) KeyDataMessage.getDefaultInstance();
			case 6:
				return (T) KeysetMessage.getDefaultInstance();
			case 7:
				return (T) VersionedKeySize.getDefaultInstance();
			case 8:
				return (T) KeysetInfoMessage.getDefaultInstance();
			case 9:
				return (T) EncryptedKeysetMessage.getDefaultInstance();
			case 10:
				return (T) HashParamsMessage.getDefaultInstance();
			case 11:
				return (T) MacKeyMessage.getDefaultInstance();
			case 12:
				return (T) MacKeyFormatMessage.getDefaultInstance();
			case 13:
				return (T) MacParamsMessage.getDefaultInstance();
			case 14:
				return (T) PrfKeyMessage.getDefaultInstance();
			case 15:
				return (T) PrfKeyFormatMessage.getDefaultInstance();
		}
		return (T) DefaultKeyMessage.getDefaultInstance();
	}
}
