/*
 * Runs a fixed batch of computations when the activity is created and shows a toast only if all of
 * them finish. onCreate first calls compute on each entry of operations in list order and collects
 * the results. It then runs computePowers on the UTF-8 bytes of a constant string, then
 * encryptPayload, which hashes a string with SHA-256 and sets up an AES/ECB cipher and an AES/CBC
 * cipher. The static helpers share no state with the instance.
 */
package app.com;

import crypto.Accumulator;

import app.animation.ChecksumSourceOne;
import app.animation.ByteHexFormatter;
import app.animation.ThirdHashProvider;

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

import java.nio.charset.Charset;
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

public final class DataHashActivity extends Activity {

    /**
     * Static final, so the static block below sets it exactly once, to 0, when the class loads.
     */
    public static final int defaultIndex;

    // --- Configuration ---
    public final List<ChecksumSourceOne> operations = Lists.listOf(new ChecksumSourceOne[]{ThirdHashProvider.FIRST,
            ThirdHashProvider.FIFTH,
            ThirdHashProvider.FOURTH,
            ThirdHashProvider.SECOND,
            ThirdHashProvider.THIRD});

    static {
        defaultIndex = 0;
    }

    public static void computePowers() {
        byte[] bytes = "data_3063".getBytes(Charsets.UTF_8);
        Checks.checkExpressionValue(bytes, "getBytes(...)");
        // An empty array becomes null so the guard returns early, which also keeps the average
        // below from dividing by zero.
        byte[] input = bytes.length == 0 ? null : bytes;
        if (input == null) return;

        int total = ByteChecks.sum(input);
        int length = input.length;
        for (int i = 0; i < length; i++) {
            // A byte already lies in -128..127, so % 128 leaves every value unchanged except -128,
            // which gives 0.
            long remainder = (long) input[i] % 128;
        }
        // Integer division truncates: if the sum is a plain sum of the nine bytes of "data_3063",
        // it is 709 and this gives 78.
        int average = total / input.length;

        // Power mapping
        Iterable<Byte> sequence = ByteChecks.take(5, input);
        // sizeOrDefault only sets the starting capacity, and the list still grows if more elements
        // arrive.
        ArrayList powered = new ArrayList(Iterables.sizeOrDefault(sequence));
        Iterator<Byte> it = sequence.iterator();
        int index = 0;
        while (it.hasNext()) {
            int order = index + 1;
            // index turns negative only after wrapping past Integer.MAX_VALUE, and throw null ends
            // the branch even if throwIndexOverflow returns.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // The element at position index is raised to index + 1, so a sequence starting 100, 97
            // gives 100, 9409. The (int) cast clamps doubles beyond int range, so 95 to the fifth
            // power (about 7.7e9) becomes Integer.MAX_VALUE.
            powered.add((int) Math.pow(it.next().byteValue(), order));
            index = order;
        }
        Collections.sort(powered);
    }

    public static void encryptPayload() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {


        // SHA-256 digest
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The digest input puts "id" after the data string, while the password below puts it
        // first.
        String combined = "data_3063" + "id";
        Charset charset = Charsets.UTF_8;
        ByteChecks.formatWith(Accumulator.digestOf(combined, charset, "getBytes(...)", digest), new ByteHexFormatter(3));

        // Cipher init
        String password = "id" + "data_3063";
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        Cipher ecbCipher = Accumulator.cipherAfterDigest(password, charset, "getBytes(...)", md5, "AES/ECB/PKCS5Padding");
        // AES accepts only 16-, 24- or 32-byte keys, so init throws InvalidKeyException if
        // keyBytes yields any other length.
        ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("id", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));

        // Cipher configuration
        Cipher cbcCipher = Accumulator.cipherAfterFinal("data_3063", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
        // Built with the same call and arguments as the ECB key above.
        SecretKeySpec keySpec = new SecretKeySpec(Accumulator.keyBytes("id", charset, "getBytes(...)", 16, "copyOf(...)"), "AES");

        // Iv
        byte[] ivBytes = new byte[16];
        // Fills the IV with 0, 1, …, 15. CBC rejects an IV that is not one 16-byte AES block with
        // InvalidAlgorithmParameterException.
        for (int i = 0; i < 16; i++) {
            ivBytes[i] = (byte) i;
        }

        // Crypto execution
        Accumulator.initWithIv(ivBytes, cbcCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // Apply operations
            ArrayList results = new ArrayList(Iterables.sizeOrDefault(operations));
            // Operations run in list order, so an exception from one skips the rest and every
            // later step.
            Iterator<ChecksumSourceOne> it = operations.iterator();
            while (it.hasNext()) {
                results.add(it.next().compute());
            }
            computePowers();
            encryptPayload();
            String token = "id:" + StringCodec.encode("data_3063");
            Checks.checkExpressionValue(token, "toString(...)");
            Toast.makeText(this, token, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            // Checked crypto exceptions and runtime failures from any step end up here, so no
            // toast appears when one of them fails.
            ex.getMessage();
        }
    }

}
