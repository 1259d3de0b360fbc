/*
 * Hashes the input with the suffix "token" appended using SHA-256, then shows a toast with the
 * encoded input. The toast is shown only if hashing succeeds.
 */
package app.com.v2;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class DigestActivity extends Activity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String rawInput = "data_6391";
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] payload = (rawInput + "token").getBytes(Charsets.UTF_8);
            final byte[] hashBytes = digest.digest(payload);
        } catch (final Exception e) {
            // Returning here skips the toast whenever SHA-256 is unavailable or hashing throws.
            return;
        }

        Toast.makeText(this, "token:".concat(StringCodec.encode(rawInput)), Toast.LENGTH_SHORT).show();
    }
}
