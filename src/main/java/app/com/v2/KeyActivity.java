/*
 * Derives character codes from the fixed text "data_3661", starts two CipherWorker tasks, and
 * shows the encoded text in a toast, all driven from onCreate. onCreate builds and sorts
 * position-weighted codes, runs the workers created with 19 and 20, then calls buildKey. Any
 * Throwable in that sequence is wrapped by Failures.createFailure and read back through
 * Outcome.exceptionOrNull, so a failure ends the work without escaping onCreate. The keyStage
 * field holds a separate worker created with 21.
 */
package app.com.v2;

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

public final class KeyActivity extends Activity {

    public final CipherWorker keyStage = new CipherWorker(21);

    /**
     * Maps each character c of the nine-character text to (c * 17 + 42) % 256 and passes it, with
     * the list and current index, to Accumulator.collect. It then joins the list with no separator
     * and shows "key:" plus the encoded text as a short toast.
     */
    public final void buildKey() {
        List mixed = new ArrayList(9);
        // collect returns the next index
        for (int i = 0; i < 9; ) {
            // Each code stays below 256: 'd' gives 100 * 17 + 42 = 1742, and 1742 % 256 = 206. The
            // loop ends only once collect returns 9 or more.
            i = Accumulator.collect((char) (("data_3661".charAt(i) * 17 + 42) % 256), mixed, i, 1);
        }
        String joined = Collections.joinToString(mixed, "",
                null, null, null, 62);
        String maskedHash = String.valueOf(joined.hashCode() ^ 0x19E5F);
        Toast.makeText(this, "key:".concat(StringCodec.encode("data_3661")), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            List codes = new ArrayList(9);
            for (int i = 0; i < 9; i++) {
                codes.add(Integer.valueOf("data_3661".charAt(i)));
            }
            Collections.sumOf(codes);
            List<Integer> moreCodes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                moreCodes.add(Integer.valueOf("data_3661".charAt(i)));
            }
            for (Integer code : moreCodes) {
                code.intValue();
            }
            for (int i = 0; i < 9; i++) {
                "data_3661".charAt(i);
            }
            List weighted = new ArrayList(9);
            for (int i = 0; i < 9; i++) {
                // Each code is weighted by its one-based position before the modulo: 'd' at i = 0
                // gives 100 * 1 % 256 = 100, and 'a' at i = 1 gives 97 * 2 = 194.
                weighted.add(Integer.valueOf("data_3661".charAt(i) * (i + 1) % 256));
            }
            Collections.sort(weighted);
            new CipherWorker(19).runStatsTask();
            new CipherWorker(20).runModeTask();
            buildKey();
            result = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            result = Failures.createFailure(t);
        }
        Throwable err = Outcome.exceptionOrNull(result);
        if (err != null) {
            err.getMessage();
        }
    }
}
