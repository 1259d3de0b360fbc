/*
 * On creation, runs a SHA-256 digest over the bytes of "data_2497session", returning silently if
 * any step throws, then shows a short toast of "session:" followed by StringCodec's encoding of
 * "data_2497".
 */
package app.com.v2;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SessionHashActivity extends Activity {

    @Override
    public final void onCreate(final Bundle bundle) {
        // Android requires the superclass call before the activity does its own work.
        super.onCreate(bundle);

        // If SHA-256 is unavailable, the method returns early and no toast is shown.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] input = ("data_2497" + "session").getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(input);
        } catch (Exception e) {
            return;
        }

        final String message = "session:".concat(StringCodec.encode("data_2497"));
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
