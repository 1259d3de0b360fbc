/*
 * Hashes a fixed id with SHA-256 on creation, then toasts an encoded id.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class HashIdActivity extends Activity {

    @Override
    public final void onCreate(final Bundle state) {
        super.onCreate(state);
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] input = "data_1114id".getBytes(Charsets.UTF_8);
            digest.digest(input);
        } catch (final Exception e) {
            // Any exception returns early, so no toast appears.
            return;
        }
        Toast.makeText(this, "id:".concat(StringCodec.encode("data_1114")), Toast.LENGTH_SHORT).show();
    }
}
