/*
 * Flattens name/value pairs into alternating byte arrays and base64-decodes every value whose name
 * matches ByteCodes.COMMA. When such a value contains a comma, the array is rebuilt so that each
 * comma-separated piece becomes its own pair under the same name. Otherwise the value is decoded
 * in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class AttributeCodec {

    private static final Logger LOGGER = Logger.getLogger(AttributeCodec.class.getName());

    public static byte[][] splitCommaValues(ArrayList<AttributePair> attributes) {
        int n = attributes.size();
        // Even slots hold names and odd slots hold values, so there are two entries per attribute.
        byte[][] result = new byte[n * 2][];
        int idx = 0;

        for (AttributePair attr : attributes) {
            result[idx++] = attr.name.toBytes();
            result[idx++] = attr.value.toBytes();
        }

        for (idx = 0; idx < result.length; idx += 2) {
            byte[] nm = result[idx];
            byte[] value = result[idx + 1];
            if (ByteCodes.matches(nm, ByteCodes.COMMA)) {
                boolean besides = false;

                for (byte element : value) {
                    // 44 is the ASCII comma.
                    if (element == 44) {
                        besides = true;
                        break;
                    }
                }

                if (besides) {
                    ArrayList<byte[]> expanded = new ArrayList<>(result.length + 10);
                    int i = 0;
                    // Pairs before idx are copied unchanged, because any matching pair there had
                    // no comma and was already decoded in place.
                    while (i < idx) {
                        expanded.add(result[i]);
                        i++;
                    }

                    while (i < result.length) {
                        byte[] eqName = result[i];
                        byte[] eqValue = result[i + 1];
                        if (ByteCodes.matches(eqName, ByteCodes.COMMA)) {
                            int start = 0;

                            // Running j up to the length closes the last segment; a value "x,y"
                            // yields two pairs, with values decoded from "x" and from "y".
                            for (int j = 0; j <= eqValue.length; j++) {
                                if (j == eqValue.length || eqValue[j] == 44) {
                                    String s = new String(eqValue, start, j - start, HeaderCharset.CHARSET);
                                    byte[] decoded = Base64Codec2.base64.decode(s);
                                    expanded.add(eqName);
                                    expanded.add(decoded);
                                    start = j + 1;
                                }
                            }
                        } else {
                            expanded.add(eqName);
                            expanded.add(eqValue);
                        }
                        i += 2;
                    }

                    // Returns early because the expansion already handled every later pair,
                    // including later matching ones.
                    return expanded.toArray(new byte[0][]);
                }

                // Without a comma, the whole value is decoded and replaces the original in its odd
                // slot.
                String decodedValue = new String(value, HeaderCharset.CHARSET);
                byte[] bytes = Base64Codec2.base64.decode(decodedValue);
                result[idx + 1] = bytes;
            }
        }

        return result;
    }

}
