/*
 * Runs some character arithmetic on a fixed string when the activity is created, then two
 * CipherWorker tasks (stats first, then mode), and finally a toast. Success is recorded as
 * EmptyValue.INSTANCE. Any Throwable is wrapped by Failures.createFailure, and
 * Outcome.exceptionOrNull then gets its exception back so that its message can be read.
 */
package app.com;

import crypto.Accumulator;

import app.animation.CipherWorker;

import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import collections.Collections;

import failures.Failures;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class MainActivity2 extends Activity {

    public final CipherWorker worker = new CipherWorker(27);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object outcome;
        try {
            worker.getClass();

            List<Integer> codes = new ArrayList<>(9);
            // The bound 9 matches the length of "data_6663".
            for (int idx = 0; idx < 9; idx++) {
                codes.add((int) "data_6663".charAt(idx));
            }
            for (Integer code : codes) {
                code.intValue();
            }
            List<Integer> scaled = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Example: 'd' (100) times 7 is 700, and 700 % 256 is 188.
                scaled.add((int) "data_6663".charAt(i) * 7 % 256);
            }
            Collections.sort(scaled);

            CipherWorker statsWorker = new CipherWorker(25);
            statsWorker.runStatsTask();

            CipherWorker modeWorker = new CipherWorker(26);
            modeWorker.runModeTask();

            // This is reached only if both worker tasks return without throwing.
            showSyncToast();
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            outcome = Failures.createFailure(t);
        }
        // Non-null only when the catch above stored a failure.
        Throwable e = Outcome.exceptionOrNull(outcome);
        if (e != null) e.getMessage();
    }

    public final void showSyncToast() {
        ArrayList mixed = new ArrayList<>(9);
        String source = "data_6663";
        // the loop update stores each mapped character and yields the next index
        for (int idx = 0; idx < 9; idx = Accumulator.collect((char) ((source.charAt(idx) * 17 + 42) % 256), mixed, idx, 1)) {
        }
        // Example mapping: 'd' (100) times 17 plus 42 is 1742, and 1742 % 256 is 206. The mapped
        // characters are joined with no separator, and the join's String.hashCode is XORed with
        // the constant.
        String.valueOf(Collections.joinToString(mixed, "", null, null, null, 62).hashCode() ^ 0x1d72f6ce);
        String encoded = StringCodec.encode("data_6663");
        String message = "sync_data:".concat(encoded);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
