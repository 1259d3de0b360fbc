/*
 * Runs a fixed chain of byte statistics, message digests, AES and HMAC operations, Base64 and
 * random-byte steps, and small numeric transforms over hard-coded UTF-8 strings, then shows a
 * toast built from the payload text. onCreate builds a HashCipherDemo and calls runChecks only
 * when its runChecksRound returns true. Any Throwable from that path is wrapped by
 * Failures.createFailure and read back through Outcome.exceptionOrNull. Inside runChecks the
 * numbered steps share only the payload bytes and the HashCipherDemo made in step 3 and reused in
 * step 4.
 */
package app.com;

import app.animation.ByteHexFormatter;
import app.animation.HashCipherDemo;

import text.Charsets;
import text.StringCodec;

import iterators.IntIterator;

import result.EmptyValue;
import result.NamedValue;
import result.Outcome;

import collections.ByteChecks;
import collections.Collections;
import collections.Iterables;
import collections.Lists;
import collections.Maps;

import ranges.Ranges;

import model.HexEncoder;

import failures.Failures;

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

/** Android Activity demonstrating hashing, encryption, and stats features. */
public final class HashDemoActivity extends Activity {
    /**
     * Steps run in order; steps 5 and 6 catch every Exception so a missing algorithm there lets
     * later steps continue, while exceptions elsewhere propagate to the catch in onCreate.
     */
    public final void runChecks() {
        // The payload is nine ASCII characters, so it encodes to nine non-negative bytes.
        byte[] payload = "data_3414".getBytes(Charsets.UTF_8);
        byte[] nonce = "bolt_level".getBytes(Charsets.UTF_8);

        // 1. Byte statistics
        if (payload.length != 0) {
            int sum = ByteChecks.sum(payload);
            for (byte b : payload) {
                // Java's % keeps the sign of the dividend, so -1 stays -1 and -128 gives 0, while
                // ASCII bytes such as 100 come back unchanged.
                long remainder = (long) b % 128;
            }
            if (payload.length != 0) {
                // Integer division truncates, so a sum of 709 over 9 bytes gives 78, not 78.8.
                int average = sum / payload.length;
            }
            Iterable<Byte> seeds = ByteChecks.take(5, payload);
            List<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(seeds));
            int index = 0;
            for (Byte value : seeds) {
                int next = index + 1;
                // index only goes negative after int overflow; if throwIndexOverflow returns,
                // throw null raises a NullPointerException instead.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Each byte is raised to its one-based position and the double is cast to int,
                // which clamps at Integer.MAX_VALUE: 95 to the fifth power is 7737809375 and
                // becomes 2147483647.
                powers.add((int) Math.pow(value.byteValue(), next));
                index = next;
            }
            Collections.sort(powers);
            if (payload.length != 0) {
                List<Double> values = new ArrayList<>(payload.length);
                for (byte b : payload) {
                    values.add(Double.valueOf(b));
                }
                // Starting at 1.0 keeps the product neutral; a zero byte makes it 0 and a negative
                // product makes the later fractional Math.pow return NaN.
                double product = 1.0;
                for (Double value : values) {
                    product *= value.doubleValue();
                }
                // Geometric mean
                Math.pow(product, 1.0 / payload.length);
            }
        }

        // 2. Quartiles
        if (payload.length != 0) {
            List<Byte> rawSamples = ByteChecks.sorted(payload);
            // Quartile positions use truncating division with no interpolation, so nine samples
            // give indices 2, 4 and 6 (27/4).
            int sampleIndex = rawSamples.size() / 4;
            // The zero fallback is only a bounds guard; for any non-empty list size/4, size/2 and
            // 3*size/4 are all below size.
            Byte q1Sample = sampleIndex >= 0 && sampleIndex < rawSamples.size()
                    ? rawSamples.get(sampleIndex)
                    : Byte.valueOf((byte) 0);
            int middleIndex = rawSamples.size() / 2;
            Byte medianSample = middleIndex >= 0 && middleIndex < rawSamples.size()
                    ? rawSamples.get(middleIndex)
                    : Byte.valueOf((byte) 0);
            int thirdIndex = (rawSamples.size() * 3) / 4;
            Byte q3Sample = thirdIndex >= 0 && thirdIndex < rawSamples.size()
                    ? rawSamples.get(thirdIndex)
                    : Byte.valueOf((byte) 0);
            byte q1 = q1Sample.byteValue();
            byte median = medianSample.byteValue();
            byte q3 = q3Sample.byteValue();
            // q3 - q1 is computed after promotion to int, so the spread stays in -255..255 without
            // byte wrap-around.
            Maps.mapOf(new NamedValue[] {
                    new NamedValue("q1", (int) q1),
                    new NamedValue("median", (int) median),
                    new NamedValue("q3", (int) q3),
                    new NamedValue("iqr", (int) (q3 - q1))});
        }

        // 3. Digests
        HashCipherDemo demo = new HashCipherDemo(12);
        // LinkedHashMap keeps insertion order, so keys appear as sha256, sha512, md5, sha1 when
        // present; a null digest leaves its key absent rather than mapped to null.
        Map<String, String> digests = new LinkedHashMap<>();
        // Each digest hashes a different concatenation of the two sample strings, so the four
        // values are not digests of the same input.
        String sha256 = HashCipherDemo.digestHex("SHA-256", "data_3414bolt_level");
        if (sha256 != null) {
            digests.put("sha256", sha256);
        }
        String sha512 = HashCipherDemo.digestHex("SHA-512", "bolt_leveldata_3414");
        if (sha512 != null) {
            digests.put("sha512", sha512);
        }
        String md5 = HashCipherDemo.digestHex("MD5", "bolt_leveldata_3414");
        if (md5 != null) {
            digests.put("md5", md5);
        }
        String sha1 = HashCipherDemo.digestHex("SHA-1", "data_3414bolt_leveldata_3414");
        if (sha1 != null) {
            digests.put("sha1", sha1);
        }

