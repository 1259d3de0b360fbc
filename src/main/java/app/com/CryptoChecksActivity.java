/*
 * Runs a fixed series of byte statistics, hash, cipher, MAC, encoding and transform steps over one
 * constant sample string, then shows an encoded form of that string in a toast. onCreate is the
 * entry point: it builds a CipherWorker and calls runCryptoChecks only when runCheckTask returns
 * true. Any Throwable from that block becomes a failure value through Failures and is read back
 * through Outcome. Inside runCryptoChecks the steps share only the local data bytes and run in
 * order. The GCM and HMAC steps each have their own catch, so an exception there does not stop the
 * later steps.
 */
package app.com;

import app.animation.CipherWorker;
import app.animation.ByteHexFormatter;

import text.Charsets;
import text.StringCodec;

import iterators.IntIterator;

import ranges.Ranges;

import result.EmptyValue;
import result.NamedValue;
import result.Outcome;

import failures.Failures;

import model.HexEncoder;

import collections.Lists;
import collections.Maps;
import collections.Collections;
import collections.Iterables;
import collections.ByteChecks;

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

public final class CryptoChecksActivity extends Activity {

    public final void runCryptoChecks() {
        byte[] data = "data_8301".getBytes(Charsets.UTF_8);
        byte[] key = "data".getBytes(Charsets.UTF_8);

        if (data.length != 0) {
            int sum = ByteChecks.sum(data);
            for (byte b : data) {
                // Java's % keeps the dividend's sign, so a byte of -5 gives -5, not 123.
                long remainder = (long) ((int) b) % 128;
            }

            if (data.length != 0) {
                // Integer division truncates toward zero, so a sum of 10 over 4 bytes gives 2.
                int average = sum / data.length;
            }

            Iterable<Byte> firstBytes = ByteChecks.take(5, data);
            ArrayList<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
            int index = 0;
            for (Byte element : firstBytes) {
                // Exponents start at 1, so the first byte stays as is, the second is squared, and
                // so on up to the fifth power.
                int exponent = index + 1;
                // index overflow guard
                if (index < 0) {
                    Lists.throwIndexOverflow();
                }
                // The double-to-int cast saturates, so 127 to the fifth power, about 3.3e10,
                // becomes Integer.MAX_VALUE.
                powers.add((int) Math.pow(element.byteValue(), exponent));
                index = exponent;
            }
            Collections.sort(powers);

            if (data.length != 0) {
                ArrayList<Double> values = new ArrayList<>(data.length);
                for (byte b : data) {
                    values.add(Double.valueOf(b));
                }
                double product = 1.0;
                for (Number n : values) {
                    product *= n.doubleValue();
                }
                // This is the length-th root of the product, so a zero byte makes it 0. For more
                // than one byte, a negative product gives NaN because the exponent is not an
                // integer.
                double geo = Math.pow(product, 1.0 / (double) data.length);
            }
        }

        if (data.length != 0) {
            List<Byte> sortedBytes = ByteChecks.sorted(data);
            // For the 9-byte sample the quartile indices are 9/4 = 2, 9/2 = 4 and 27/4 = 6. An
            // index outside the list falls back to byte 0.
            int q1Index = sortedBytes.size() / 4;
            byte q1 = (q1Index >= 0 && q1Index < sortedBytes.size() ? sortedBytes.get(q1Index) : Byte.valueOf((byte) 0)).byteValue();
            int medianIndex = sortedBytes.size() / 2;
            byte median = (medianIndex >= 0 && medianIndex < sortedBytes.size() ? sortedBytes.get(medianIndex) : Byte.valueOf((byte) 0)).byteValue();
            int q3Index = sortedBytes.size() * 3 / 4;
            byte q3 = (q3Index >= 0 && q3Index < sortedBytes.size() ? sortedBytes.get(q3Index) : Byte.valueOf((byte) 0)).byteValue();
            // The quartiles are widened to int before storing, and q3 - q1 is computed in int, so
            // the spread can reach 255 without byte wrap.
            Maps.mapOf(new NamedValue[]{
                    new NamedValue("q1", (int) q1),
                    new NamedValue("median", (int) median),
                    new NamedValue("q3", (int) q3),
                    new NamedValue("iqr", q3 - q1)
            });
        }

        CipherWorker worker = new CipherWorker(14);

        Map<String, String> hashes = new LinkedHashMap<>();
        // Each digest input is a different concatenation of the same pieces. A null result is
        // skipped, and the LinkedHashMap keeps insertion order: sha256, sha512, md5, sha1.
        String sha256Hex = CipherWorker.digestHex("SHA-256", "data" + "_8301" + "data");
        if (sha256Hex != null) hashes.put("sha256", sha256Hex);

        String sha512Hex = CipherWorker.digestHex("SHA-512", "data" + "data" + "_8301");
        if (sha512Hex != null) hashes.put("sha512", sha512Hex);

        String md5Hex = CipherWorker.digestHex("MD5", "data" + "data" + "_8301");
        if (md5Hex != null) hashes.put("md5", md5Hex);

        String sha1Hex = CipherWorker.digestHex("SHA-1", "data" + "_8301" + "data" + "_8301");
        if (sha1Hex != null) hashes.put("sha1", sha1Hex);

        worker.encryptWith("AES/ECB/PKCS5Padding", null);

        // The CBC IV holds bytes 0 through 15, one full 16-byte AES block.
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) iv[i] = (byte) i;

