/*
 * Runs a chain of character transformations over the nine-character string "data_5137" when the
 * activity is created, then shows that string's encoded form in a short toast. onCreate builds
 * lists of codes and of shifted and scaled characters, starts two CipherWorker tasks, and calls
 * showBoltLevel last. Any Throwable from that sequence is wrapped by Failures.createFailure and
 * unwrapped through Outcome.exceptionOrNull instead of propagating.
 */
package app.com;

import app.animation.CipherWorker;

import crypto.Accumulator;

import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import collections.Collections;

import failures.Failures;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public final class BoltLevelActivity extends Activity {

    public final CipherWorker worker = new CipherWorker(24);

    public final void showBoltLevel() {
        // Capacity 9 matches the length of "data_5137"; each char c maps to (c*17+42)%256, e.g.
        // 'd' (100) gives 1742 % 256 = 206.
        ArrayList scrambled = new ArrayList<>(9);
        // the helper adds the transformed char to the list and returns the next index
        for (int i = 0; i < 9; i = Accumulator.collect((char) ((("data_" + 5137).charAt(i) * 17 + 42) % 256),
                scrambled, i, 1)) {}
        String combined = Collections.joinToString(scrambled, "", null, null, null, 62);
        String xorTrick = String.valueOf(combined.hashCode() ^ 0x4159355A);
        // The toast uses the untransformed string, so nothing computed above changes what the user
        // sees.
        Toast.makeText(this, "bolt_level:" + StringCodec.encode("data_" + 5137), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // holds the success value or the wrapped failure of the block below
        Object outcome;
        try {
            ArrayList<Integer> ints = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                ints.add(Integer.valueOf(("data_" + 5137).charAt(i)));
            }
            for (Integer code : ints) {
                code.intValue();
            }

            ArrayList chars = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Shifts each char by 13 modulo 256, e.g. '_' (95) becomes 108, which is 'l'.
                chars.add(Character.valueOf((char) ((("data_" + 5137).charAt(i) + 13) % 256)));
            }
            String rot = Collections.joinToString(chars, "", null, null, null, 62);

            for (int i = 0; i < 9; i++) {
                ("data_" + 5137).charAt(i);
            }

            ArrayList cpValues = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Each char is scaled by 7 modulo 256 before sorting, e.g. '5' (53) gives 371 %
                // 256 = 115.
                cpValues.add(Integer.valueOf(("data_" + 5137).charAt(i) * 7 % 256));
            }
            Collections.sort(cpValues);

            // These two workers are separate instances with their own arguments, distinct from the
            // worker field built with 24.
            new CipherWorker(22).runStatsTask();
            new CipherWorker(23).runModeTask();

            showBoltLevel();
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            outcome = Failures.createFailure(t);
        }
        // The caught error is not rethrown, so activity creation finishes even if a step above
        // failed.
        Throwable caught = Outcome.exceptionOrNull(outcome);
        if (caught != null) {
            String msg = caught.getMessage();
        }
    }
}
