/*
 * On creation, hashes "data_6802token" with SHA-256, then toasts "token:" plus the encoded label;
 * any Exception stops the toast and only its message is read.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String input = "data_6802".concat("token");
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            // The digest result is not kept, so only an exception here changes what happens next.
            sha256.digest(bytes);
            String message = "token:".concat(StringCodec.encode("data_6802"));
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
