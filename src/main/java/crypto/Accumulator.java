/*
 * Static single-step helpers for hash and cipher rounds that a caller can chain: digest a text,
 * get a Cipher, set it up and run it with initWithIv, run it again with cipherAfterFinal, and fold
 * bytes or characters into int hashes or lists. No state is kept between calls. The only shared
 * state is the MessageDigest and Cipher objects passed in, and they change as they are used.
 */
package crypto;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

/** Steps of the hashing and cipher rounds; the message arguments only name the step. */
public final class Accumulator {
    private Accumulator() {
    }

    /**
     * Returns the full digest of the text in charset. The call resets the digest object, so it can
     * be reused.
     */
    public static byte[] digestOf(String text, Charset charset, String message, MessageDigest digest) {
        return digest.digest(text.getBytes(charset));
    }

    /** Digests the text, then hands on a new cipher for the transformation. */
    public static Cipher cipherAfterDigest(String text, Charset charset, String message, MessageDigest digest,
            String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The digest value is dropped, but the call still completes and resets the digest object.
        digest.digest(text.getBytes(charset));
        return Cipher.getInstance(transformation);
    }

    /** Encrypts the text with the initialised cipher, then hands on a new cipher for the transformation. */
    public static Cipher cipherAfterFinal(String text, Charset charset, String message, Cipher previous,
            String transformation) throws IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        // previous must already be initialised, for example by initWithIv, or doFinal throws
        // IllegalStateException. Its output is dropped.
        previous.doFinal(text.getBytes(charset));
        return Cipher.getInstance(transformation);
    }

    /** The text's bytes, zero-padded or cut to the length. */
    public static byte[] keyBytes(String text, Charset charset, String message, int length, String copyMessage) {
        // Example: "abc" at length 5 gives a, b, c, 0, 0, and at length 2 gives a, b. A negative
        // length throws NegativeArraySizeException.
        return Arrays.copyOf(text.getBytes(charset), length);
    }

    /** Initialises the cipher with iv as its IV and encrypts iv itself. */
    public static byte[] initWithIv(byte[] iv, Cipher cipher, int mode, Key key) throws InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // The IV length must suit the cipher's block, or init throws
        // InvalidAlgorithmParameterException.
        cipher.init(mode, key, new IvParameterSpec(iv));
        return cipher.doFinal(iv);
    }

    /** Adds c to the list and returns the next index. */
    public static int collect(char c, List<? super Character> list, int index, int step) {
        list.add(c);
        // With index 4 and step 2, the next index is 6.
        return index + step;
    }

    /** Adds the code of the character at charIndex to the list and returns the next index. */
    public static int collectFromString(String text, int charIndex, List<? super Integer> list, int index, int step) {
        list.add((int) text.charAt(charIndex));
        return index + step;
    }

    public static int hashStep(char c, int multiplier, int accumulated) {
        // One polynomial hash step: multiplier 31, accumulated 1 and 'a' (97) give 31 + 97 = 128.
        // int overflow wraps.
        return accumulated * multiplier + c;
    }

    /** Folds the bytes into a hash below the modulus, starting from the seed. */
    public static int mixBytes(byte[] data, int modulus, int seed) {
        int accumulated = seed;
        for (byte b : data) {
            // b & 0xFF reads each byte as 0 to 255, so -1 counts as 255. With seed 0, modulus 1000
            // and bytes 1, 2: first 1, then 31 + 2 = 33. Empty data returns the seed unchanged.
            accumulated = (accumulated * 31 + (b & 0xFF)) % modulus;
        }
        return accumulated;
    }
}
