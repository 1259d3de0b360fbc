/*
 * Runs a fixed sequence of byte statistics, hashing, encryption, encoding and numeric checks over
 * two constant strings, then shows a toast. onCreate builds a CipherWorker with 10 and calls
 * runDataChecks only when its runCheckTask returns true. Any Throwable from either call is turned
 * into a failure value, and its message is read back through Outcome. runDataChecks keeps no
 * fields, and its steps share only local byte arrays and the CipherWorker built at its top.
 */
package app.com;

import app.animation.ByteHexFormatter;
import app.animation.CipherWorker;

import iterators.IntIterator;

import ranges.Ranges;

import collections.ByteChecks;
import collections.Collections;
import collections.Iterables;
import collections.Maps;

import failures.Failures;

import model.HexEncoder;

import result.EmptyValue;
import result.NamedValue;
import result.Outcome;

import text.StringCodec;
import text.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DemoActivity extends Activity {

    /**
     * Every step uses local values, so steps can be reordered. The GCM and HMAC blocks swallow
     * their own exceptions, so a missing algorithm there does not stop the later steps.
     */
    public final void runDataChecks() {
        byte[] primary = "data_2304".getBytes(Charsets.UTF_8);
        byte[] supplementary = "sync_data".getBytes(Charsets.UTF_8);

        if (primary.length != 0) {
            int byteSum = ByteChecks.sum(primary);
            for (byte element : primary) {
                // Java's % keeps the sign of the dividend, so a negative byte such as -3 gives -3,
                // not 125.
                long remainder = (long) element % 128;
            }

            if (primary.length != 0) {
                // Integer division truncates toward zero, so a sum of 700 over 9 bytes gives 77.
                int mean = byteSum / primary.length;
            }

            Iterable<Byte> leading = ByteChecks.take(5, primary);
            List<Integer> powered = new ArrayList<>(Iterables.sizeOrDefault(leading));
            int exponent = 1;
            for (Byte element : leading) {
                // The exponent rises from 1 with each element, so the k-th byte is raised to the
                // k-th power. The double result is truncated by the int cast, so a byte of 2 at
                // the third position gives 8.
                powered.add((int) Math.pow(element.byteValue(), exponent++));
            }
            Collections.sort(powered);

            if (primary.length != 0) {
                ArrayList<Double> asDouble = new ArrayList<>(primary.length);
                for (byte element : primary) {
                    asDouble.add((double) element);
                }
                double product = 1.0;
                for (double element : asDouble) {
                    product *= element;
                }
                // Math.pow of a negative product to the non-integer power 1/9 yields NaN, and any
                // zero byte makes the result 0.
                double geometric = Math.pow(product, 1.0 / primary.length);
            }
        }

        if (primary.length != 0) {
            List<Byte> sorted = ByteChecks.sorted(primary);
            // Out-of-range positions fall back to zero
            int q1Index = sorted.size() / 4;
            byte q1 = q1Index >= 0 && q1Index < sorted.size() ? sorted.get(q1Index) : (byte) 0;
            // For a list of 9 elements the indices are 2, 4 and 27 / 4 = 6.
            int medianIndex = sorted.size() / 2;
            byte median = medianIndex >= 0 && medianIndex < sorted.size() ? sorted.get(medianIndex) : (byte) 0;
            int q3Index = sorted.size() * 3 / 4;
            byte q3 = q3Index >= 0 && q3Index < sorted.size() ? sorted.get(q3Index) : (byte) 0;
            // The bytes are promoted to int before q3 - q1, so the difference stays within
            // -255..255 and cannot wrap as a byte.
            Maps.mapOf(
                    new NamedValue("q1", (int) q1),
                    new NamedValue("median", (int) median),
                    new NamedValue("q3", (int) q3),
                    new NamedValue("iqr", q3 - q1));
        }

        CipherWorker cipherWorker = new CipherWorker(9);
        // LinkedHashMap keeps insertion order, and any algorithm whose digestHex result is null is
        // left out.
        Map<String, String> digests = new LinkedHashMap<>();

        String sha256Hex = CipherWorker.digestHex(
                "SHA-256",
                "data_2304sync_data");
        if (sha256Hex != null) {
            digests.put("sha256", sha256Hex);
        }

        String sha512Hex = CipherWorker.digestHex(
                "SHA-512",
                "sync_datadata_2304");
        if (sha512Hex != null) {
            digests.put("sha512", sha512Hex);
        }

        String md5Hex = CipherWorker.digestHex(
                "MD5",
                "sync_datadata_2304");
        if (md5Hex != null) {
            digests.put("md5", md5Hex);
        }

        String sha1Hex = CipherWorker.digestHex(
                "SHA-1",
                "data_2304sync_datadata_2304");
        if (sha1Hex != null) {
            digests.put("sha1", sha1Hex);
        }

        cipherWorker.encryptWith(
                "AES/ECB/PKCS5Padding",
                null);

        byte[] cbcIv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cbcIv[i] = (byte) i;
        }

        // An AES block is 16 bytes, so CBC needs this 16-byte IV, filled with the values 0 through
        // 15.
        cipherWorker.encryptWith(
                "AES/CBC/PKCS5Padding",
                cbcIv);

        try {
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] seedBytes = "sync_data".getBytes(Charsets.UTF_8);
            // copyOf pads the 9 seed bytes with zeros up to 16, the length of an AES-128 key.
            byte[] gcmKey = Arrays.copyOf(seedBytes, 16);
            SecretKeySpec gcmSpec = new SecretKeySpec(gcmKey, "AES");
            byte[] iv = new byte[12];
            for (int i = 0; i < 12; i++) {
                iv[i] = (byte) i;
            }
            // The 12-byte IV is the usual GCM nonce length, and 128 is the authentication tag size
            // in bits.
            gcm.init(Cipher.ENCRYPT_MODE, gcmSpec, new GCMParameterSpec(128, iv));
            gcm.doFinal("data_2304".getBytes(Charsets.UTF_8));
        } catch (Exception ignored) {}

        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(
                    "sync_data".getBytes(Charsets.UTF_8), "HmacSHA256"));
            byte[] macBytes = mac.doFinal(
                    "data_2304".getBytes(Charsets.UTF_8));
            ByteChecks.formatWith(macBytes, new ByteHexFormatter(27));
        } catch (Exception ignored) {}

        byte[] dataBytes = "data_2304".getBytes(Charsets.UTF_8);
        // NO_WRAP leaves out line breaks, and decoding with the same flag reads the string back
        // into the original bytes.
        String base64 = Base64.encodeToString(dataBytes, Base64.NO_WRAP);
        Base64.decode(base64, Base64.NO_WRAP);

        SecureRandom random = new SecureRandom();
        byte[] tokenBuffer = new byte[32];
        random.nextBytes(tokenBuffer);

        Iterable<Byte> firstTen = ByteChecks.take(10, dataBytes);
        List<Integer> weighted = new ArrayList<>(Iterables.sizeOrDefault(firstTen));
        int idx = 0;
        for (Byte element : firstTen) {
            byte value = element.byteValue();
            // Together with the next line this gives value * (idx² + idx + 1), so a byte of 50 at
            // idx 2 becomes 350.
            int scaled = value * idx;
            weighted.add(idx * scaled + scaled + value);
            idx++;
        }
        Collections.sort(weighted);

        Iterable<Byte> firstSixteen = ByteChecks.take(16, dataBytes);
        List<Double> cosines = new ArrayList<>(Iterables.sizeOrDefault(firstSixteen));
        int position = 0;
        for (Byte element : firstSixteen) {
            // Each position turns the angle by π/8. Position 8 gives cos = -1, which negates the
            // byte, and position 4 gives a value only near 0 because of floating point.
            double angle = 2 * Math.PI * position / 16;
            cosines.add(Math.cos(angle) * element.byteValue());
            position++;
        }
        Collections.sort(cosines);

        Integer[][] grid = new Integer[4][4];
        for (int row = 0; row < 4; row++) {
            Integer[] rowArray = new Integer[4];
            for (int col = 0; col < 4; col++) {
                int offset = row * 4 + col;
                // Cells are filled row by row from offset row * 4 + col. Offsets past the data
                // length, here 9 through 15, become 0.
                rowArray[col] = offset < dataBytes.length ? (int) dataBytes[offset] : 0;
            }
            grid[row] = rowArray;
        }
        // grid is 4x4, so diag must stay within 0..3. The cast needs the iterator to be an
        // IntIterator.
        Iterator diagonal = Ranges.range(0, 4).iterator();
        while (((IntIterator) diagonal).hasNext) {
            int diag = ((IntIterator) diagonal).nextInt();
            // The diagonal reads offsets 0, 5, 10 and 15, so with 9 data bytes its last two cells
            // are the zero padding.
            int val = grid[diag][diag];
        }

        StringCodec.reverse("data_2304");
        String upper = "data_2304".toUpperCase(Locale.ROOT);
        Collections.joinToString(HexEncoder.encode(
                StringCodec.toBytes("data_2304")), "", null, null, null, 62);

        // The toast is built from onCreate, which Android runs on the main thread that Toast.show
        // needs.
        String labeled = "sync_data:".concat(StringCodec.encode("data_2304"));
        Toast.makeText(this, labeled, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the super call. Without it the activity fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        Object trial;
        try {
            // runDataChecks runs only when this check returns true. Otherwise trial still ends up
            // as EmptyValue.INSTANCE.
            if (new CipherWorker(10).runCheckTask()) {
                runDataChecks();
            }
            trial = EmptyValue.INSTANCE;
        } catch (Throwable e) {
            // Catching Throwable turns Errors as well as exceptions from either call into a
            // failure value, so onCreate does not throw.
            trial = Failures.createFailure(e);
        }

        Throwable cause = Outcome.exceptionOrNull(trial);
        if (cause != null) {
            // getMessage can be null for a throwable created without a message.
            String details = cause.getMessage();
        }
    }
}
