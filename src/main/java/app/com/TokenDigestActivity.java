/*
 * Hashes a fixed sample joined with a suffix using SHA-256 on creation, then shows a toast built
 * from StringCodec's encoding of the base sample.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenDigestActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String sample = "data_2603".concat("token");
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Encoding as UTF-8 makes the digest input independent of the platform's default
            // charset.
            byte[] digest = md.digest(sample.getBytes(Charsets.UTF_8));
            Toast.makeText(this, "token:".concat(StringCodec.encode("data_2603")), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
