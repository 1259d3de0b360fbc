/*
 * On creation, hashes "data_6212sync_data" with SHA-256 and, when a digest results, shows a toast
 * of "sync_data:" plus the encoded label. Digest exceptions are swallowed and just skip the toast.
 * Other Throwables become a failure outcome, whose message is then read.
 */
package app.com;

import failures.Failures;

import text.Charsets;
import text.StringCodec;

import result.EmptyValue;
import result.Outcome;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SyncActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] hash = null;
        Object outcome;
        try {
            try {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                byte[] bytes = "data_6212sync_data".getBytes(Charsets.UTF_8);
                hash = sha256.digest(bytes);
            } catch (Exception ignored) {
                // a failed hash only skips the toast
            }
            // A null hash means the digest step threw, so no toast appears.
            if (hash != null) {
                Toast.makeText(this, "sync_data:".concat(StringCodec.encode("data_6212")), Toast.LENGTH_SHORT).show();
            }
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable throwable) {
            outcome = Failures.createFailure(throwable);
        }
        Throwable error = Outcome.exceptionOrNull(outcome);
        if (error != null) {
            error.getMessage();
        }
    }
}
