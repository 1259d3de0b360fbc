/*
 * Transforms a fixed input string several ways when the activity starts, inside one try block
 * whose thrown errors are turned into a failure value. onCreate calls
 * HashCipherDemo.printCharsFromRange and shifts each char by 13 modulo 256. It then runs stats and
 * cipher rounds on two fresh HashCipherDemo instances and finally calls showKey. showKey maps
 * chars through (c*17+42)%256, joins them, masks the joined hash and shows a toast with the
 * encoded input.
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

public final class KeyActivity extends Activity {

    public final HashCipherDemo demo = new HashCipherDemo(29);

    public final void showKey() {
        String input = "data_3955";
        // The loop bound of 9 is fixed, so an input shorter than 9 chars makes charAt throw. As a
        // worked case, code 100 maps to (100*17+42)%256 = 206.
        ArrayList<Character> mixed = new ArrayList<>(9);
        // each step stores the transformed char and yields the next index
        for (int i = 0; i < 9; i = Accumulator.collect((char) ((input.charAt(i) * 17 + 42) % 256), mixed, i, 1)) {
        }

        String assembled = Collections.joinToString(mixed, "", null, null, null, 62);

        String maskedHash = String.valueOf(assembled.hashCode() ^ 0x19e5f);

        String encoded = StringCodec.encode(input);
        Toast.makeText(this, "key:" + encoded, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object result;
        try {
            HashCipherDemo.printCharsFromRange();

            String input = "data_3955";
            ArrayList<Character> chars = new ArrayList<>(9);
            for (int i = 0; i < input.length(); i++) {
                char c = input.charAt(i);
                // For example, 'd' (100) becomes 113, and the modulo wraps high codes, so 250
                // becomes 263 % 256 = 7.
                char shifted = (char) ((c + 13) % 256);
                chars.add(shifted);
            }
            String joined = Collections.joinToString(chars, "", null, null, null, 62);

            new HashCipherDemo(27).runStatsRound();
            new HashCipherDemo(28).runCipherRound();
            showKey();
            result = EmptyValue.INSTANCE;
        } catch (Throwable e) {
            result = Failures.createFailure(e);
        }

        Throwable t = Outcome.exceptionOrNull(result);
        if (t != null) t.getMessage();
    }
}
