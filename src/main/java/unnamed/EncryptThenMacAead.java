/*
 * Authenticated encryption by encrypt-then-MAC: the CTR cipher encrypts the plaintext, the MAC
 * covers the associated data, the ciphertext and the associated data's bit length, and the tag is
 * appended. Decryption checks that tag before it decrypts anything.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class EncryptThenMacAead implements AeadCipher {
    public final CtrCipher ctrCipher;
    public final MessageAuthenticator mac;
    /**
     * Number of bytes split off the end as the tag on decrypt; it must equal the length computeMac
     * returns, or output from encrypt will not verify.
     */
    public final int tagSize;

    public EncryptThenMacAead(CtrCipher ctrCipher, MessageAuthenticator messageAuthenticator, int i) {
        this.ctrCipher = ctrCipher;
        this.mac = messageAuthenticator;
        this.tagSize = i;
    }

    @Override // unnamed.AeadCipher
    public byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        byte[] encrypt = this.ctrCipher.encrypt(bArr);
        if (bArr2 == null) {
            bArr2 = new byte[0];
        }
        // The MAC input is aad, then ciphertext, then the aad length in bits as 8 big-endian
        // bytes; 3 bytes of aad give 24, stored as seven zero bytes and then 0x18. The 8L keeps
        // the multiplication in long arithmetic.
        byte[] bArrConcat = ByteUtil.concat(bArr2, encrypt, Arrays.copyOf(ByteBuffer.allocate(8).putLong(bArr2.length * 8L).array(), 8));
        return ByteUtil.concat(encrypt, this.mac.computeMac(bArrConcat));
    }

    @Override // unnamed.AeadCipher
    public byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // Exactly tagSize bytes is accepted and leaves an empty ciphertext to verify and decrypt.
        if (bArr.length < this.tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] bArrCopyOfRange = Arrays.copyOfRange(bArr, 0, bArr.length - this.tagSize);
        byte[] bArrCopyOfRange2 = Arrays.copyOfRange(bArr, bArr.length - this.tagSize, bArr.length);
        if (bArr2 == null) {
            bArr2 = new byte[0];
        }
        this.mac.verify(bArrCopyOfRange2, ByteUtil.concat(bArr2, bArrCopyOfRange, Arrays.copyOf(ByteBuffer.allocate(8).putLong(bArr2.length * 8L).array(), 8)));
        return this.ctrCipher.decrypt(bArrCopyOfRange);
    }
}
