/*
 * Builds the 16-word ChaCha20 input state: the inherited constants and key words first, then the
 * 32-bit block counter in word 12 and a 96-bit nonce, given as three ints, in words 13 to 15.
 */
package unnamed;

import java.security.InvalidKeyException;

/**
 * Implementation of ChaCha20.
 */
public final class ChaCha20Cipher extends ChaChaCipherBase {
    @Override
    public final int nonceSizeBytes() {
        return 12;
    }

    @Override
    public final int[] buildInitialState(int counter, int[] nonce) {
        // Only a three-word nonce is accepted; the error reports the size in bits, so a two-word
        // nonce shows as 64-bit.
        if (nonce.length != 3) {
            throw new IllegalArgumentException(
                    String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }
        int[] state = new int[16];

        System.arraycopy(constants, 0, state, 0, constants.length);

        System.arraycopy(key, 0, state, constants.length, 8);

        // block counter
        state[12] = counter;

        // nonce
        System.arraycopy(nonce, 0, state, 13, nonce.length);

        return state;
    }

    public ChaCha20Cipher(final byte[] key, final int initialCount) throws InvalidKeyException {
        super(key, initialCount);
    }
}
