/*
 * Holds a clear blob and an encrypted blob as raw byte arrays. Equality and hashing go by array
 * contents, not array identity. An instance can equal any ExperimentBlobs implementation whose two
 * getters return arrays with the same bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentBlobs {
    /**
     * The stored arrays are the caller's own references and are returned as they are by the
     * getters.
     */
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    @Override
    public byte[] getClearBlob() {
        return clearBlob;
    }

    @Override
    public byte[] getEncryptedBlob() {
        return encryptedBlob;
    }

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ExperimentBlobs) {
            ExperimentBlobs that = (ExperimentBlobs) object;
            // If the other object is of this class, its field is read directly. Otherwise its
            // getter is used. Either way, Arrays.equals compares the bytes, and two null arrays
            // count as equal.
            byte[] clearBlob = (that instanceof ExperimentIds)
                                      ? ((ExperimentIds) that).clearBlob
                                      : that.getClearBlob();
            boolean thisClearBlob = Arrays.equals(this.clearBlob, clearBlob);
            if (thisClearBlob) {
                byte[] encryptedBlob = (that instanceof ExperimentIds)
                                               ? ((ExperimentIds) that).encryptedBlob
                                               : that.getEncryptedBlob();
                boolean thisEncryptedBlob = Arrays.equals(this.encryptedBlob, encryptedBlob);
                if (thisEncryptedBlob) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int blobHash = Arrays.hashCode(this.clearBlob);
        // Both hashes are mixed with the constant 1000003 using XOR and a multiply. Content-equal
        // arrays therefore give equal hashes, which keeps hashCode consistent with equals.
        return (((blobHash ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal, and a null array prints as "null".
        return "ExperimentIds{clearBlob="
                .concat(String.valueOf(Arrays.toString(this.clearBlob)))
                .concat(", encryptedBlob=")
                .concat(String.valueOf(Arrays.toString(this.encryptedBlob)))
                .concat("}");
    }
}
