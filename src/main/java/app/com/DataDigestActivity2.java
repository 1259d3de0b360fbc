/*
 * On creation, hashes "data_9264" followed by "data" with SHA-256 and shows a toast built from the
 * encoded "data_9264". An exception from the digest lookup or the toast is caught, and only its
 * message is read.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class DataDigestActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            String payload = "data_" + 9264;
            String saltedInput = payload + "data";

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(saltedInput.getBytes(Charsets.UTF_8));

            String display = "data:" + StringCodec.encode("data_" + 9264);
            Toast.makeText(this, display, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }
}
