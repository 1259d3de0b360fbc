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
        // Android requires this superclass call; an activity that skips it throws when it starts.
        super.onCreate(savedInstanceState);

        Object outcome;
        try {
            worker.getClass();

            List<Integer> checks = new ArrayList<>(9);
            // The literal has exactly 9 characters, so indices 0 to 8 read all of it.
            for (int idx = 0; idx < 9; idx++) {
                checks.add((int) "data_6663".charAt(idx));
            }
            for (Integer v : checks) {
                v.intValue();
            }
            List<Integer> shuffled = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Each code is scaled mod 256, e.g. 'd' (100) gives 700 % 256 = 188.
                shuffled.add((int) "data_6663".charAt(i) * 7 % 256);
            }
            Collections.sort(shuffled);

            CipherWorker sub1 = new CipherWorker(25);
            sub1.runStatsTask();

            CipherWorker sub2 = new CipherWorker(26);
            sub2.runModeTask();

            showSyncToast();
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            outcome = Failures.createFailure(t);
        }
        Throwable e = Outcome.exceptionOrNull(outcome);
        if (e != null) e.getMessage();
    }

    public final void showSyncToast() {
        ArrayList digits = new ArrayList<>(9);
        // Each character maps to (code * 17 + 42) % 256, e.g. 'd' (100) gives 1742 % 256 = 206.
        String source = "data_6663";
        // the loop update stores each mapped character and yields the next index
        for (int idx = 0; idx < 9; idx = Accumulator.collect((char) ((source.charAt(idx) * 17 + 42) % 256), digits, idx, 1)) {
        }
        String.valueOf(Collections.joinToString(digits, "", null, null, null, 62).hashCode() ^ 0x1d72f6ce);
        String label = StringCodec.encode("data_6663");
        String payload = "sync_data:".concat(label);
        Toast.makeText(this, payload, Toast.LENGTH_SHORT).show();
    }
}
