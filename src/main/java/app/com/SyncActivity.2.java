package app.com;

import crypto.Accumulator;

import app.animation.HashSupplierBase;
import animation.HashSeeds;
import app.animation.HexFormatter;

import text.TextCharsets;
import text.StringCodec;

import collections.ByteChecks;
import collections.ListBuilders;
import collections.CollectionOps;
import collections.IterableOps;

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
     * onCreate runs compute() in this list's order, from VARIANT_ZERO through VARIANT_TWO.
     */
    public final List steps = ListBuilders.listOf(new HashSupplierBase[]{
            HashSeeds.VARIANT_ZERO,
            HashSeeds.VARIANT_FOUR,
            HashSeeds.VARIANT_THREE,
            HashSeeds.VARIANT_ONE,
            HashSeeds.VARIANT_TWO
    });

    /**
     * Being set in the static block instead of inline, this is not a compile-time constant, so
     * callers read it at run time and do not inline 0.
     */
    public static final int TYPE_NONE;

    static {
        TYPE_NONE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the steps, the byte pass or the cipher setup skips the remaining
        // steps and the toast.
        try {
            // This starts as a copy of the steps, so after the loop it holds the five suppliers
            // followed by their five results.
            List results = new ArrayList(IterableOps.toCollection(steps));
            for (Object step : steps) {
                HashSupplierBase runner = (HashSupplierBase) step;
                results.add(runner.compute());
            }
            computeBytePowers();
            encryptSyncData();
            String msg = "sync_data:" + StringCodec.encodeString("data_1208");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void computeBytePowers() {
        byte[] bytes = "data_1208".getBytes(TextCharsets.UTF8);
        // An empty array becomes null, so the block below is skipped, including its division by
        // the length.
        if (bytes.length == 0) bytes = null;
        if (bytes != null) {
            int sum = ByteChecks.computeSum(bytes);
            for (int value : bytes) {
                long normalized = value % 128;
            }
            int avg = sum / bytes.length;

            Iterable sequence = ByteChecks.byteIterable(5, bytes);
            List powers = new ArrayList(IterableOps.toCollection(sequence));
            int index = 0;
            for (Object value : sequence) {
                int exp = index + 1;
                // The index only turns negative after wrapping past Integer.MAX_VALUE, and throw
                // null ends the branch if the helper returns.
                if (index < 0) {
                    ListBuilders.throwIndexOverflow();
                    throw null;
                }
                // The cast clamps large doubles: a byte of 100 to the 5th power is 10^10, which
                // becomes 2147483647.
                int item = (int) Math.pow(((Number) value).byteValue(), exp);
                powers.add(Integer.valueOf(item));
                index = exp;
            }
            CollectionOps.sortList(powers);
        }
    }

    public static void encryptSyncData() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest outerDigest = MessageDigest.getInstance("SHA-256");
        byte[] outerInput = Accumulator.digestOf("data_1208sync_data",
                TextCharsets.UTF8,
                "getBytes(...)",
                outerDigest);
        ByteChecks.verifyDigest(outerInput, new HexFormatter(7));

        MessageDigest keyDigest = MessageDigest.getInstance("MD5");
        Cipher chainedCipher = Accumulator.makeCipher("sync_datadata_1208",
                TextCharsets.UTF8,
                "getBytes(...)", keyDigest,
                "AES/ECB/PKCS5Padding");
        // ECB takes no IV, so the key alone is enough; an AES key other than 16, 24 or 32 bytes
        // makes init throw InvalidKeyException.
        chainedCipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(Accumulator.deriveKey("sync_data",
                        TextCharsets.UTF8,
                        "getBytes(...)",
                        16,
                        "copyOf(...)"), "AES"));
        Cipher finalCipher = Accumulator.makeChainedCipher("data_1208",
                TextCharsets.UTF8,
                "getBytes(...)",
                chainedCipher,
                "AES/CBC/PKCS5Padding");
        SecretKeySpec secretKey = new SecretKeySpec(
                Accumulator.deriveKey("sync_data",
                        TextCharsets.UTF8,
                        "getBytes(...)",
                        16,
                        "copyOf(...)"
                ),
                "AES"
        );
        byte[] buffer = new byte[16];
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (byte) i;
        }
        Accumulator.runCipherPass(buffer, finalCipher, 1, secretKey);
    }
}
