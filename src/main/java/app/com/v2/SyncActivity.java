/*
 * Runs five HashCalculator steps, derives powers of the leading bytes of "data_1208", sets up AES
 * ciphers keyed from "sync_data", and finally shows "sync_data:" with the encoded text as a toast.
 * onCreate fixes the order: the steps list as declared, then computeBytePowers, then
 * encryptSyncData. An Exception from any of them, including the checked crypto exceptions
 * encryptSyncData declares, skips the toast and is caught there. TYPE_NONE is set to 0 in a static
 * initializer.
 */
package app.com.v2;

import crypto.Accumulator;

import app.animation.HashCalculator;
import app.animation.HashSeedA;
import app.animation.ByteHexFormatter;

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

public final class SyncActivity extends Activity {

    /**
     * onCreate runs computeHash() in this list's order, from VARIANT_ZERO through VARIANT_TWO.
     */
    public final List<HashCalculator> steps = Lists.listOf(new HashCalculator[]{
            HashSeedA.VARIANT_ZERO,
            HashSeedA.VARIANT_FOUR,
            HashSeedA.VARIANT_THREE,
            HashSeedA.VARIANT_ONE,
            HashSeedA.VARIANT_TWO
    });

    public static final int TYPE_NONE;

    static {
        TYPE_NONE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // This starts empty, sized for the steps, so after the loop it holds the five
            // results.
            List results = new ArrayList(Iterables.sizeOrDefault(steps));
            for (HashCalculator step : steps) {
                results.add(step.computeHash());
            }
            computeBytePowers();
            encryptSyncData();
            String msg = "sync_data:" + StringCodec.encode("data_1208");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Turns an empty byte array into null, so the branch below, with its division by bytes.length,
     * only runs on non-empty input. That branch sums the bytes, takes their integer average, and
     * raises each byte from ByteChecks.take(5, ...) to its one-based position before sorting the
     * results.
     */
    public static void computeBytePowers() {
        byte[] bytes = "data_1208".getBytes(Charsets.UTF_8);
        if (bytes.length == 0) bytes = null;
        if (bytes != null) {
            int sum = ByteChecks.sum(bytes);
            for (int value : bytes) {
                long remainder = value % 128;
            }
            int avg = sum / bytes.length;

            Iterable<Byte> sequence = ByteChecks.take(5, bytes);
            List powers = new ArrayList(Iterables.sizeOrDefault(sequence));
            int index = 0;
            for (Byte value : sequence) {
                int exp = index + 1;
                // index can only be negative after int overflow, which Lists.throwIndexOverflow
                // handles.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Math.pow returns a double that the cast truncates: 'd' at index 0 gives 100^1 =
                // 100, and 'a' at index 1 gives 97^2 = 9409.
                int power = (int) Math.pow(value.byteValue(), exp);
                powers.add(Integer.valueOf(power));
                index = exp;
            }
            Collections.sort(powers);
        }
    }

    /**
     * Hashes "data_1208sync_data" with SHA-256 and formats the hash through a ByteHexFormatter
     * created with 7. It then gets an AES/ECB/PKCS5Padding cipher from
     * Accumulator.cipherAfterDigest with an MD5 digest and initializes it for encryption. That
     * cipher goes to cipherAfterFinal, which returns an AES/CBC/PKCS5Padding cipher that
     * initWithIv then sets up. getInstance and init can throw the declared checked exceptions,
     * which reach onCreate's catch.
     */
    public static void encryptSyncData() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] hash = Accumulator.digestOf("data_1208sync_data",
                Charsets.UTF_8,
                "getBytes(...)",
                sha256);
        ByteChecks.formatWith(hash, new ByteHexFormatter(7));

        MessageDigest keyDigest = MessageDigest.getInstance("MD5");
        Cipher chainedCipher = Accumulator.cipherAfterDigest("sync_datadata_1208",
                Charsets.UTF_8,
                "getBytes(...)", keyDigest,
                "AES/ECB/PKCS5Padding");
        // The cipher is initialized here, before it is passed to cipherAfterFinal; a javax.crypto
        // Cipher throws IllegalStateException if it is used before initialization.
        chainedCipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(Accumulator.keyBytes("sync_data",
                        Charsets.UTF_8,
                        "getBytes(...)",
                        16,
                        "copyOf(...)"), "AES"));
        Cipher finalCipher = Accumulator.cipherAfterFinal("data_1208",
                Charsets.UTF_8,
                "getBytes(...)",
                chainedCipher,
                "AES/CBC/PKCS5Padding");
        // keyBytes is asked for 16 bytes, the AES-128 key size, the same length as the ECB key
        // above.
        SecretKeySpec secretKey = new SecretKeySpec(
                Accumulator.keyBytes("sync_data",
                        Charsets.UTF_8,
                        "getBytes(...)",
                        16,
                        "copyOf(...)"
                ),
                "AES"
        );
        // CBC mode needs an IV of exactly one 16-byte AES block; this one holds the bytes 0, 1,
        // ..., 15 in order.
        byte[] iv = new byte[16];
        for (int i = 0; i < iv.length; i++) {
            iv[i] = (byte) i;
        }
        Accumulator.initWithIv(iv, finalCipher, Cipher.ENCRYPT_MODE, secretKey);
    }
}
