/*
 * Computes a SHA-256 digest of a fixed string joined with a suffix, then shows a toast with the
 * encoded string. If the digest step throws, onCreate returns early and no toast appears.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SessionActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] input = "data_4806".concat("session").getBytes(Charsets.UTF_8);
            byte[] digest = sha.digest(input);
        } catch (Exception e) {
            return;
        }

        String encoded = StringCodec.encode("data_4806");
        Toast.makeText(this, "session:" + encoded, Toast.LENGTH_SHORT).show();
    }
}
