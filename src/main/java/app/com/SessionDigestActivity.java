/*
 * Computes the SHA-256 digest of "data_2843session" on create and toasts "session:" plus the
 * encoded label. Both steps share one try, so a failing digest skips the toast, and the
 * exception's message is read and dropped.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SessionDigestActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "data_2843" + "session";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            messageDigest.digest(bytes);
            String message = "session:".concat(StringCodec.encode("data_2843"));
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        catch (Exception exception) {
            exception.getMessage();
        }
    }
}
