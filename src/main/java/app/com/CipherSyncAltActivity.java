package app.com;

import crypto.Accumulator;

import app.animation.ByteHexFormatter;
import app.animation.HashCalculator;
import app.animation.HashSeedB;

import text.Charsets;
import text.StringCodec;

import collections.ByteChecks;
import collections.Collections;
import collections.Iterables;
import collections.Lists;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Runs a list of sync steps, a byte power routine and a cipher setup
 * routine over fixed strings, then shows the encoded string in a toast.
 */
public final class CipherSyncAltActivity extends Activity {

    public static final int initialIndex = 0;

    /**
     * compute() runs in this list order, and results keeps that same order.
     */
    public final List<HashCalculator> pipeline = Lists.listOf(
            HashSeedB.VARIANT_ZERO,
            HashSeedB.VARIANT_FOUR,
            HashSeedB.VARIANT_THREE,
            HashSeedB.VARIANT_ONE,
            HashSeedB.VARIANT_TWO
    );

    /**
     * Sums the bytes of a fixed string, then raises each element of a
     * derived sequence to the power of its one-based position and totals
     * the results.
     */
    public static void computePowers() {
        // Every character is ASCII, so UTF-8 gives one byte each, nine in all.
        byte[] bytes = "data_3678".getBytes(Charsets.UTF_8);
        int length = bytes.length;
        int index = 0;
        if (length == 0) {
            bytes = null;
        }
        if (bytes != null) {
            int sum = ByteChecks.sum(bytes);
            int count = bytes.length;
            for (int i = 0; i < count; i++) {
                // Java's % keeps the dividend's sign, so ASCII bytes map to themselves and
                // negative bytes stay negative.
                long remainder = (long) bytes[i] % 128;
            }
            // This is integer division. The length check above turns an empty array into null and
            // skips this block, so the divisor is never zero here.
            int average = sum / bytes.length;
            Iterable<Byte> elements = ByteChecks.take(5, bytes);
            ArrayList<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(elements));
            for (Byte element : elements) {
                int position = index + 1;
                // index rises by one per element from zero, so it turns negative only after int
                // overflow.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // The double from Math.pow is cast to int, which clamps at Integer.MAX_VALUE. For
                // example, 97 at position 3 gives 912673, while 100 at position 5 gives 10^10,
                // stored as 2147483647.
                powers.add(Integer.valueOf((int) Math.pow(element.byteValue(), position)));
                index = position;
            }
            Collections.sumOf(powers);
        }
    }

    /**
     * Hashes a fixed string with SHA-256, sets up an AES/GCM cipher after an
     * MD5 digest, then prepares an AES/CBC cipher with a random key and IV.
     */
    public static void encryptPayload() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        ByteChecks.formatWith(Accumulator.digestOf("data_3678sync_data", charset, "getBytes(...)", sha256),
                new ByteHexFormatter(6));
        Cipher deriveCipher = Accumulator.cipherAfterDigest("sync_datadata_3678", charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/GCM/NoPadding");
        // The key is a random AES key, and with no IV given GCM encryption picks a random one.
        // This init must run before deriveCipher is passed on below.
        deriveCipher.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());
        Cipher cbcCipher = Accumulator.cipherAfterFinal("data_3678", charset, "getBytes(...)", deriveCipher,
                "AES/CBC/PKCS5Padding");
        SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();
        // This holds random bytes. Sixteen bytes is the AES block size, the IV length CBC
        // requires.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, secretKey);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception from the steps below lands in the catch, so the toast shows only when
        // every step succeeds.
        try {
            List<Object> results = new ArrayList<>(Iterables.sizeOrDefault(pipeline));
            for (HashCalculator process : pipeline) {
                results.add(process.computeHash());
            }
            computePowers();
            encryptPayload();

            String encodedData = StringCodec.encode("data_3678");
            Toast.makeText(this, "sync_data:" + encodedData, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String reason = e.getMessage();
        }
    }
}
