/*
 * Encrypts or decrypts byte ranges with AES, using a key fixed at construction and an IV given on
 * each call. The constructor checks ErrorReporter.isCompatible(2) and the key length, wraps the
 * key, and reads the block size from a Cipher in cipherPool. crypt takes a Cipher from the same
 * pool, initialises it again for every call and runs a single doFinal.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    /**
     * Shared source of Cipher objects; the constructor and crypt each obtain one with get() and
     * cast it.
     */
    public static final ThreadLocalInstance cipherPool = new ThreadLocalInstance(11);
    public final SecretKeySpec keySpec;
    public final int blockSize;
    public final int ivSize;

    public AesCtrCipher(final byte[] array, final int blockSize) {
        if (!ErrorReporter.isCompatible(2)) {
            CryptoErrors.fail("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        TimeFormatter.validateAesKeySize(array.length);
        this.keySpec = new SecretKeySpec(array, "AES");
        this.blockSize = ((Cipher)AesCtrCipher.cipherPool.get()).getBlockSize();
        // The requested IV size must lie between 12 and the cipher's block size; for a 16-byte
        // block, 12 through 16 are accepted, while 11 or 17 fail.
        if (blockSize >= 12 && blockSize <= this.blockSize) {
            this.ivSize = blockSize;
            return;
        }
        CryptoErrors.fail("invalid IV size");
        throw null;
    }

    public final void crypt(final byte[] array, final int n, final int n2, final byte[] array2, final int n3, final byte[] src, final boolean b) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        final Cipher cipher = (Cipher)AesCtrCipher.cipherPool.get();
        // The IV is copied into a zero-filled block, so with a 12-byte IV, bytes 12 to 15 of the
        // block start at zero.
        final byte[] array3 = new byte[this.blockSize];
        System.arraycopy(src, 0, array3, 0, this.ivSize);
        final IvParameterSpec params = new IvParameterSpec(array3);
        final SecretKeySpec keySpec = this.keySpec;
        if (b) {
            // Mode 1 is Cipher.ENCRYPT_MODE and mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(1, keySpec, params);
        }
        else {
            cipher.init(2, keySpec, params);
        }
        // doFinal must report exactly n2 stored bytes, because this mode's output is as long as
        // its input.
        if (cipher.doFinal(array, n, n2, array2, n3) == n2) {
            return;
        }
        CryptoErrors.fail("stored output's length does not match input's length");
    }
}
