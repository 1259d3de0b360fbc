/*
 * Runs a fixed chain of character and byte transformations over the literal "data_7142" when the
 * activity is created, then shows a short toast with an encoded id. onCreate builds character
 * codes, finds extreme characters with linear scans, rotates, shifts, XORs and scales each
 * character, then passes UTF-8 bytes to static HashCipherDemo routines and the static mixData
 * helper. Every step sits in one try block, so any Throwable stops the remaining steps and the
 * toast, and is wrapped into a failure outcome whose message is read afterwards.
 */
package app.com;

import crypto.Accumulator;

import app.animation.HashCipherDemo;

import text.Charsets;
import text.StringCodec;

import result.EmptyValue;
import result.Outcome;

import model.HexEncoder;

import collections.ByteChecks;
import collections.Lists;
import collections.Collections;
import collections.Iterables;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

public final class DataTransformActivity extends Activity {

    /**
     * The three demo instances are built with each activity object, before onCreate runs.
     */
    public final HashCipherDemo stageOne = new HashCipherDemo(8);
    public final HashCipherDemo stageTwo = new HashCipherDemo(6);
    public final HashCipherDemo stageThree = new HashCipherDemo(7);

    /**
     * Static, so it touches no activity state; it encodes the bytes to Base64 and back, then folds
     * the first bytes into weighted integers.
     */
    public static void mixData() {
        final byte[] bytes = "data_7142".getBytes(Charsets.UTF_8);
        final byte[] randomBytes = new byte[32];
        new SecureRandom().nextBytes(randomBytes);
        final String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        final byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);
        final Iterable<Byte> firstTen = ByteChecks.take(10, bytes);
        final ArrayList mixed = new ArrayList<>(Iterables.sizeOrDefault(firstTen));
        int index = 0;
        for (final Byte element : firstTen) {
            final int next = index + 1;
            // The index only goes negative if the int counter overflows; throw null makes the
            // branch end abruptly even if the helper returns.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            final byte value = element.byteValue();
            // Each entry is index*value*(index+1)+value; for 'd' (100) at index 0 this gives 100,
            // for 'a' (97) at index 1 it gives 97+97+97 = 291.
            final int scaled = value * index;
            mixed.add(Integer.valueOf(index * scaled + scaled + value));
            index = next;
        }
        Collections.sumOf(mixed);
        StringCodec.reverse("data_7142");
        final String upper = "data_7142".toUpperCase(Locale.ROOT);
        Collections.joinToString(HexEncoder.encode(StringCodec.toBytes("data_7142")), "", null, null, null, 62);
    }

    @Override
    public final void onCreate(final Bundle state) {
        super.onCreate(state);
        Object outcome;
        try {
            final ArrayList<Integer> codes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // The fixed count 9 equals the literal's length; a larger count would throw
                // StringIndexOutOfBoundsException.
                codes.add(Integer.valueOf("data_7142".charAt(i)));
            }
            for (final Integer code : codes) {
                code.intValue();
            }
            HashCipherDemo.runIdEncryption();

            // largest character
            char highest = "data_7142".charAt(0);
            final int last = StringCodec.lastIndex("data_7142");
            // Declared here but consumed only by the third scan below, which starts from index 1.
            int position = 1;
            // Scans indices 1 through last inclusive against a running maximum seeded from index
            // 0; the guard skips the loop when there is no second character.
            if (1 <= last) {
                int i = 1;
                while (true) {
                    final char c = "data_7142".charAt(i);
                    if (highest < c) {
                        highest = c;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }

            // smallest character
            char lowest = "data_7142".charAt(0);
            final int lastLow = StringCodec.lastIndex("data_7142");
            if (1 <= lastLow) {
                int i = 1;
                while (true) {
                    final char c = "data_7142".charAt(i);
                    if (lowest > c) {
                        lowest = c;
                    }
                    if (i == lastLow) {
                        break;
                    }
                    i++;
                }
            }

            // each character rotated left by one bit
            final ArrayList rotated = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                final char c = "data_7142".charAt(i);
                // For 'd' (0x64), c>>7 is 0 and c<<1 is 0xC8; the byte cast makes it -56, which
                // widens to char 0xFFC8.
                rotated.add(Character.valueOf((char) (byte) (c >> 7 | c << 1)));
            }
            Collections.joinToString(rotated, "", null, null, null, 62);

            final ArrayList<String> parts = StringCodec.splitChars("data_7142");
            final ArrayList partCodes = new ArrayList<>(Iterables.sizeOrDefault(parts));
            for (final String part : parts) {
                // Parts of length one pass 0 as the third argument; longer parts pass their second
                // character's code.
                partCodes.add(Accumulator.mixBytes(StringCodec.toBytes(part), 256,
                        part.length() > 1 ? (int) part.charAt(1) : 0));
            }

            final ArrayList shifted = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Adds 13 and wraps at 256, so 'd' (100) becomes 'q' (113).
                shifted.add(Character.valueOf((char) (("data_7142".charAt(i) + 13) % 256)));
            }
            Collections.joinToString(shifted, "", null, null, null, 62);

            for (int i = 0; i < 9; i++) {
                "data_7142".charAt(i);
            }

            final ArrayList xored = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // The mask is wider than ASCII, so 'd' (0x64) becomes 0xD7F.
                xored.add(Character.valueOf((char) ("data_7142".charAt(i) ^ 0xd1b)));
            }
            Collections.joinToString(xored, "", null, null, null, 62);

            final ArrayList scaled = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // 'd' gives 700 % 256 = 188.
                scaled.add(Integer.valueOf("data_7142".charAt(i) * 7 % 256));
            }
            Collections.sumOf(scaled);

            // Repeats the minimum scan using the shared position counter, which must still be 1
            // here.
            char smallest = "data_7142".charAt(0);
            final int end = StringCodec.lastIndex("data_7142");
            if (1 <= end) {
                while (true) {
                    final char c = "data_7142".charAt(position);
                    if (smallest > c) {
                        smallest = c;
                    }
                    if (position == end) {
                        break;
                    }
                    position++;
                }
            }

            final Charset charset = Charsets.UTF_8;
            final byte[] utf8 = "data_7142".getBytes(charset);
            HashCipherDemo.logByteStatsC(utf8);
            final byte[] utf8Again = "data_7142".getBytes(charset);
            HashCipherDemo.logQuartilesD(utf8Again);
            HashCipherDemo.logSaltedDigestTableC();
            HashCipherDemo.encryptAesIdSamples();
            mixData();
            // Runs only if every earlier step completed without throwing.
            Toast.makeText(this, "id:" + StringCodec.encode("data_7142"), Toast.LENGTH_SHORT).show();
            outcome = EmptyValue.INSTANCE;
        } catch (final Throwable t) {
            // Catching Throwable also captures errors, not just exceptions, so onCreate itself
            // never propagates a failure.
            outcome = failures.Failures.createFailure(t);
        }
        final Throwable err = Outcome.exceptionOrNull(outcome);
        if (err != null) {
            err.getMessage();
        }
    }
}
