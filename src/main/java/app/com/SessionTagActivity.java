/*
 * On creation, hashes "data_887" followed by "session" with SHA-256 and shows a toast of the
 * encoded "data_887". Any exception from the algorithm lookup or the toast is caught, and only its
 * message is read.
 */
package app.com;

import text.Charsets;
import text.StringCodec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SessionTagActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            String fakeSessionId = "data_" + 887;
            String tag = fakeSessionId + "session";

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(tag.getBytes(Charsets.UTF_8));

            String display = "session:" + StringCodec.encode(fakeSessionId);
            Toast.makeText(this, display, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }
}
