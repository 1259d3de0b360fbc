/*
 * Hashes "data_5146key" with SHA-256 on create and toasts "key:" plus the encoded label only when
 * a digest was produced. An Exception in the hashing step is swallowed and leaves digest null. Any
 * Throwable from the outer block, such as one from the toast, is wrapped by Failures into the
 * outcome object. Outcome.exceptionOrNull then pulls the error back out, and its message is only
 * read.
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

public final class KeyHashActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "data_5146" + "key";
        // Starts as null so that the check below can tell a produced digest from a swallowed
        // failure.
        byte[] digest = null;
        Object outcome;
        try {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = text.getBytes(Charsets.UTF_8);
                digest = messageDigest.digest(bytes);
            }
            catch (Exception ignored) { }
            if (digest != null) {
                String message = "key:".concat(StringCodec.encode("data_5146"));
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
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
