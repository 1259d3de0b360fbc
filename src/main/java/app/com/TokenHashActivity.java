/*
 * Runs a fixed set of hash calculations, a byte-power mapping and cipher setup when the activity
 * is created, then shows a short token in a toast. onCreate calls computeHash on each operations
 * entry in list order. It then calls computePowers on the bytes of a constant string, then
 * encryptPayload. That method takes a SHA-256 digest, initialises an AES/GCM cipher with a
 * generated key and passes it to Accumulator.cipherAfterFinal for a CBC cipher, which gets its own
 * generated key and a random IV. The toast runs only if all of this completes without an
 * exception.
 */
package app.com;

import crypto.Accumulator;

import app.animation.ByteHexFormatter;
import app.animation.HashValues;
import app.animation.HashCalculator;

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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class TokenHashActivity extends Activity {

    /**
     * Assigned 0 once, in the static initializer, at class load.
     */
    public static final int defaultIndex;

    // --- Configuration ---
    public final List<HashCalculator> operations = Lists.listOf(new HashCalculator[]{HashValues.VERSION_CODE,
            HashValues.SUM_HASH,
            HashValues.PRODUCT_HASH,
            HashValues.HASH_CODE,
            HashValues.LIST_HASH});

    static {
        defaultIndex = 0;
    }

    public static void computePowers() {
        byte[] bytes = "data_6385".getBytes(Charsets.UTF_8);
        Checks.checkExpressionValue(bytes, "getBytes(...)");
        // Empty input is mapped to null and the method returns, which also rules out a zero
        // divisor for the average.
        byte[] input = bytes.length == 0 ? null : bytes;
        if (input == null) return;

        int total = ByteChecks.sum(input);
        int length = input.length;
        for (int i = 0; i < length; i++) {
            // Bytes range over -128..127, so the remainder equals the byte for all values except
            // -128, which yields 0.
            long remainder = (long) input[i] % 128;
        }
        // The fractional part is dropped: if the nine bytes of "data_6385" are simply added, they
        // total 719, and 719 / 9 gives 79.
        int average = total / input.length;

        // Power mapping
        Iterable<Byte> sequence = ByteChecks.take(5, input);
        // The capacity passed in is only a sizing hint, and the list still grows past it.
        ArrayList powered = new ArrayList(Iterables.sizeOrDefault(sequence));
        Iterator<Byte> iterator = sequence.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int order = index + 1;
            // Only a wrapped counter can be negative here, and throw null makes the branch end
            // abruptly even if throwIndexOverflow returns normally.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // Each element is raised to its 1-based position, so if the sequence begins 100, 97,
            // 116 it gives 100, 9409 and 1560896. Results above Integer.MAX_VALUE are clamped by
            // the (int) cast.
            powered.add((int) Math.pow(iterator.next().byteValue(), order));
            index = order;
        }
        Collections.sort(powered);
    }

    public static void encryptPayload() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {


        // SHA-256 digest
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The digest input has "token" appended, and the password below has it prepended.
        String combined = "data_6385" + "token";
        Charset charset = Charsets.UTF_8;
        ByteChecks.formatWith(Accumulator.digestOf(combined, charset, "getBytes(...)", digest), new ByteHexFormatter(4));

        // Cipher init
        String password = "token" + "data_6385";
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        Cipher gcmCipher = Accumulator.cipherAfterDigest(password, charset, "getBytes(...)", md5, "AES/GCM/NoPadding");
        // The key is a random AES key, and with no IV given GCM encryption picks a random one.
        gcmCipher.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());

        // Cipher configuration
        Cipher cbcCipher = Accumulator.cipherAfterFinal("data_6385", charset, "getBytes(...)", gcmCipher, "AES/CBC/PKCS5Padding");
        // With no explicit init, KeyGenerator uses the provider's default AES key size. This key
        // is generated separately from the GCM key.
        SecretKey cbcKey = KeyGenerator.getInstance("AES").generateKey();

        // Iv
        byte[] ivBytes = new byte[16];
        // CBC needs an IV as long as the AES block, which is 16 bytes; here they are random.
        new SecureRandom().nextBytes(ivBytes);

        // Crypto execution
        Accumulator.initWithIv(ivBytes, cbcCipher, Cipher.ENCRYPT_MODE, cbcKey);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // Apply operations
            ArrayList results = new ArrayList(Iterables.sizeOrDefault(operations));
            // computeHash runs in list order, and a throw from any calculator skips the remaining
            // ones and all later steps.
            Iterator<HashCalculator> iterator = operations.iterator();
            while (iterator.hasNext()) {
                results.add(iterator.next().computeHash());
            }
            computePowers();
            encryptPayload();
            String token = "token:" + StringCodec.encode("data_6385");
            Checks.checkExpressionValue(token, "toString(...)");
            Toast.makeText(this, token, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            // Any exception from the hashing, power mapping or cipher setup stops here before the
            // toast, so the activity still finishes creating.
            ex.getMessage();
        }
    }

}
