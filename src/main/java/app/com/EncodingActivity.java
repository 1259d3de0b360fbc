/*
 * On creation, runs a fixed series of computations over the eight-character constant "data_409".
 * It finds the highest and lowest character codes, mixes each split piece through Accumulator,
 * collects and sorts the character codes, and builds a reversed string with each code doubled mod
 * 256. It then calls the HashCipherDemo logging and AES sample routines and processBytes, and
 * shows a toast. Any Throwable from these steps is caught and stored as a failure outcome;
 * otherwise the outcome is EmptyValue.INSTANCE.
 */
package app.com;

import app.animation.HashCipherDemo;

import crypto.Accumulator;

import collections.ByteChecks;
import collections.Collections;
import collections.Iterables;
import collections.Lists;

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

public final class EncodingActivity extends Activity {

    /**
     * Each activity instance builds its own three demo objects, with arguments 2, 0 and 1 in field
     * order.
     */
    public final HashCipherDemo encoderTwo = new HashCipherDemo(2);

    public final HashCipherDemo encoderZero = new HashCipherDemo(0);

    public final HashCipherDemo encoderOne = new HashCipherDemo(1);

    /**
     * Takes the UTF-8 bytes of the constant, round-trips them through Base64, and weights each
     * byte returned by ByteChecks.take(10, bytes).
     */
    public static void processBytes() {
        byte[] bytes = "data_409".getBytes(Charsets.UTF_8);
        byte[] randomBytes = new byte[32];
        new SecureRandom().nextBytes(randomBytes);
        // NO_WRAP is used for both encode and decode so the round trip matches.
        Base64.decode(Base64.encodeToString(bytes, Base64.NO_WRAP), Base64.NO_WRAP);
        Iterable<Byte> firstBytes = ByteChecks.take(10, bytes);
        // The list starts empty, sized for firstBytes, and the weighted values are appended one per
        // byte.
        ArrayList weighted = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
        int index = 0;
        for (Byte item : firstBytes) {
            // nextIndex is taken before the check so that the loop advances even though index
            // itself is tested.
            int nextIndex = index + 1;
            // index overflow
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte value = item.byteValue();
            // The sum equals value*(index*index+index+1); for 't' (116) at index 2, scaled is 232
            // and the sum is 464+232+116 = 812, while 'd' (100) at index 0 gives 100.
            int scaled = value * index;
            weighted.add(Integer.valueOf(index * scaled + scaled + value));
            index = nextIndex;
        }
        Collections.sort(weighted);
        StringCodec.reverse("data_409");
        "data_409".toUpperCase(Locale.ROOT);
        Collections.joinToString(HexEncoder.encode(StringCodec.toBytes("data_409")), "", null, null, null, 62);
    }

    /**
     * All work runs inside one try, so a failure at any step skips the rest, including the toast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object outcome;
        super.onCreate(savedInstanceState);
        try {
            String input = "data_409";
            // Starts from the first code and compares indices 1 through lastIndex; a one-character
            // input skips the loop, and "data_409" yields 't' (116).
            int maxCode = input.charAt(0);
            int maxLast = StringCodec.lastIndex(input);
            if (1 <= maxLast) {
                int index = 1;
                while (true) {
                    int code = input.charAt(index);
                    maxCode = code > maxCode ? code : maxCode;
                    if (index == maxLast) {
                        break;
                    }
                    index++;
                }
            }
            // Same scan keeping the smallest code; for "data_409" this is '0' (48).
            int minCode = input.charAt(0);
            int minLast = StringCodec.lastIndex(input);
            if (1 <= minLast) {
                int index = 1;
                while (true) {
                    int code = input.charAt(index);
                    if (code < minCode) {
                        minCode = code;
                    }
                    if (index == minLast) {
                        break;
                    }
                    index++;
                }
            }
            // Repeats the minimum scan on char values, giving '0' for this input.
            char minChar = input.charAt(0);
            int minCharLast = StringCodec.lastIndex(input);
            if (1 <= minCharLast) {
                int index = 1;
                while (true) {
                    char current = input.charAt(index);
                    if (minChar > current) {
                        minChar = current;
                    }
                    if (index == minCharLast) {
                        break;
                    }
                    index++;
                }
            }
            ArrayList<String> words = StringCodec.splitChars(input);
            // sums starts empty, sized for the words, then gets one accumulated value per word.
            ArrayList sums = new ArrayList<>(Iterables.sizeOrDefault(words));
            for (String word : words) {
                // A word of length 0 or 1 uses seed 0; otherwise its second character's code is
                // the seed.
                int seed = word.length() > 1 ? (int) word.charAt(1) : 0;
                sums.add(Accumulator.mixBytes(StringCodec.toBytes(word), 256, seed));
            }
            // Reads indices 0 to 7 exactly, so the input needs at least eight characters;
            // "data_409" has exactly eight.
            ArrayList codes = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                codes.add(Integer.valueOf(input.charAt(i)));
            }
            Collections.sort(codes);
            String reversed = StringCodec.reverse(input).toString();
            ArrayList doubled = new ArrayList<>(reversed.length());
            for (int i = 0; i < reversed.length(); i++) {
                // Character codes are non-negative, so code is at least 0 and the added term below
                // is 0; for example 'd' (100) becomes 200.
                int code = reversed.charAt(i) * 2 % 256;
                // keeps the remainder non-negative
                doubled.add(Character.valueOf((char) (code + (((code ^ 0x100) & (-code | code)) >> 31 & 0x100))));
            }
            Collections.joinToString(doubled, "", null, null, null, 62);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = input.getBytes(charset);
            // Each call gets its own freshly encoded byte array from getBytes.
            HashCipherDemo.logByteStatsB(bytes);
            byte[] quartileBytes = input.getBytes(charset);
            HashCipherDemo.logQuartilesA(quartileBytes);
            HashCipherDemo.logSaltedDigestTable();
            HashCipherDemo.encryptAesSyncSamples();
            processBytes();
            Toast.makeText(this, "sync_data:" + StringCodec.encode(input), Toast.LENGTH_SHORT).show();
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable throwable) {
            outcome = Failures.createFailure(throwable);
        }
        // The message is fetched only when Outcome.exceptionOrNull returns a non-null throwable.
        Throwable exception = Outcome.exceptionOrNull(outcome);
        if (exception != null) {
            exception.getMessage();
        }
    }
}
