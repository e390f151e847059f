/*
 * Declares a contract that reports a block size and turns two byte arrays into one under an
 * integer mode, passing checked java.security and javax.crypto exceptions to the caller.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface CipherOperations{
    public abstract int getBlockSize();
    public abstract byte[] transform(int mode, byte[] first, byte[] second) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
