/*
 * Runs a fixed series of string and byte transformations over the literal "data_858" when the
 * activity is created, then shows a toast built from StringCodec.encode of that literal. onCreate
 * does the character statistics and per-character arithmetic inline, then calls the static
 * HashCipherDemo helpers and transformData, all inside one try block. Any Throwable becomes a
 * failure value through Failures.createFailure and is read back through Outcome.exceptionOrNull,
 * so a fault in any step skips the later steps and the toast but does not leave onCreate.
 */
package app.com;

import app.animation.HashCipherDemo;

import collections.ByteChecks;
import collections.Collections;
import collections.Iterables;

import failures.Failures;

import model.HexEncoder;

import result.EmptyValue;
import result.Outcome;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

public final class BufferDemoActivity extends Activity {
    public final HashCipherDemo primaryBuffer = new HashCipherDemo(11);
    public final HashCipherDemo secondaryBuffer = new HashCipherDemo(9);
    public final HashCipherDemo tertiaryBuffer = new HashCipherDemo(10);

    /**
     * Static and independent of activity state: encodes the literal as UTF-8, round-trips it
     * through Base64, derives a sorted list of weighted byte values, then builds reversed,
     * upper-cased and hex forms of the same literal.
     */
    public static void transformData() {
        byte[] bytes = "data_858".getBytes(Charsets.UTF_8);
        new SecureRandom().nextBytes(new byte[32]);
        // With NO_WRAP the encoded text has no line breaks before it is decoded
        // again.
        Base64.decode(Base64.encodeToString(bytes, Base64.NO_WRAP), Base64.NO_WRAP);
        Iterable<Byte> firstTen = ByteChecks.take(10, bytes);
        ArrayList<Integer> indexed = new ArrayList<>(Iterables.sizeOrDefault(firstTen));
        int index = 0;
        // Each byte b at position i becomes b*(i*i + i + 1), since scaled is b*i and index*scaled
        // + scaled + b expands to that; 'a' (97) at index 1 gives 97 + 97 + 97 = 291, and at index
        // 0 the byte passes through unchanged.
        for (Byte element : firstTen) {
            int next = index + 1;
            byte byteValue = element.byteValue();
            int scaled = byteValue * index;
            indexed.add(Integer.valueOf(index * scaled + scaled + byteValue));
            index = next;
        }
        Collections.sort(indexed);
        StringCodec.reverse("data_858");
        "data_858".toUpperCase(Locale.ROOT);
        Collections.joinToString(HexEncoder.encode(StringCodec.toBytes("data_858")), "", null, null, null, 62);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object result;
        // Catching Throwable rather than Exception also turns Errors into a failure value, so
        // nothing thrown below propagates out of onCreate.
        try {
            // Two linear scans, each seeded with the first char, find the largest and smallest
            // code value; for "data_858" the maximum is 't' (116) and the minimum is '5' (53), and
            // the non-empty literal keeps charAt(0) from throwing.
            char maxChar = "data_858".charAt(0);
            int lastIndex = StringCodec.lastIndex("data_858");
            for (int i = 1; i <= lastIndex; i++) {
                char c = "data_858".charAt(i);
                if (maxChar < c) {
                    maxChar = c;
                }
            }
            char minChar = "data_858".charAt(0);
            int lastIndexForMin = StringCodec.lastIndex("data_858");
            for (int i = 1; i <= lastIndexForMin; i++) {
                char c = "data_858".charAt(i);
                if (minChar > c) {
                    minChar = c;
                }
            }
            HashCipherDemo.logCharCountsC();
            ArrayList<Character> shifted = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                // Adds 13 to each char and wraps at 256, so 'd' (100) becomes 'q' (113); the bound
                // of 8 equals the literal's length.
                shifted.add(Character.valueOf((char) (("data_858".charAt(i) + 13) % 256)));
            }
            Collections.joinToString(shifted, "", null, null, null, 62);
            ArrayList<Character> lowered = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                // Java's % keeps the sign of the dividend, so a char below 32 would give a
                // negative value, which is clamped to 0; 'd' gives 68 ('D') and '5' gives 21.
                int value = ("data_858".charAt(i) - 32) % 256;
                if (value < 0) {
                    value = 0;
                }
                lowered.add(Character.valueOf((char) value));
            }
            Collections.joinToString(lowered, "", null, null, null, 62);
            String reversed = StringCodec.reverse("data_858").toString();
            ArrayList<Character> doubled = new ArrayList<>(reversed.length());
            for (int i = 0; i < reversed.length(); i++) {
                int value = reversed.charAt(i) * 2 % 256;
                // adds 256 when the remainder is negative
                doubled.add(Character.valueOf((char) (value + (((value ^ 0x100) & (-value | value)) >> 31 & 0x100))));
            }
            Collections.joinToString(doubled, "", null, null, null, 62);
            ArrayList<Integer> codes = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                codes.add(Integer.valueOf("data_858".charAt(i)));
            }
            for (Integer code : codes) {
                code.intValue();
            }
            ArrayList<Integer> multiplied = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                // Multiplying by 7 and reducing mod 256 keeps each value in 0..255, e.g. 'd' gives
                // 700 % 256 = 188; the list is then sorted ascending.
                multiplied.add(Integer.valueOf("data_858".charAt(i) * 7 % 256));
            }
            Collections.sort(multiplied);
            Charset charset = Charsets.UTF_8;
            byte[] statsBytes = "data_858".getBytes(charset);
            HashCipherDemo.logByteStatsA(statsBytes);
            byte[] quartileBytes = "data_858".getBytes(charset);
            HashCipherDemo.logQuartilesB(quartileBytes);
            HashCipherDemo.logSaltedDigestTableB();
            HashCipherDemo.encryptAesDataSamples();
            transformData();
            Toast.makeText(this, "data:" + StringCodec.encode("data_858"), Toast.LENGTH_SHORT).show();
            result = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            result = Failures.createFailure(t);
        }
        // On the success path result is EmptyValue.INSTANCE, assigned only after the toast was
        // shown; otherwise it carries the caught Throwable.
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            error.getMessage();
        }
    }
}
