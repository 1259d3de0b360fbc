/*
 * Runs a fixed set of diagnostics on the UTF-8 bytes of short fixed strings when the activity is
 * created. onCreate builds a HashCipherDemo and calls runDiagnostics only when that demo's
 * runChecksRound returns true. It wraps both calls so that any Throwable becomes a failure outcome
 * instead of escaping onCreate. runDiagnostics computes byte statistics, hex digests, AES and HMAC
 * output, a Base64 round trip, a random salt, weighted and cosine lists and a 4x4 matrix, then
 * shows a Toast built from the encoded input.
 */
package app.com;

import app.animation.ByteHexFormatter;

import app.animation.HashCipherDemo;

import collections.ByteChecks;

import log.Checks;

import model.HexEncoder;

import result.EmptyValue;
import result.NamedValue;

import failures.Failures;

import text.Charsets;
import text.StringCodec;

import iterators.IntIterator;

import ranges.Ranges;

import result.Outcome;

import collections.Iterables;
import collections.Lists;
import collections.Maps;
import collections.Collections;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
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

public final class DigestActivity extends Activity {

    /**
     * Works in a fixed order: statistics first, then digests and ciphers, then the derived lists
     * and matrix, ending with the Toast; the GCM and HMAC blocks each catch their own exceptions,
     * so a failure there does not stop later steps.
     */
    public final void runDiagnostics() {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "data_9312".getBytes(charset);
        Checks.checkExpressionValue(bytes, "getBytes(...)");
        Checks.checkExpressionValue("data".getBytes(charset), "getBytes(...)");

        // For an empty array the whole statistics block is skipped, which also keeps the later
        // division and the 1/n exponent away from zero.
        if (bytes.length != 0) {
            int len = bytes.length;
            int checksum = ByteChecks.sum(bytes);
            for (byte b : bytes) {
                // Java's remainder takes the sign of the dividend, so a negative byte such as -3
                // gives -3, not 125.
                long remainder = (long) b % 128;
            }
            if (len != 0) {
                // Integer division truncates, so a sum of 10 over 4 bytes gives 2.
                int avg = checksum / len;
            }
            Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
            ArrayList pows = new ArrayList(Iterables.sizeOrDefault(firstFive));
            int i = 0;
            for (Byte element : firstFive) {
                int next = i + 1;
                if (i < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Each element is raised to its 1-based position; the double-to-int cast clamps
                // large results, so 100 at position 5 (1e10) becomes Integer.MAX_VALUE.
                pows.add(Integer.valueOf((int) Math.pow(element.byteValue(), next)));
                i = next;
            }
            Collections.sort(pows);
            if (bytes.length != 0) {
                int n = bytes.length;
                ArrayList<Double> doubles = new ArrayList<>(n);
                for (byte b : bytes) {
                    doubles.add(Double.valueOf(b));
                }
                double product = 1.0d;
                Iterator<Double> it = doubles.iterator();
                while (it.hasNext()) {
                    product *= it.next().doubleValue();
                }
                // The geometric mean is the n-th root of the product; if the product is negative,
                // Math.pow with a fractional exponent returns NaN.
                double geoMean = Math.pow(product, 1.0d / ((double) n));
            }
        }
        if (bytes.length != 0) {
            List<Byte> byteList = ByteChecks.sorted(bytes);
            // Quartile positions come from integer division on the sorted list, e.g. size 9 gives
            // indices 2, 4 and 6; an out-of-range index falls back to 0.
            int q1Index = byteList.size() / 4;
            int q1 = (q1Index >= 0 && q1Index < byteList.size() ? byteList.get(q1Index) : Byte.valueOf((byte) 0)).byteValue();
            int medianIndex = byteList.size() / 2;
            int median = (medianIndex >= 0 && medianIndex < byteList.size() ? byteList.get(medianIndex) : Byte.valueOf((byte) 0)).byteValue();
            int q3Index = (byteList.size() * 3) / 4;
            int q3 = (q3Index >= 0 && q3Index < byteList.size() ? byteList.get(q3Index) : Byte.valueOf((byte) 0)).byteValue();
            Maps.mapOf(new NamedValue[]{new NamedValue("q1", Integer.valueOf(q1)), new NamedValue("median", Integer.valueOf(median)), new NamedValue("q3", Integer.valueOf(q3)), new NamedValue("iqr", Integer.valueOf(q3 - q1))});
        }
        HashCipherDemo demo = new HashCipherDemo(23);
        // The map keeps insertion order, and a digest is added only when digestHex returns
        // non-null, so an unavailable algorithm is left out rather than stored as null.
        Map<String, String> digests = new LinkedHashMap<>();
        String sha256Hex = HashCipherDemo.digestHex("SHA-256", "data_9312data");
        if (sha256Hex != null) {
            digests.put("sha256", sha256Hex);
        }
        String sha512Hex = HashCipherDemo.digestHex("SHA-512", "datadata_9312");
        if (sha512Hex != null) {
            digests.put("sha512", sha512Hex);
        }
        String md5Hex = HashCipherDemo.digestHex("MD5", "datadata_9312");
        if (md5Hex != null) {
            digests.put("md5", md5Hex);
        }
        String sha1Hex = HashCipherDemo.digestHex("SHA-1", "data_9312datadata_9312");
        if (sha1Hex != null) {
            digests.put("sha1", sha1Hex);
        }
        // ECB is given no IV, while CBC below gets a 16-byte IV of 0 to 15, matching the AES block
        // size.
        demo.encryptWithKeyAndIv("AES/ECB/PKCS5Padding", null);
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        demo.encryptWithKeyAndIv("AES/CBC/PKCS5Padding", iv);
        try {
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] keyBytes = "data".getBytes(Charsets.UTF_8);
            Checks.checkExpressionValue(keyBytes, "getBytes(...)");
            // copyOf pads the 4 key bytes with 12 zero bytes, giving the 16-byte length that a
            // 128-bit AES key needs.
            byte[] keyBytes16 = Arrays.copyOf(keyBytes, 16);
            Checks.checkExpressionValue(keyBytes16, "copyOf(...)");
            SecretKeySpec key = new SecretKeySpec(keyBytes16, "AES");
            byte[] gcmIv = new byte[12];
            for (int i = 0; i < 12; i++) {
                gcmIv[i] = (byte) i;
            }
            // It uses a 12-byte nonce and a 128-bit tag.
            gcm.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, gcmIv));
            byte[] plaintext = "data_9312".getBytes(Charsets.UTF_8);
            Checks.checkExpressionValue(plaintext, "getBytes(...)");
            gcm.doFinal(plaintext);
        } catch (Exception ignored) {
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] macKey = "data".getBytes(Charsets.UTF_8);
            Checks.checkExpressionValue(macKey, "getBytes(...)");
            // HMAC accepts a key of any length, so the 4 raw bytes are used without padding.
            mac.init(new SecretKeySpec(macKey, "HmacSHA256"));
            byte[] msg = "data_9312".getBytes(Charsets.UTF_8);
            Checks.checkExpressionValue(msg, "getBytes(...)");
            byte[] digest = mac.doFinal(msg);
            Checks.checkNotNull(digest);
            ByteChecks.formatWith(digest, new ByteHexFormatter(14));
        } catch (Exception ignored) {
        }
        byte[] msgBytes = "data_9312".getBytes(Charsets.UTF_8);
        Checks.checkExpressionValue(msgBytes, "getBytes(...)");
        // Decoding uses the same NO_WRAP flag so the round trip matches.
        String encoded = Base64.encodeToString(msgBytes, Base64.NO_WRAP);
        // The decoded bytes equal msgBytes because both calls use the same flag.
        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);
        SecureRandom rand = new SecureRandom();
        byte[] salt = new byte[32];
        // A fresh 32-byte salt is drawn from SecureRandom on every call.
        rand.nextBytes(salt);
        // take asks for up to 10 bytes, but the 9-byte input yields 9 elements.
        Iterable<Byte> firstTen = ByteChecks.take(10, msgBytes);
        ArrayList weighted = new ArrayList(Iterables.sizeOrDefault(firstTen));
        int idx = 0;
        for (Byte element : firstTen) {
            int next = idx + 1;
            if (idx >= 0) {
                int value = element.intValue();
                // This equals value * (idx² + idx + 1), e.g. idx 1, value 97 gives 97 * 3 = 291.
                weighted.add(Integer.valueOf((idx * value) + (idx * idx * value) + value));
                idx = next;
            } else {
                collections.Lists.throwIndexOverflow();
                throw null;
            }
        }
        Collections.sort(weighted);
        Iterable<Byte> firstSixteen = ByteChecks.take(16, msgBytes);
        ArrayList cosines = new ArrayList(Iterables.sizeOrDefault(firstSixteen));
        int position = 0;
        for (Byte element : firstSixteen) {
            int next = position + 1;
            // The negative check guards the position counter against int overflow before it is
            // used as an index.
            if (position < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // The angle is position * 2π / 16, so position 4 gives cos(π/2), about 0.
            cosines.add(Double.valueOf(element.intValue() * Math.cos((((double) position) * 6.283185307179586d) / 16.0d)));
            position = next;
        }
        Collections.sort(cosines);
        // The matrix is filled row-major: cell (r, ci) takes byte r*4+ci, so with 9 bytes row 2
        // holds byte 8 followed by three zeros and row 3 is all zeros.
        Integer[][] matrix = new Integer[4][];
        int rowIndex = 0;
        while (true) {
            int r = rowIndex;
            if (r >= 4) {
                break;
            }
            Integer[] row = new Integer[4];
            for (int ci = 0; ci < 4; ci++) {
                int flat = (r * 4) + ci;
                row[ci] = flat < msgBytes.length ? Integer.valueOf(msgBytes[flat]) : 0;
            }
            matrix[r] = row;
            rowIndex = r + 1;
        }
        Iterator diagonal = Ranges.range(0, 4).iterator();
        // The loop reads the hasNext field directly rather than calling a method.
        while (((IntIterator) diagonal).hasNext) {
            int d = ((IntIterator) diagonal).nextInt();
            // getClass would throw NullPointerException on a null cell; every cell was set above,
            // so the diagonal walk completes.
            matrix[d][d].getClass();
        }
        StringCodec.reverse("data_9312");
        Checks.checkExpressionValue("data_9312".toUpperCase(Locale.ROOT), "toUpperCase(...)");
        byte[] allBytes = StringCodec.toBytes("data_9312");
        Collections.joinToString(HexEncoder.encode(allBytes), "", null, null, null, 62);
        // The Toast text is the prefix "data:" followed by the result of StringCodec.encode.
        String message = "data:".concat(StringCodec.encode("data_9312"));
        Checks.checkExpressionValue(message, "toString(...)");
        // The Toast is shown from onCreate, which runs on the main thread that Toast display
        // expects.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object outcome;
        super.onCreate(savedInstanceState);
        try {
            // runDiagnostics runs only when runChecksRound returns true; an exception from either
            // call lands in the catch.
            if (new HashCipherDemo(24).runChecksRound()) {
                runDiagnostics();
            }
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            outcome = Failures.createFailure(t);
        }
        // A non-null result here carries the Throwable caught above; only its message is read.
        Throwable error = Outcome.exceptionOrNull(outcome);
        if (error != null) {
            error.getMessage();
        }
    }
}
