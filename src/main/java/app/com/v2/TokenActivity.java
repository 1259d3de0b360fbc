/*
 * When the activity is created, it runs a fixed series of byte computations and then shows a short
 * toast. onCreate calls computeHash on each entry of steps in list order, then computePowers, then
 * encryptToken. The first exception from any of them ends the try block, so the later calls and
 * the toast are skipped. The static methods read no instance state.
 */
package app.com.v2;

import crypto.Accumulator;

import app.animation.HashCalculator;
import app.animation.ShortHashStrategy;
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

public final class TokenActivity extends Activity {

    /**
     * This is a blank final, so the static block must assign it exactly once.
     */
    public static final int DEFAULT_MODE;

    public final List<HashCalculator> steps = Lists.listOf(new HashCalculator[]{
        ShortHashStrategy.ZERO,
        ShortHashStrategy.FOUR,
        ShortHashStrategy.THREE,
        ShortHashStrategy.ONE,
        ShortHashStrategy.TWO
    });

    static {
        DEFAULT_MODE = 0;
    }

    public static void computePowers() {
        byte[] bytes = "data_992".getBytes(Charsets.UTF_8);
        int index = 0;
        // An empty array becomes null so the whole block below is skipped, which also keeps the
        // division by bytes.length from dividing by zero.
        if (bytes.length == 0) {
            bytes = null;
        }
        if (bytes != null) {
            final int sum = ByteChecks.sum(bytes);
            for (final byte b : bytes) {
                // Java's % keeps the sign of the dividend, so a byte of -5 gives -5, not 123.
                final long remainder = (long) b % 128;
            }
            // Integer division truncates toward zero, so a sum of 10 over 4 bytes gives 2.
            final int average = sum / bytes.length;
            final Iterable<Byte> firstBytes = ByteChecks.take(5, bytes);
            // raises each of the first bytes to the power of its one-based position
            final ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
            for (final Byte b : firstBytes) {
                final int next = index + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE; throw null
                // raises NullPointerException if throwIndexOverflow returns.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Math.pow returns a double, and the int cast clamps results out of range, so a
                // byte of 100 at position 5 gives 1e10 and stores Integer.MAX_VALUE; a negative
                // byte keeps its sign at odd positions.
                powers.add(Integer.valueOf((int) Math.pow(b.byteValue(), next)));
                index = next;
            }
            Collections.sumOf(powers);
        }
    }

    public static void encryptToken() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // getInstance throws NoSuchAlgorithmException if no provider offers the algorithm, and the
        // throws clause passes it on to onCreate.
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        final Charset charset = Charsets.UTF_8;
        ByteChecks.formatWith(Accumulator.digestOf("data_992token", charset, "getBytes(...)", digest),
                new ByteHexFormatter(3));

        final Cipher ecbCipher = Accumulator.cipherAfterDigest("tokendata_992", charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // A SecretKeySpec for AES needs 16, 24 or 32 key bytes; any other length makes init throw
        // InvalidKeyException.
        ecbCipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(Accumulator.keyBytes("token", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
        final Cipher cbcCipher = Accumulator.cipherAfterFinal("data_992", charset, "getBytes(...)", ecbCipher,
                "AES/CBC/PKCS5Padding");
        final SecretKeySpec keySpec = new SecretKeySpec(Accumulator.keyBytes("token", charset, "getBytes(...)", 16,
                "copyOf(...)"), "AES");
        // The IV is 16 bytes, exactly one AES block, so PKCS5Padding adds a whole padding
        // block and the ciphertext is 32 bytes.
        final byte[] iv = new byte[16];
        // Sets each IV byte to its own index, 0 through 15.
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    @Override
    public final void onCreate(final Bundle state) {
        super.onCreate(state);
        try {
            final ArrayList hashes = new ArrayList<>(Iterables.sizeOrDefault(steps));
            for (final HashCalculator step : steps) {
                hashes.add(step.computeHash());
            }
            computePowers();
            encryptToken();
            final String message = "token:" + StringCodec.encode("data_992");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
            // Any Exception from the steps above lands here, after which onCreate returns without
            // showing the toast.
            e.getMessage();
        }
    }
}
