/*
 * Derives two identifiers from a fixed sample string and shows one in a toast. onCreate first
 * scans the sample for its largest and smallest characters, then runs a stats round and a cipher
 * round on two fresh HashCipherDemo instances, and finally calls showId. Any Throwable along that
 * path is captured through Failures.createFailure and read back with Outcome.exceptionOrNull.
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

/** Android Activity demonstrating accumulator and ID generation features. */
public final class IdToastActivity extends Activity {
    /**
     * The sample is non-empty, which onCreate relies on when it seeds its scans with charAt(0).
     */
    private static final String SAMPLE_DATA = "data_7889";

    public final HashCipherDemo crypto = new HashCipherDemo(16);

    public final void showId() {
        ArrayList<Character> characters = new ArrayList<>(SAMPLE_DATA.length());

        int i = 0;
        // The loop advances only through the index Accumulator.collect returns; each character is
        // mapped by (c*17 + 42) & 0xFF, so 'd' (100) gives 1742 & 255 = 206.
        while (i < SAMPLE_DATA.length()) {
            char c = SAMPLE_DATA.charAt(i);
            // Accumulator returns the next index
            i = Accumulator.collect((char) ((c * 17 + 42) & 0xFF), characters, i, 1);
        }

        int joinedHash = Collections.joinToString(characters, "", null, null, null, 62).hashCode();
        // XOR with 0xd1b flips fixed bits of the string hash, and the result can be negative.
        int maskedHash = joinedHash ^ 0xd1b;
        String id = String.valueOf(maskedHash);

        // Create Base64 for toast
        String base64Id = StringCodec.encode(SAMPLE_DATA);

        Toast.makeText(this, "id:".concat(base64Id), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            // Largest character of the sample
            char max = SAMPLE_DATA.charAt(0);
            int lastIndex = StringCodec.lastIndex(SAMPLE_DATA);
            // The scan starts at 1 because charAt(0) already seeds max; for this sample it ends on
            // 't' (116), and the min scan below ends on '7' (55).
            for (int i = 1; i <= lastIndex; i++) {
                char c = SAMPLE_DATA.charAt(i);
                if (max < c) {
                    max = c;
                }
            }
            // Smallest character of the sample
            char min = SAMPLE_DATA.charAt(0);
            int minLastIndex = StringCodec.lastIndex(SAMPLE_DATA);
            for (int i = 1; i <= minLastIndex; i++) {
                char c = SAMPLE_DATA.charAt(i);
                if (min > c) {
                    min = c;
                }
            }
            for (int i = 0; i < SAMPLE_DATA.length(); i++) {
                SAMPLE_DATA.charAt(i);
            }
            new HashCipherDemo(14).runStatsRound();
            new HashCipherDemo(15).runCipherRound();
            showId();
            result = EmptyValue.INSTANCE;
        } catch (Throwable e) {
            result = Failures.createFailure(e);
        }
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            String message = error.getMessage();
        }
    }
}
