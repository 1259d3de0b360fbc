/*
 * Hashes "data_9229token" with SHA-256 when the activity is created and shows a token toast only
 * if the digest was produced. Failures outside the inner digest block become a failure value
 * through Failures.createFailure and are read back through Outcome.exceptionOrNull instead of
 * propagating.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import result.EmptyValue;
import result.Outcome;

import failures.Failures;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class DigestTokenActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        byte[] digest = null;
        Object result;
        try {
            // A digest failure is swallowed here and leaves digest null, which suppresses the
            // toast.
            try {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                byte[] bytes = "data_9229token".getBytes(Charsets.UTF_8);
                digest = sha256.digest(bytes);
            } catch (Exception ignored) {
            }
            if (digest != null) {
                Toast.makeText(this, "token:".concat(StringCodec.encode("data_9229")), Toast.LENGTH_SHORT).show();
            }
            result = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            result = Failures.createFailure(t);
        }
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            error.getMessage();
        }
    }
}
