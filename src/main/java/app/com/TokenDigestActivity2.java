/*
 * On creation, hashes "data_8146token" with SHA-256 and shows a toast of the encoded "data_8146"
 * only when a hash was produced.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenDigestActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        byte[] hash = null;
        // holds the success value or the wrapped failure of the block below
        Object outcome;
        try {
            // The inner catch swallows digest exceptions and leaves hash null, so the toast is
            // skipped rather than taking the outer failure path.
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                hash = md.digest(("data_" + 8146 + "token").getBytes(Charsets.UTF_8));
            } catch (Exception ignored) {}

            if (hash != null) {
                Toast.makeText(this, "token:" + StringCodec.encode("data_" + 8146), Toast.LENGTH_SHORT).show();
            }
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            outcome = failures.Failures.createFailure(t);
        }
        // Errors are not Exceptions, so they pass the inner catch and land here with toast
        // failures; their message is read and creation continues.
        Throwable err = Outcome.exceptionOrNull(outcome);
        if (err != null) {
            String message = err.getMessage();
        }
    }
}
