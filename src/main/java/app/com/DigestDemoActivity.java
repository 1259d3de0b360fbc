/*
 * Runs a fixed series of byte statistics, message digests, AES encryptions, an HMAC and text
 * encodings over one literal string, then shows a short toast. onCreate runs the series only when
 * a HashCipherDemo checks round returns true. Any Throwable from that round or the series is
 * wrapped into an outcome, and the outcome's exception message is then read. Most intermediate
 * results are computed and dropped. The GCM and HMAC steps each catch their own exceptions, so a
 * provider failure there does not stop the later steps.
 */
package app.com;

import app.animation.HashCipherDemo;
import app.animation.ByteHexFormatter;

import collections.ByteChecks;
import collections.Collections;
import collections.Iterables;
import collections.Lists;
import collections.Maps;

import model.HexEncoder;

import result.EmptyValue;
import result.NamedValue;
import result.Outcome;

import failures.Failures;

import text.Charsets;
import text.StringCodec;

import iterators.IntIterator;
import ranges.Ranges;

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

public final class DigestDemoActivity extends Activity {
    /**
     * The secret and salt are UTF-8 bytes; saltBytes is reused both as zero-padded AES-GCM key
     * material and as the HMAC key.
     */
    public final void runDigestDemo() {
        String secret = "data_7606";
        byte[] secretBytes = secret.getBytes(Charsets.UTF_8);
        byte[] saltBytes = "id".getBytes(Charsets.UTF_8);
        // Skipping the statistics on an empty secret keeps the average and the geometric mean from
        // dividing by a zero length.
        if (secretBytes.length != 0) {
            int sumBytes = ByteChecks.sum(secretBytes);
            for (byte b : secretBytes) {
                // Java's % keeps the dividend's sign, so a negative byte gives a remainder between
                // -127 and 0.
                long remainder = b % 128;
            }
            if (secretBytes.length != 0) {
                int average = sumBytes / secretBytes.length;
            }
            Iterable<Byte> sample = ByteChecks.take(5, secretBytes);
            // Holds each of the first five bytes raised to its 1-based position; for example, a
            // byte 3 in second place gives 9. A result above Integer.MAX_VALUE, such as 100 raised
            // to the 5th, saturates to MAX_VALUE on the int cast.
            ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
            int index = 0;
            for (Byte element : sample) {
                int next = index + 1;
                // index only goes negative if the int counter wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    // Index overflowed past Integer.MAX_VALUE
                    Lists.throwIndexOverflow();
                    throw null;
                }
                powers.add(Integer.valueOf((int) Math.pow(element.byteValue(), next)));
                index = next;
            }
            Collections.sumOf(powers);
            if (secretBytes.length != 0) {
                int length = secretBytes.length;
                ArrayList<Double> values = new ArrayList<>(length);
                for (byte item : secretBytes) {
                    values.add(Double.valueOf((double) item));
                }
                // Geometric mean of the bytes
                double product = 1.0d;
                Iterator<Double> it = values.iterator();
                while (it.hasNext()) {
                    product *= it.next().doubleValue();
                }
                Math.pow(product, 1.0d / ((double) secretBytes.length));
            }
        }
        if (secretBytes.length != 0) {
            List<Byte> sorted = ByteChecks.sorted(secretBytes);
            // Quartile positions are size/4, size/2 and 3*size/4 in the sorted list; for 9 bytes
            // they are 2, 4 and 6.
            int indexLow = sorted.size() / 4;
            byte low = ((indexLow >= 0 && indexLow < sorted.size()) ? sorted.get(indexLow) : Byte.valueOf((byte) 0)).byteValue();
            int mid = sorted.size() / 2;
            byte median = ((mid >= 0 && mid < sorted.size()) ? sorted.get(mid) : Byte.valueOf((byte) 0)).byteValue();
            int highIndex = (sorted.size() * 3) / 4;
            Byte highValue = (highIndex >= 0 && highIndex < sorted.size()) ? sorted.get(highIndex) : Byte.valueOf((byte) 0);
            byte high = highValue.byteValue();
            // The bytes widen to int before subtracting, so iqr cannot wrap around as a byte
            // would.
            Maps.mapOf(new NamedValue[]{new NamedValue("q1", (int) low), new NamedValue("median", (int) median), new NamedValue("q3", (int) high), new NamedValue("iqr", high - low)});
        }
        HashCipherDemo demo = new HashCipherDemo(25);
        Map digestSummary = new LinkedHashMap();
        // Each digest gets a different input order (secret+"id", "id"+secret, secret twice). A
        // null return leaves that key out, and LinkedHashMap keeps the insertion order of the keys
        // that remain.
        String sha256 = HashCipherDemo.digestHex("SHA-256", secret + "id");
        if (sha256 != null) {
            digestSummary.put("sha256", sha256);
        }
        String sha512 = HashCipherDemo.digestHex("SHA-512", "id" + secret);
        if (sha512 != null) {
            digestSummary.put("sha512", sha512);
        }
        String md5 = HashCipherDemo.digestHex("MD5", "id" + secret);
        if (md5 != null) {
            digestSummary.put("md5", md5);
        }
        String sha1 = HashCipherDemo.digestHex("SHA-1", secret + secret);
        if (sha1 != null) {
            digestSummary.put("sha1", sha1);
        }
        // ECB is given no IV. CBC is given the 16 bytes 0 to 15, one AES block.
        demo.encryptWithKeyAndIv("AES/ECB/PKCS5Padding", null);
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        demo.encryptWithKeyAndIv("AES/CBC/PKCS5Padding", iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Arrays.copyOf pads the two salt bytes with 14 zero bytes, giving the 16-byte length
            // of an AES-128 key.
            byte[] keyBytes = Arrays.copyOf(saltBytes, 16);
            SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
            byte[] nonce = new byte[12];
            for (int i = 0; i < 12; i++) {
                nonce[i] = (byte) i;
            }
            // GCM gets a 128-bit tag and the 12-byte nonce built
            // above, holding bytes 0 to 11.
            cipher.init(Cipher.ENCRYPT_MODE, spec, new GCMParameterSpec(128, nonce));
            // GCM output is the plaintext length plus the 16-byte tag; it is dropped here.
            cipher.doFinal(secretBytes);
        } catch (Exception ignored) {
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(saltBytes, "HmacSHA256"));
            byte[] macBytes = mac.doFinal(secretBytes);
            // HmacSHA256 yields 32 bytes, which are passed to the formatter and not kept.
            ByteChecks.formatWith(macBytes, new ByteHexFormatter(16));
        } catch (Exception ignored) {
        }
        // NO_WRAP on both sides keeps line breaks out of the encoding, so decoding returns the
        // original bytes.
        Base64.decode(Base64.encodeToString(secretBytes, Base64.NO_WRAP), Base64.NO_WRAP);
        new SecureRandom().nextBytes(new byte[32]);
        Iterable<Byte> firstTen = ByteChecks.take(10, secretBytes);
        // For byte v at 0-based index i, scaled is v*i and each term is v*(i*i+i+1); v=2 at i=3
        // gives 6*3+6+2 = 26.
        ArrayList weighted = new ArrayList<>(Iterables.sizeOrDefault(firstTen));
        int index = 0;
        for (Byte element : firstTen) {
            int next = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte value = element.byteValue();
            int scaled = value * index;
            weighted.add(Integer.valueOf(index * scaled + scaled + value));
            index = next;
        }
        Collections.sumOf(weighted);
        Iterable<Byte> firstSixteen = ByteChecks.take(16, secretBytes);
        ArrayList waves = new ArrayList<>(Iterables.sizeOrDefault(firstSixteen));
        int position = 0;
        for (Byte element : firstSixteen) {
            int next = position + 1;
            if (position < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            double amplitude = element.byteValue();
            // One cosine period spans 16 positions, so position 4 contributes about 0 and position
            // 8 contributes -amplitude.
            waves.add(Double.valueOf(Math.cos((position * 6.283185307179586d) / 16.0d) * amplitude));
            position = next;
        }
        Collections.sumDoubles(waves);
        // Fills a 4x4 grid row by row from the first 16 bytes, with 0 past the secret's end; row
        // 1, column 2 reads byte 6.
        Integer[][] grid = new Integer[4][];
        for (int r = 0; r < 4; r++) {
            Integer[] row = new Integer[4];
            for (int c = 0; c < 4; c++) {
                int idx = (r * 4) + c;
                row[c] = idx < secretBytes.length ? (int) secretBytes[idx] : 0;
            }
            grid[r] = row;
        }
        Iterator diagonal = Ranges.range(0, 4).iterator();
        // This reads the hasNext field directly, so the iterator must be an IntIterator.
        // Otherwise a ClassCastException reaches onCreate's catch.
        while (((IntIterator) diagonal).hasNext) {
            int d = ((IntIterator) diagonal).nextInt();
            // Visits grid[0][0] to grid[3][3], which are bytes 0, 5, 10 and 15.
            Integer cell = grid[d][d];
        }
        StringCodec.reverse(secret);
        String upper = secret.toUpperCase(Locale.ROOT);
        // Hex-encodes the secret's bytes and joins the pieces with no separator.
        Collections.joinToString(HexEncoder.encode(StringCodec.toBytes(secret)), "", null, null, null, 62);
        String message = "id:".concat(StringCodec.encode(secret));
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Run the demo and capture either success or the thrown failure
        Object outcome;
        try {
            // runDigestDemo runs only when the checks round returns true; either way the outcome
            // is EmptyValue unless something throws.
            if (new HashCipherDemo(26).runChecksRound()) {
                runDigestDemo();
            }
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            // Catching Throwable also turns Errors and the ClassCastException noted above into a
            // failure outcome instead of crashing onCreate.
            outcome = Failures.createFailure(t);
        }
        Throwable failure = Outcome.exceptionOrNull(outcome);
        if (failure != null) {
            failure.getMessage();
        }
    }
}
