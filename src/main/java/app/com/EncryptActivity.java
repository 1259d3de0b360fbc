/*
 * Runs a fixed list of hash tasks and two static routines when the activity is created, then shows
 * a toast with the encoded string. onCreate stores each task's computeHash result in list order.
 * It then calls buildPowerList, which sums the bytes and raises leading bytes to rising powers,
 * and encryptPayload, which hashes input and initializes two ciphers, the second with a 16-byte
 * IV. Only Exception is caught in onCreate, and the toast comes last in the try block, so it is
 * skipped once any earlier step throws.
 */
package app.com;

import crypto.Accumulator;

import app.animation.ByteHexFormatter;
import app.animation.HashCalculator;
import app.animation.TaskIds;

import text.Charsets;
import text.StringCodec;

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

public final class EncryptActivity extends Activity {

    /**
     * The order of this list sets the order in which onCreate calls computeHash and stores the
     * results.
     */
    public final List<HashCalculator> tasks = Lists.listOf(new HashCalculator[]{
        TaskIds.XOR_PASS,
        TaskIds.ENCRYPT,
        TaskIds.ZERO_INDEX,
        TaskIds.RUN_MODE,
        TaskIds.DIGEST
    });

    public static final int ZERO_INDEX = 0;

    public static void buildPowerList() {
        byte[] bytes = "data_4040".getBytes(Charsets.UTF_8);
        if (bytes == null || bytes.length == 0) return;

        int sum = ByteChecks.sum(bytes);
        for (byte b : bytes) {
            long remainder = b % 128;
        }

        // Integer division truncates, so a sum of 700 over 9 bytes gives 77, not 77.8.
        int avg = sum / bytes.length;

        Iterable<Byte> firstBytes = ByteChecks.take(5, bytes);
        ArrayList<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
        int count = 0;

        for (Byte b : firstBytes) {
            // count starts at 0 and is pre-incremented, so the n-th byte is raised to the power n.
            // Math.pow returns a double, and the int cast clamps values past int range, so 95
            // raised to the 5th power becomes Integer.MAX_VALUE.
            powers.add((int) Math.pow(b, ++count));
        }

        Collections.sort(powers);
    }

    public static void encryptPayload() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = Accumulator.digestOf("data_4040".concat("data"), Charsets.UTF_8, "getBytes(...)", digest);
        ByteChecks.formatWith(hash, new ByteHexFormatter(20));

        Cipher firstCipher = Accumulator.cipherAfterDigest("datadata_4040", Charsets.UTF_8, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // SecretKeySpec only labels the bytes as an AES key, and Cipher.init rejects them with
        // InvalidKeyException unless their length is 16, 24 or 32.
        firstCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                Accumulator.keyBytes("data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"),
                "AES"));

        Cipher secondCipher = Accumulator.cipherAfterFinal("data_4040", Charsets.UTF_8, "getBytes(...)",
                firstCipher, "AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(
                Accumulator.keyBytes("data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"),
                "AES");

        // AES in CBC mode needs a one-block IV of 16 bytes. This one holds the values 0 through 15
        // in order.
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) iv[i] = (byte) i;
        Accumulator.initWithIv(iv, secondCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The list is sized up front from the task count so each computeHash result is
            // appended without regrowth.
            ArrayList<Object> results = new ArrayList<>(Iterables.sizeOrDefault(tasks));
            for (HashCalculator task : tasks) results.add(task.computeHash());

            buildPowerList();
            encryptPayload();

            String encoded = StringCodec.encode("data_4040");
            Toast.makeText(this, "data:" + encoded, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
