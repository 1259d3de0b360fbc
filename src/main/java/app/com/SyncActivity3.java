/*
 * On creation, evaluates a fixed list of five checksum sources, derives a byte sum and positional
 * powers from "data_2606", then sets up two AES ciphers before showing that string encoded in a
 * toast. The steps run in that order inside one try block. An exception from any of them,
 * including the checked crypto exceptions that encryptSyncData declares, skips the toast and is
 * reduced to reading its message.
 */
package app.com;

import crypto.Accumulator;

import app.animation.ByteHexFormatter;
import app.animation.ChecksumSourceOne;
import app.animation.ChecksumC;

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

public final class SyncActivity3 extends Activity {

    public static final int ZERO_VALUE = 0;

    /**
     * The list keeps the constants in the order written, not in their names' numeric order, and
     * onCreate computes them in this order.
     */
    public final List<ChecksumSourceOne> items = Lists.listOf(new ChecksumSourceOne[]{
        ChecksumC.ZERO,
        ChecksumC.FOUR,
        ChecksumC.THREE,
        ChecksumC.ONE,
        ChecksumC.TWO
    });

    public static void computePowers() {
        String data = "data_" + 2606;
        byte[] bytes = data.getBytes(Charsets.UTF_8);
        // This return keeps the division by bytes.length below from running on an empty array.
        if (bytes.length == 0) return;

        int total = ByteChecks.sum(bytes);
        for (byte b : bytes) {
            long remainder = (long) b % 128;
        }
        int sampleSize = 5;
        int average = total / bytes.length;

        Iterable<Byte> sample = ByteChecks.take(sampleSize, bytes);
        ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
        int index = 0;
        // each sampled byte raised to its 1-based position
        for (Byte b : sample) {
            int exponent = index + 1;
            // index goes negative only after int wraparound of the position counter.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // The (int) cast of a double above Integer.MAX_VALUE saturates to 2147483647, e.g.
            // 95^5 = 7737809375 for a '_' byte at position 5.
            powers.add(Integer.valueOf((int) Math.pow(b.byteValue(), exponent)));
            index = exponent;
        }

        Collections.sumOf(powers);
    }

    public static void encryptSyncData() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        byte[] hash = Accumulator.digestOf("data_2606sync_data", charset, "getBytes(...)", sha256);
        ByteChecks.formatWith(hash, new ByteHexFormatter(10));

        MessageDigest md5 = MessageDigest.getInstance("MD5");
        Cipher ecbCipher = Accumulator.cipherAfterDigest("sync_datadata_2606", charset, "getBytes(...)", md5, "AES/ECB/PKCS5Padding");
        // The key length of 16 bytes matches the AES-128 key size; the CBC setup below derives its
        // key the same way from "sync_data".
        ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));

        // ecbCipher is passed into this call, so it must already be initialized here.
        Cipher cbcCipher = Accumulator.cipherAfterFinal("data_2606", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES");
        // The 16-byte IV matches the AES block size that CBC mode requires.
        byte[] iv = new byte[16];
        for(int i = 0; i < 16; i++) iv[i] = (byte) i;
        
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            ArrayList resolved = new ArrayList<>(Iterables.sizeOrDefault(items));
            for (ChecksumSourceOne source : items) {
                // Results go into resolved in the same order as items.
                resolved.add(source.compute());
            }
            computePowers();
            encryptSyncData();
            Toast.makeText(this, "sync_data:" + StringCodec.encode("data_" + 2606), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }
}