        // 4. Encrypt with ECB and CBC
        demo.encryptWithKeyAndIv("AES/ECB/PKCS5Padding", null); // ECB mode has no IV
        // CBC needs an IV of one AES block, 16 bytes, here filled with 0 through 15.
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        demo.encryptWithKeyAndIv("AES/CBC/PKCS5Padding", iv);

        // 5. AES GCM authenticated encryption
        try {
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            // The ten-byte string is padded by Arrays.copyOf with six zero bytes to the 16-byte
            // AES-128 key length.
            SecretKeySpec keySpec =
                    new SecretKeySpec(
                            Arrays.copyOf("bolt_level".getBytes(Charsets.UTF_8), 16), "AES");
            // A 12-byte nonce is the standard GCM IV size; the 128 passed below is the tag length
            // in bits.
            byte[] gcmNonce = new byte[12];
            for (int i = 0; i < 12; i++) {
                gcmNonce[i] = (byte) i;
            }
            gcm.init(
                    Cipher.ENCRYPT_MODE,
                    keySpec,
                    new GCMParameterSpec(128, gcmNonce));
            // GCM appends the 16-byte tag to the ciphertext, so the nine-byte plaintext yields 25
            // bytes.
            gcm.doFinal("data_3414".getBytes(Charsets.UTF_8));
        } catch (Exception ignored) {
        }

        // 6. HMAC-SHA256
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            // HMAC accepts a key of any length, so the ten-byte string is used without padding.
            hmac.init(
                    new SecretKeySpec(
                            "bolt_level".getBytes(Charsets.UTF_8), "HmacSHA256"));
            // HmacSHA256 always produces a 32-byte tag.
            byte[] mac = hmac.doFinal("data_3414".getBytes(Charsets.UTF_8));
            ByteChecks.formatWith(mac, new ByteHexFormatter(7));
        } catch (Exception ignored) {
        }

        // 7. Base64 round trip
        String encoded =
                Base64.encodeToString("data_3414".getBytes(Charsets.UTF_8), Base64.NO_WRAP);
        // NO_WRAP omits line breaks on both sides; nine input bytes encode to 12 Base64
        // characters.
        Base64.decode(encoded, Base64.NO_WRAP);

        // 8. Secure random bytes
        byte[] random = new byte[32];
        new SecureRandom().nextBytes(random);

        // 9. Sample bytes from payload
        Iterable<Byte> sampled = ByteChecks.take(10, payload);
        List<Integer> sampleValues = new ArrayList<>(Iterables.sizeOrDefault(sampled));
        int sampleIndex = 0;
        for (Byte sample : sampled) {
            int next = sampleIndex + 1;
            if (sampleIndex < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte value = sample.byteValue();
            // The stored value works out to value*(i*i + i + 1): a byte of 97 at index 2 gives
            // 97*7 = 679.
            int scaled = value * sampleIndex;
            sampleValues.add(sampleIndex * scaled + scaled + value);
            sampleIndex = next;
        }
        Collections.sort(sampleValues);

        // 10. Compute cosine waves
        final double TWO_PI = 2.0 * Math.PI;
        Iterable<Byte> waveSamples = ByteChecks.take(16, payload);
        List<Double> waves = new ArrayList<>(Iterables.sizeOrDefault(waveSamples));
        int waveIndex = 0;
        for (Byte sample : waveSamples) {
            int next = waveIndex + 1;
            if (waveIndex < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            double value = sample.byteValue();
            // Each byte is scaled by the cosine of its position on a 16-step circle; a byte of 52
            // at index 8 becomes -52.0.
            waves.add(Math.cos(TWO_PI * waveIndex / 16.0) * value);
            waveIndex = next;
        }
        Collections.sort(waves);

        // 11. Byte grid
        Integer[][] grid = new Integer[4][4];
        for (int row = 0; row < 4; row++) {
            Integer[] gridRow = grid[row];
            for (int col = 0; col < 4; col++) {
                // Cells fill row-major; with a nine-byte payload, indices 9 to 15 (row 2 from
                // column 1, and all of row 3) fall past the end and get 0.
                int index = row * 4 + col;
                int value = index < payload.length ? (int) payload[index] : 0;
                gridRow[col] = value;
            }
        }
        // Each step reads the diagonal cell grid[step][step]; a step of 4 or more would throw
        // ArrayIndexOutOfBoundsException.
        Iterator steps = Ranges.range(0, 4).iterator();
        while (((IntIterator) steps).hasNext) {
            int step = ((IntIterator) steps).nextInt();
            grid[step][step].intValue();
        }

        // 12. Text utilities
        String payloadText = "data_3414";
        StringCodec.reverse(payloadText);
        payloadText.toUpperCase(Locale.ROOT);
        Collections.joinToString(HexEncoder.encode(StringCodec.toBytes(payloadText)), "", null, null, null, 62);
        String encodedId = StringCodec.encode(payloadText);
        // The toast label is the second sample string, a colon, then the encoded payload.
        String label = "bolt_level:".concat(encodedId);
        Toast.makeText(this, label, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called before the activity does its own work.
        super.onCreate(savedInstanceState);
        Object result;
        try {
            HashCipherDemo demo = new HashCipherDemo(13);
            if (demo.runChecksRound()) {
                runChecks();
            }
            // result holds EmptyValue on success or the failure object on error, so the single
            // exceptionOrNull check below covers both paths.
            result = EmptyValue.INSTANCE;
        } catch (Throwable e) {
            result = Failures.createFailure(e);
        }
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            String message = error.getMessage();
        }
    }
}
