/*
 * Runs a fixed sequence of computations when the activity is created, then shows a short toast.
 * onCreate first calls compute on each entry of steps in list order, then computePowers, then
 * encryptData. computePowers does integer statistics and powers over the UTF-8 bytes of a fixed
 * string. encryptData hashes fixed strings and sets up AES ciphers in ECB and then CBC mode. All
 * of this runs inside one try, so the toast appears only if every earlier step returns normally.
 */
package app.com;

import crypto.Accumulator;

import app.animation.DataHashSeed;
import app.animation.ByteHexFormatter;
import app.animation.ChecksumSourceOne;

import text.Charsets;
import text.StringCodec;

import log.Checks;

import collections.ByteChecks;
import collections.Lists;
import collections.Collections;
import collections.Iterables;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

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

public final class DataSyncActivity2 extends Activity {

    public static final int INITIAL_STEP = 0;

    /**
     * onCreate visits the entries in this order (ZERO, FOUR, THREE, ONE, TWO), not in numeric
     * order.
     */
    public final List<ChecksumSourceOne> steps = Lists.<ChecksumSourceOne>listOf(new ChecksumSourceOne[]{
            DataHashSeed.ZERO,
            DataHashSeed.FOUR,
            DataHashSeed.THREE,
            DataHashSeed.ONE,
            DataHashSeed.TWO});

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Presizes the results list from the size of steps; results gets one value per step,
            // in list order.
            List<Object> results = new ArrayList<>(Iterables.sizeOrDefault(steps));
            for (ChecksumSourceOne step : steps) {
                results.add(step.compute());
            }

            computePowers();

            encryptData();

            String label = "sync_data:" + StringCodec.encode("data_5887");
            Toast.makeText(this, label, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void computePowers() {
        byte[] bytes = "data_5887".getBytes(Charsets.UTF_8);
        Checks.checkExpressionValue(bytes, "getBytes(...)");

        // An empty array is mapped to null so the method returns early, which keeps the division
        // by data.length below from dividing by zero.
        byte[] data = bytes.length == 0 ? null : bytes;
        if (data == null) return;

        int sum = ByteChecks.sum(data);
        for (byte b : data) {
            long remainder = (long) b % 128;
        }
        // Integer division truncates; "data_5887" is nine ASCII bytes, so this is the byte sum
        // divided by 9.
        int avg = sum / data.length;

        // Limits the work to the first five bytes, which are 'd', 'a', 't', 'a' and '_' here.
        Iterable<Byte> firstFive = ByteChecks.take(5, data);
        List<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(firstFive));
        int idx = 0;
        for (Byte element : firstFive) {
            // exponents start at 1
            int exp = idx + 1;
            // idx counts up from 0, so this branch is reached only if idx has wrapped around to a
            // negative value.
            if (idx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            double base = element.byteValue();
            // Example: 'd' (100) to the power 1 gives 100, and 'a' (97) squared gives 9409; '_'
            // (95) to the fifth is about 7.7e9, and the double-to-int cast clamps that to
            // Integer.MAX_VALUE.
            powers.add((int) Math.pow(base, exp));
            idx = exp;
        }
        Collections.sort(powers);
    }

    public static void encryptData() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Builds a SHA-256 digest from the concatenated fixed string and then formats it through a
        // ByteHexFormatter.
        byte[] digest = Accumulator.digestOf("data_5887sync_data", Charsets.UTF_8, "getBytes(...)", MessageDigest.getInstance("SHA-256"));
        ByteChecks.formatWith(digest, new ByteHexFormatter(13));

        Cipher ecbCipher = Accumulator.cipherAfterDigest("sync_datadata_5887", Charsets.UTF_8, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // AES takes 16-, 24- or 32-byte keys, and 16 is passed here.
        ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));

        Cipher cbcCipher = Accumulator.cipherAfterFinal("data_5887", Charsets.UTF_8, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
        SecretKeySpec cbcKey = new SecretKeySpec(Accumulator.keyBytes("sync_data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES");
        // CBC needs a 16-byte IV, one AES block; here it is filled with the byte values 0 through
        // 15.
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, cbcKey);
    }
}
