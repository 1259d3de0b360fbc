/*
 * Runs a fixed sequence when the activity is created: it calls compute on each entry of checks in
 * list order, builds a list of byte powers from a fixed string, hashes and sets up AES ciphers
 * from fixed strings, and shows a short toast. buildPowerList and encryptPayload are static and
 * share no state with the instance; checks is its only field. encryptPayload initializes the ECB
 * cipher before passing it to cipherAfterFinal, which yields the CBC cipher.
 */
package app.com;

import crypto.Accumulator;

import app.animation.ByteHexFormatter;
import app.animation.ChecksumSourceOne;
import app.animation.ChecksumA;

import text.Charsets;
import text.StringCodec;

import collections.ByteChecks;
import collections.Iterables;
import collections.Lists;
import collections.Collections;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DataSyncActivity extends Activity {
    /**
     * onCreate calls compute on these in exactly this list order, which is not the order of the
     * constant names.
     */
    public final List<ChecksumSourceOne> checks = Lists.listOf(new ChecksumSourceOne[]{
        ChecksumA.ZERO,
        ChecksumA.FOUR,
        ChecksumA.THREE,
        ChecksumA.ONE,
        ChecksumA.TWO
    });

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        try {
            final List results = new ArrayList(Iterables.sizeOrDefault(checks));
            for (final ChecksumSourceOne check : checks) {
                results.add(check.compute());
            }

            // Both static steps run before the toast, so any exception declared by encryptPayload
            // jumps to the catch and no toast appears.
            buildPowerList();
            encryptPayload();

            final String message = "sync_data:" + StringCodec.encode("data_3596");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void buildPowerList() {
        final byte[] payload = "data_3596".getBytes(Charsets.UTF_8);
        // An empty payload becomes null and returns early; the literal is never empty, so data
        // holds its bytes.
        boolean empty = payload.length == 0;
        byte[] data = empty ? null : payload;
        if (data == null) return;

        final int sum = ByteChecks.sum(data);
        for (int j = 0, len = data.length; j < len; j++) {
            long remainder = (long) data[j] % 128;
        }

        // Integer division cannot hit zero here because the early return ruled out an empty array.
        final int avg = sum / data.length;
        final Iterable<Byte> firstBytes = ByteChecks.take(5, data);
        final List powers = new ArrayList(Iterables.sizeOrDefault(firstBytes));
        int index = 0;
        for (final Byte item : firstBytes) {
            int pos = index++;
            // pos is negative only after index wraps past Integer.MAX_VALUE; throw null stops the
            // loop even if throwIndexOverflow returns.
            if (pos < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // each byte raised to its 1-based position
            double pow = Math.pow((int) item.byteValue(), pos + 1);
            // A double above int range clamps to Integer.MAX_VALUE, so a byte 95 in fifth place
            // gives 7737809375, stored as 2147483647.
            powers.add((int) pow);
        }

        Collections.sumOf(powers);
    }

    public static void encryptPayload() throws java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.NoSuchAlgorithmException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        ByteChecks.formatWith(Accumulator.digestOf("data_3596" + "sync_data", charset, "getBytes(...)", digest), new ByteHexFormatter(19));

        // The MD5 instance is created inline, so it shares no state with the SHA-256 digest used
        // above.
        Cipher ecbCipher = Accumulator.cipherAfterDigest("sync_data" + "data_3596", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        SecretKeySpec ecbKey = new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES");
        // AES accepts only 16, 24 or 32 byte keys. ecbCipher is initialized here, before it is
        // passed on below.
        ecbCipher.init(Cipher.ENCRYPT_MODE, ecbKey);

        Cipher cbcCipher = Accumulator.cipherAfterFinal("data_3596", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
        SecretKeySpec cbcKey = new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES");
        // IV is the byte sequence 0..15
        byte[] ivBytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            ivBytes[i] = (byte) i;
        }
        // AES in CBC mode needs an IV of exactly 16 bytes; any other length raises
        // InvalidAlgorithmParameterException, which this method declares.
        Accumulator.initWithIv(ivBytes, cbcCipher, Cipher.ENCRYPT_MODE, cbcKey);
    }
}
