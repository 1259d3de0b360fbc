/*
 * Sets up the main screen by running each checksum task in list order, then a byte-power
 * calculation, then hashing and cipher setup, and finally showing a short toast. The two static
 * helpers work on fixed text and keep nothing between calls, so their only lasting effect is any
 * exception they throw. onCreate runs every step inside one try block, so a failure in any step
 * skips the toast.
 */
package app.com;

import crypto.Accumulator;

import app.animation.ByteHexFormatter;
import app.animation.ChecksumSourceOne;
import app.animation.ChecksumB;

import text.Charsets;
import text.StringCodec;

import collections.ByteChecks;
import collections.Iterables;
import collections.Lists;
import collections.Collections;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class MainActivity extends Activity {
    /**
     * The order of this five-entry list is the order in which onCreate calls compute and stores
     * the results.
     */
    public final List<ChecksumSourceOne> tasks = Lists.listOf(ChecksumB.ZERO, ChecksumB.FOUR, ChecksumB.THREE, ChecksumB.ONE, ChecksumB.TWO);
    public static final int zeroIndex = 0;

    // Data-Powers
    public static void computePowers() {
        byte[] data = "data_3171".getBytes(Charsets.UTF_8);

        // Null or empty input becomes null, which skips the whole calculation below.
        byte[] inputBytes = data == null || data.length == 0 ? null : data;
        if (inputBytes != null) {
            int sum = ByteChecks.sum(inputBytes);

            for (final byte b : inputBytes) {
                final long value = b;
                // Bytes are signed, so value lies in -128..127 and the Java remainder keeps the
                // sign of the dividend, for example -5 % 128 is -5.
                final long remainder = value % 128;
            }

            // Integer division truncates toward zero, for example a sum of 10 over 4 bytes gives
            // 2.
            int avg = sum / inputBytes.length;
            int count = 5;
            Iterable<Byte> firstBytes = ByteChecks.take(count, inputBytes);

            // Each byte is raised to the power of its 1-based position
            int exponent = 1;
            List<Integer> powers;

            {
                // The size only presizes the backing array; the list still grows if the iterator
                // yields more.
                ArrayList<Integer> result = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
                Iterator<Byte> iterator = firstBytes.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    byte item = iterator.next().byteValue();
                    // index can only turn negative after int overflow past Integer.MAX_VALUE
                    // items, which is when the overflow error is raised.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    index++;
                    // Math.pow returns a double and the int cast saturates, so byte 100 at
                    // position 5 gives 1e10, stored as 2147483647.
                    result.add(Integer.valueOf((int) Math.pow(item, exponent++)));
                }
                powers = result;
            }

            Collections.sort(powers);
        }
    }

    // Data-Encryption
    public static void encryptPayload() throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        final String data = "data_3171";
        final String keyText = "id";
        final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        // The input is data followed by keyText, while the MD5 key source below is keyText
        // followed by data, so the two digests cover differently ordered text.
        final byte[] hash = Accumulator.digestOf("data_3171" + "id", Charsets.UTF_8, "getBytes(...)", sha256);
        ByteChecks.formatWith(hash, new ByteHexFormatter(13));

        final MessageDigest md5 = MessageDigest.getInstance("MD5");
        final Cipher ecbCipher = Accumulator.cipherAfterDigest(keyText + data, Charsets.UTF_8, "getBytes(...)", md5, "AES/ECB/PKCS5Padding");
        // The key spec is built from 16 bytes, which AES takes as a 128-bit key.
        ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes(keyText, Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));

        // ecbCipher is initialised on the line above, which must come before this call.
        final Cipher cbcCipher = Accumulator.cipherAfterFinal(data, Charsets.UTF_8, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
        final SecretKeySpec aesSpec = new SecretKeySpec(Accumulator.keyBytes(keyText, Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES");
        // IV is the sequence 0..15
        final byte[] iv = new byte[16];
        // CBC needs an IV exactly one AES block, 16 bytes, long; any other length is rejected with
        // InvalidAlgorithmParameterException.
        for (int i = 0; i < iv.length; i++) iv[i] = (byte) i;
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, aesSpec);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Activity requires the superclass onCreate call before the screen is used.
        super.onCreate(savedInstanceState);
        try {
            List<Object> checksums = new ArrayList<>(Iterables.sizeOrDefault(tasks));
            for (ChecksumSourceOne task : tasks) {
                checksums.add(task.compute());
            }

            computePowers();
            encryptPayload();

            final String data = "data_3171";
            // The toast text is "id:" followed by the encoded form of the data string.
            final String idInfo = "id" + ":" + StringCodec.encode(data);

            final Toast toast = Toast.makeText(this, idInfo, Toast.LENGTH_SHORT);
            toast.show();
        }
        catch(Exception e){
            // An exception from any task, the powers or the encryption ends here, so no toast is
            // shown.
            e.getMessage();
        }
    }
}
