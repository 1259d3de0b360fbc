/*
 * Builds a nine-character token by mixing each input character and joining the results, then XORs
 * the token's hash with a constant. onCreate first touches every input index and runs two
 * cipher-worker tasks before building the token. Any throwable is wrapped into an outcome instead
 * of escaping.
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

public final class TokenActivity3 extends Activity {
    public final CipherWorker worker = new CipherWorker(13);

    public final void buildToken() {
        final String rawInput = "data_4701";
        // The loop advances i only through the value collect returns, so collect has to return a
        // larger index on each call. As an example of the mixing, 'd' (100) becomes (100*17+42) %
        // 256 = 1742 - 1536 = 206.
        final ArrayList tokenChars = new ArrayList<>(9);

        // Each character is mixed as (c * 17 + 42) % 256 and handed to the accumulator
        for (int i = 0; i < 9; i = Accumulator.collect((char) ((rawInput.charAt(i) * 17 + 42) % 256),
                tokenChars, i, 1)) {
        }

        final String plainToken = Collections.joinToString(tokenChars, "", null, null, null, 62);
        // The XOR flips fixed bits of the joined string's hashCode; the result is kept only as
        // derivedText.
        final int derived = plainToken.hashCode() ^ 0x696B9F9;

        final String derivedText = String.valueOf(derived);

        Toast.makeText(this, "token:".concat(StringCodec.encode(rawInput)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String rawInput = "data_4701";

        Object outcome;
        try {
            // The input has exactly nine characters, so indices 0 to 8 are in range; a shorter
            // input would throw here, and the catch would wrap that throw.
            for (int i = 0; i < 9; i++) {
                rawInput.charAt(i);
            }

            new CipherWorker(11).runStatsTask();
            new CipherWorker(12).runModeTask();

            buildToken();
            outcome = EmptyValue.INSTANCE;
        } catch (final Throwable throwable) {
            outcome = Failures.createFailure(throwable);
        }
        // outcome holds either EmptyValue.INSTANCE or the failure built from the caught throwable,
        // and it is checked here for a throwable.
        final Throwable failure = Outcome.exceptionOrNull(outcome);
        if (failure != null) {
            failure.getMessage();
        }
    }
}
