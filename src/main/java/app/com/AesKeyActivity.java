/*
 * Runs a series of checksum stages, a byte-power routine and AES cipher setup on create, then
 * shows a toast of "key:" plus the encoded label. Every step sits in one try in onCreate, so an
 * exception from any stage skips all the later steps and the toast. The two static methods share
 * no state with each other or with the instance. Their only link is the order in which onCreate
 * calls them.
 */
package app.com;

import crypto.Accumulator;

import app.animation.HashSeedKey;
import app.animation.ChecksumSourceOne;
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

public final class AesKeyActivity extends Activity {

    public static final int offset;

    /**
     * The list is built once per instance, and its order, not the constant names, sets the order
     * in which onCreate calls compute.
     */
    public final List<ChecksumSourceOne> stages = Lists.listOf(new ChecksumSourceOne[]{HashSeedKey.ZERO, HashSeedKey.FOUR, HashSeedKey.THREE,
            HashSeedKey.ONE, HashSeedKey.TWO});

    static {
        // The field is assigned only here, so it is always 0.
        offset = 0;
    }

    public static void expandBytes() {
        byte[] bytes = "data_5366".getBytes(Charsets.UTF_8);
        int length = bytes.length;
        int index = 0;
        // An empty encoding becomes null so that the block below, which divides by the length, is
        // skipped; this literal has nine bytes, so the block runs.
        if (length == 0) {
            bytes = null;
        }
        if (bytes != null) {
            int sum = ByteChecks.sum(bytes);
            for (byte b : bytes) {
                long remainder = (long) b % 128;
            }
            // Integer division truncates, giving the byte sum divided by 9.
            int average = sum / bytes.length;
            // Only the first five bytes feed the power list, and each one's exponent is its
            // position plus one.
            Iterable<Byte> firstBytes = ByteChecks.take(5, bytes);
            ArrayList<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
            for (Byte item : firstBytes) {
                int exponent = index + 1;
                // the index has overflowed
                if (index < 0) {
                    // Should throwIndexOverflow return, throw null raises a NullPointerException, so
                    // the loop never continues.
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // The double-to-int cast saturates. '_' (95) to the fifth power is 7737809375,
                // which is over 2147483647, so it is stored as Integer.MAX_VALUE. 'd' (100) to the
                // first gives 100, and 'a' (97) squared gives 9409.
                powers.add(Integer.valueOf((int) Math.pow(item.byteValue(), exponent)));
                index = exponent;
            }
            Collections.sort(powers);
        }
    }

    /**
     * Any of the declared exceptions propagates to onCreate's catch, which ends the try before the
     * toast.
     */
    public static void encryptData() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        // SHA-256 is requested by name, so a provider without it throws NoSuchAlgorithmException
        // here, before either cipher is built.
        ByteChecks.formatWith(Accumulator.digestOf("data_5366key", charset, "getBytes(...)", messageDigest),
                new ByteHexFormatter(2));
        Cipher ecbCipher = Accumulator.cipherAfterDigest("keydata_5366", charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // A 16-byte key gives AES-128.
        ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("key", charset, "getBytes(...)", 16, "copyOf(...)"),
                "AES"));
        Cipher cbcCipher = Accumulator.cipherAfterFinal("data_5366", charset, "getBytes(...)", ecbCipher,
                "AES/CBC/PKCS5Padding");
        // The CBC cipher gets its own key spec, built the same way as the ECB key: 16 bytes from
        // "key".
        SecretKeySpec secretKeySpec = new SecretKeySpec(Accumulator.keyBytes("key", charset, "getBytes(...)", 16,
                "copyOf(...)"), "AES");
        // The IV must match AES's 16-byte block for CBC init to accept it. The loop fills it with
        // 0, 1, …, 15.
        byte[] iv = new byte[16];
        for (int n = 0; n < 16; n++) {
            iv[n] = (byte) n;
        }
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, secretKeySpec);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // A throw from any compute jumps to the catch and skips expandBytes, encryptData and
            // the toast.
            ArrayList results = new ArrayList<>(Iterables.sizeOrDefault(this.stages));
            for (ChecksumSourceOne source : this.stages) {
                results.add(source.compute());
            }
            expandBytes();
            encryptData();
            String message = "key:" + StringCodec.encode("data_5366");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        catch (Exception exception) {
            // The message is read but neither shown nor logged, so a failure only shows up as a
            // missing toast.
            exception.getMessage();
        }
    }
}
