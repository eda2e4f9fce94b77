package unnamed;

import java.util.Arrays;

// Maps ASCII digits and letters to their values 0-35; every other character maps to -1.
public abstract class HexTable {
    public static final byte[] HEX_VALUES;

    static {
        // Indexed by character code, so codes of 128 and above must be checked before lookup.
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            // Upper and lower case share values, so 'A' and 'a' both map to 10.
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        HEX_VALUES = bArr;
    }
}