        worker.encryptWith("AES/CBC/PKCS5Padding", iv);

        try {
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            // Arrays.copyOf pads the 4-byte text with zero bytes up to 16, the length AES-128
            // requires.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf("data".getBytes(Charsets.UTF_8), 16), "AES");
            byte[] nonce = new byte[12];
            for (int i = 0; i < 12; i++) nonce[i] = (byte) i;
            // 128 is the authentication tag length in bits, and the nonce is the 12 bytes 0
            // through 11.
            gcm.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, nonce));
            gcm.doFinal("data_8301".getBytes(Charsets.UTF_8));
        } catch (Exception ignored) {
            // ignore
        }

        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("data".getBytes(Charsets.UTF_8), "HmacSHA256"));
            // The MAC uses the unpadded 4-byte text as its key, since HMAC takes keys of any
            // length.
            byte[] signature = mac.doFinal(data);
            ByteChecks.formatWith(signature, new ByteHexFormatter(1));
        } catch (Exception ignored) {
            // ignore
        }

        // NO_WRAP keeps line breaks out of the encoded text, and decoding with the same flag
        // completes the round trip.
        Base64.decode(Base64.encodeToString(data, Base64.NO_WRAP), Base64.NO_WRAP);

        SecureRandom random = new SecureRandom();
        byte[] randomBytes = new byte[32];
        random.nextBytes(randomBytes);

        Iterable<Byte> sampledBytes = ByteChecks.take(10, data);
        ArrayList<Integer> transformed = new ArrayList<>(Iterables.sizeOrDefault(sampledBytes));
        int position = 0;
        for (Byte element : sampledBytes) {
            int next = position + 1;
            if (position < 0) {
                Lists.throwIndexOverflow();
            }
            byte value = element.byteValue();
            int scaled = value * position;
            // Each entry equals value * (p*p + p + 1), so value 10 at position 2 gives 10 * 7 =
            // 70.
            transformed.add(position * scaled + scaled + value);
            position = next;
        }
        Collections.sort(transformed);

        Iterable<Byte> windowBytes = ByteChecks.take(16, data);
        ArrayList<Double> cosineTransform = new ArrayList<>(Iterables.sizeOrDefault(windowBytes));
        int step = 0;
        for (Byte element : windowBytes) {
            int nextStep = step + 1;
            if (step < 0) {
                Lists.throwIndexOverflow();
            }
            double amplitude = element.byteValue();
            // Each byte is weighted by cos(2*pi*step/16). At step 4 the angle is pi/2 and the term
            // is about 0, and at step 8 the byte is negated.
            cosineTransform.add(Math.cos(((double) step * 2 * Math.PI) / 16.0) * amplitude);
            step = nextStep;
        }
        Collections.sumDoubles(cosineTransform);

        Integer[][] matrix = new Integer[4][4];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                int idx = row * 4 + col;
                // Cells past the end of the data are zero-filled, so with 9 sample bytes the flat
                // indices 9 to 15 hold 0. All sixteen cells end up non-null.
                matrix[row][col] = idx < data.length ? (int) data[idx] : 0;
            }
        }
        // Reads matrix[d][d] for each value produced by Ranges.range(0, 4).
        Iterator<?> diagonal = Ranges.range(0, 4).iterator();
        while (((IntIterator) diagonal).hasNext) {
            int d = ((IntIterator) diagonal).nextInt();
            matrix[d][d].getClass();
        }

        StringCodec.reverse("data_8301");
        "data_8301".toUpperCase(Locale.ROOT);

        Collections.joinToString(
                HexEncoder.encode(StringCodec.toBytes("data_8301")),
                "",
                null,
                null,
                null,
                62
        );
        Toast.makeText(this, "data:".concat(StringCodec.encode("data_8301")), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object res;
        try {
            CipherWorker worker = new CipherWorker(15);
            // runCryptoChecks runs only when this check returns true. A Throwable from either call
            // goes to the catch below.
            if (worker.runCheckTask()) {
                runCryptoChecks();
            }
            res = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            res = Failures.createFailure(t);
        }

        // Outcome.exceptionOrNull gives back the Throwable when res holds a failure made in the
        // catch.
        Throwable e = Outcome.exceptionOrNull(res);
        if (e != null) {
            e.getMessage();
        }
    }
}
