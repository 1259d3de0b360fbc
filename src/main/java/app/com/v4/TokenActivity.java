/*
 * When created, it hashes a fixed string with SHA-256 and shows a toast only if the digest was
 * produced. Any Throwable from that work is wrapped by Failures.createFailure, and the result is
 * then checked through Outcome.exceptionOrNull.
 */
package app.com.v4;

import text.Charsets;
import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import failures.Failures;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object result;
        try {
            // Stays null if the inner try fails, which skips the toast.
            byte[] digest = null;
            try {
                MessageDigest sha = MessageDigest.getInstance("SHA-256");
                byte[] input = "data_8567".concat("token").getBytes(Charsets.UTF_8);
                digest = sha.digest(input);
            } catch (Exception ignored) {}

            if (digest != null) {
                String encoded = StringCodec.encode("data_8567");
                Toast.makeText(this, "token:" + encoded, Toast.LENGTH_SHORT).show();
            }
            // This is the success value when no Throwable escaped.
            result = EmptyValue.INSTANCE;
        } catch (Throwable e) {
            result = Failures.createFailure(e);
        }

        Throwable t = Outcome.exceptionOrNull(result);
        if (t != null) t.getMessage();
    }
}
