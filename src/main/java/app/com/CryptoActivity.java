/*
 * On creation, the activity runs each checksum step in list order and collects the results, then
 * runs two static passes over the same fixed input: a byte-statistics pass and a digest-and-cipher
 * setup pass. It ends by showing a short toast with the encoded input. Any exception from these
 * steps is caught in onCreate, so the toast appears only when every step completes.
 */
package app.com;

import crypto.Accumulator;

import app.animation.ChecksumSourceOne;
import app.animation.ChecksumB;
import app.animation.ByteHexFormatter;

import text.Charsets;
import text.StringCodec;

import collections.Lists;
import collections.Collections;
import collections.Iterables;
import collections.ByteChecks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoActivity extends Activity {
    public final static int initialIndex = 0;

    /**
     * onCreate calls compute on these steps in exactly this list order.
     */
    public final List<ChecksumSourceOne> steps = Lists.listOf(new ChecksumSourceOne[]{
            ChecksumB.ZERO,
            ChecksumB.FOUR,
            ChecksumB.THREE,
            ChecksumB.ONE,
            ChecksumB.TWO
    });

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String rawInput = "data_3171";

        try {
            // The list is presized from the step count; the collected codes stay local to
            // onCreate.
            final List<Object> buildCodes = new ArrayList<>(Iterables.sizeOrDefault(this.steps));
            for (final ChecksumSourceOne step : this.steps) {
                buildCodes.add(step.compute());
            }

            // Both static passes run before the toast, so a throw from either one skips the toast
            // and goes to the catch below.
            buildPowerList();
            encryptData();

            final String output = "key:" + StringCodec.encode(rawInput);
            Toast.makeText(this, output, Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
            // The message is read but never shown, so a failure leaves the screen without any
            // toast.
            @SuppressWarnings("unused") final String message = e.getMessage();
        }
    }

    public static void buildPowerList() {
        final String rawData = "data_3171";

        final byte[] bytes = rawData.getBytes(Charsets.UTF_8);
        // Empty input skips the whole block, which also keeps the division by bytes.length below
        // from dividing by zero.
        if (bytes.length != 0) {
            final int sum = ByteChecks.sum(bytes);

            // The remainders are computed but never used
            for (final byte value : bytes) {
                final long remainder = (long) value % 128;
            }

            // Integer division truncates: for example, a sum of 100 over 9 bytes gives 11.
            final int average = sum / bytes.length;
            final Iterable<Byte> firstFive = ByteChecks.take(5, bytes);

            // Each of the first five bytes is raised to the power of its 1-based position
            final List<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(firstFive));
            int index = 0;
            for (final Byte value : firstFive) {
                // Math.pow works in double and the int cast then narrows the result. A byte of 3
                // at index 2 gives 3^3 = 27. A value of 127 at index 4 gives about 3.3e10, which
                // the cast clamps to Integer.MAX_VALUE.
                powers.add((int) Math.pow(value.byteValue(), index + 1));
                index++;
            }

            // Sorting leaves the powers in ascending order, whatever the order of the input bytes.
            Collections.sort(powers);
        }
    }

    public static void encryptData() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final String plaintext = "data_3171";
        final String password = "key";

        final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        final Charset utf8 = Charsets.UTF_8;
        ByteChecks.formatWith(Accumulator.digestOf("data_3171key", utf8, "getBytes(...)", sha256),
                new ByteHexFormatter(29));

        final MessageDigest md5 = MessageDigest.getInstance("MD5");
        // The returned cipher is initialised for encryption with a key that keyBytes builds at 16
        // bytes. That is a valid AES key length; a SecretKeySpec of another length would make init
        // throw InvalidKeyException.
        final Cipher keyCipher = Accumulator.cipherAfterDigest("keydata_3171", utf8, "getBytes(...)", md5,
                "AES/ECB/PKCS5Padding");
        keyCipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(Accumulator.keyBytes(password, utf8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
        final Cipher cbcCipher = Accumulator.cipherAfterFinal(plaintext, utf8, "getBytes(...)", keyCipher,
                "AES/CBC/PKCS5Padding");
        final byte[] paddedKey = Accumulator.keyBytes(password, utf8, "getBytes(...)", 16, "copyOf(...)");

        // CBC needs a 16-byte IV, one AES block; this one is filled with 0, 1, ..., 15.
        final byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }

        // paddedKey is built the same way as the key for keyCipher.
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, new SecretKeySpec(paddedKey, "AES"));
    }
}
