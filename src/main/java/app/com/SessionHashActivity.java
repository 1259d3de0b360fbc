/*
 * Hashes "data_9924session" with SHA-256 on create and toasts "session:" plus the encoded label
 * only when a digest came back. A Throwable outside the inner catch, such as one from the toast,
 * becomes a failure outcome through Failures.createFailure. Outcome.exceptionOrNull recovers it
 * afterwards, and only its message is read.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import failures.Failures;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SessionHashActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "data_9924" + "session";
        // It is set only after digest returns, so null is what the toast check relies on.
        byte[] digest = null;
        Object outcome;
        try {
            // An Exception from the digest step is dropped here and leaves digest null. That
            // skips the toast instead of recording a failure.
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = text.getBytes(Charsets.UTF_8);
                digest = messageDigest.digest(bytes);
            }
            catch (Exception ignored) {
            }
            if (digest != null) {
                String message = "session:".concat(StringCodec.encode("data_9924"));
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
            // This line is reached both on success and after a swallowed digest error, so both
            // paths give the empty outcome and no error below.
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
