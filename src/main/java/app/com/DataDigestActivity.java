package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

/**
 * Computes a SHA-256 digest of a fixed string and, if that succeeds,
 * shows the encoded string in a toast. The digest is held in local scope.
 */
public final class DataDigestActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // All characters are ASCII, so UTF-8 yields one byte per character.
            byte[] input = "data_9582data".getBytes(Charsets.UTF_8);

            {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] digest = md.digest(input);
            }

        } catch (Exception ignored) {
            // Returning here skips the toast, so it appears only when the SHA-256 digest succeeds.
            return;
        }
        Toast.makeText(this, "data:".concat(StringCodec.encode("data_9582")), Toast.LENGTH_SHORT).show();
    }
}
