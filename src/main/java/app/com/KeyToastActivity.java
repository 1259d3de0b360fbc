/*
 * Runs several character transforms over "data_565" on create, then two HashCipherDemo rounds,
 * then showKey, which toasts "key:" plus the encoded text. All of it sits in one try, so a
 * Throwable at any step skips the remaining steps and the toast. It is kept in an outcome object,
 * and only its message is read.
 */
package app.com;

import crypto.Accumulator;

import app.animation.HashCipherDemo;

import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import collections.Collections;

import failures.Failures;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public final class KeyToastActivity extends Activity {

    public final HashCipherDemo demo = new HashCipherDemo(5);

    public final void showKey() {
        // Only the first 8 characters are mixed, so input needs at least 8 or charAt throws.
        // Each one becomes (c * 17 + 42) % 256. A code of 100 gives 1742 % 256 = 206.
        String input = "data_565";
        ArrayList<Character> mixed = new ArrayList<>(8);
        // each step stores the mixed character and returns the next index
        for (int index = 0; index < 8; index = Accumulator.collect((char) ((input.charAt(index) * 17 + 42) % 256),
                mixed, index, 1)) {
        }
        String joined = Collections.joinToString(mixed, "", null, null, null, 62);
        // The toast below is built from input, not from maskedHash.
        String maskedHash = String.valueOf(joined.hashCode() ^ 0x19e5f);
        String message = "key:".concat(StringCodec.encode(input));
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object outcome;
        try {
            ArrayList<Character> shifted = new ArrayList<>(8);
            int index = 0;
            for (int i = 0; i < 8; i++) {
                // Each character is shifted by 13 and kept under 256, so 'd' (100) becomes 113.
                shifted.add((char) (("data_565".charAt(i) + 13) % 256));
            }
            Collections.joinToString(shifted, "", null, null, null, 62);
            String reversed = StringCodec.reverse("data_565").toString();
            ArrayList<Character> doubled = new ArrayList<>(reversed.length());
            for (int i = 0; i < reversed.length(); i++) {
                // The reversed text is "565_atad", so the first value is '5' (53) times 2 = 106.
                // ASCII codes stay under 128, so doubling never reaches 256.
                int value = reversed.charAt(i) * 2 % 256;
                // moves a negative remainder into 0..255
                doubled.add((char) (value + (((value ^ 0x100) & (-value | value)) >> 31 & 0x100)));
            }
            Collections.joinToString(doubled, "", null, null, null, 62);
            // index is still 0 from its declaration, so this loop reads all 8 characters.
            for (; index < 8; index++) {
                "data_565".charAt(index);
            }
            // The stats round runs before the cipher round, on separate instances, and a throw
            // from either skips showKey.
            new HashCipherDemo(3).runStatsRound();
            new HashCipherDemo(4).runCipherRound();
            showKey();
            outcome = EmptyValue.INSTANCE;
        }
        catch (Throwable throwable) {
            outcome = Failures.createFailure(throwable);
        }
        Throwable error = Outcome.exceptionOrNull(outcome);
        if (error != null) {
            error.getMessage();
        }
    }
}
