/*
 * Computes the SHA-256 digest of "data_6147key" on create and, if that succeeds, toasts "key:"
 * plus the encoded label.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class KeyDigestActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "data_6147" + "key";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            messageDigest.digest(bytes);
        }
        catch (Exception exception) {
            // Returning here is what keeps the toast from showing when getInstance or digest
            // throws.
            return;
        }
        String message = "key:".concat(StringCodec.encode("data_6147"));
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
