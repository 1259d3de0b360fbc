/*
 * Runs a list of checksum providers, a byte power calculation and a chain of AES cipher setups
 * when the activity is created, then shows a toast of StringCodec.encode("data_1930"). onCreate
 * calls each provider in cipherSteps in list order, then buildPowerList, then encryptWithAes, and
 * any Exception from these ends the sequence before the toast.
 */
package app.com;

import app.animation.ByteHexFormatter;
import app.animation.ChecksumKind;
import app.animation.ChecksumSourceOne;

import collections.ByteChecks;
import collections.Collections;
import collections.Iterables;
import collections.Lists;

import crypto.Accumulator;

import text.Charsets;
import text.StringCodec;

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

public final class CipherDemoActivity extends Activity {
    /**
     * Five ChecksumKind constants, typed as ChecksumSourceOne, whose compute results onCreate
     * collects in this order.
     */
    public final List<ChecksumSourceOne> cipherSteps = Lists.listOf(new ChecksumSourceOne[]{ChecksumKind.CONSTANT,
            ChecksumKind.SUM_HASH,
            ChecksumKind.PRODUCT_HASH,
            ChecksumKind.HASH_31,
            ChecksumKind.LIST_HASH});

    public static void buildPowerList() {
        byte[] bytes = "data_1930".getBytes(Charsets.UTF_8);
        int index = 0;
        // An empty byte array is mapped to null so the block below, including the division by
        // bytes.length, is skipped.
        if (bytes.length == 0) {
            bytes = null;
        }
        if (bytes != null) {
            int sum = ByteChecks.sum(bytes);
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                long remainder = (long) bytes[i] % 128;
            }
            // Integer division truncates, so the average drops any fractional part of sum /
            // length.
            int average = sum / bytes.length;
            Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
            ArrayList<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(firstFive));
            for (Byte element : firstFive) {
                int exponent = index + 1;
                // Raises each byte to its 1-based position; Math.pow returns a double and the int
                // cast clamps overflow, so 95 at exponent 5 gives 7737809375, which becomes
                // 2147483647.
                powers.add(Integer.valueOf((int) Math.pow(element.byteValue(), exponent)));
                index = exponent;
            }
            Collections.sort(powers);
        }
    }

    public static void encryptWithAes() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        ByteChecks.formatWith(Accumulator.digestOf("data_1930key", charset, "getBytes(...)", sha256),
                new ByteHexFormatter(6));
        Cipher gcmCipher = Accumulator.cipherAfterDigest("keydata_1930", charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/GCM/NoPadding");
        // The key is a random AES key, and with no IV given GCM
        // encryption picks a random one.
        gcmCipher.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());
        // gcmCipher must be initialized before being passed on here, because a Cipher rejects
        // update and doFinal calls until init has run.
        Cipher cbcCipher = Accumulator.cipherAfterFinal("data_1930", charset, "getBytes(...)", gcmCipher,
                "AES/CBC/PKCS5Padding");
        SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();
        // Sixteen random bytes, one AES block.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        // AES-CBC needs an IV equal to the 16-byte block size, which is why the array above has
        // that length.
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, secretKey);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            ArrayList<Object> results = new ArrayList<>(Iterables.sizeOrDefault(this.cipherSteps));
            for (ChecksumSourceOne provider : this.cipherSteps) {
                results.add(provider.compute());
            }
            buildPowerList();
            encryptWithAes();
            String message = "key:" + StringCodec.encode("data_1930");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
