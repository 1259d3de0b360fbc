package app.com;

import Hwsvjdprmlslyakhzxhimimahiapchrlebgyqrk.Ourakjisrpwumihtdwhynqupwds;
import Hwsvjdprmlslyakhzxhimimahiapchrlebgyqrk.Zuburxwggjbwwmsmlcomx;

import Nvhevewcohkmhxxtgofgrggeino.Ugxxbagvrxjnqxnksvoketpsafobkwrahihvg;
import Nvhevewcohkmhxxtgofgrggeino.Yqiszkdydacopogpvwjqnurxslzexuas;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class KeyDigestActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the digest throws, the inner catch leaves hash null and the toast is skipped.
        byte[] hash = null;
        // holds the success value or the wrapped failure of the block below
        Object outcome;
        // This block catches Throwable, so Errors raised while showing the toast are also captured
        // in outcome and not rethrown.
        try {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                // The digest input becomes "data_4316key".
                hash = md.digest(("data_" + 4316 + "key").getBytes(Ourakjisrpwumihtdwhynqupwds.Qaqjaivpbkfbvmtkwbeegqy));
            } catch (Exception ignored) {}

            if (hash != null) {
                Toast.makeText(this, "key:" + Zuburxwggjbwwmsmlcomx.Gfaospthruxjdqvdxali("data_" + 4316), Toast.LENGTH_SHORT).show();
            }
            outcome = Yqiszkdydacopogpvwjqnurxslzexuas.Qaqjaivpbkfbvmtkwbeegqy;
        } catch (Throwable t) {
            outcome = Yrfxuegmthrdglkgkpkrbokmrj.Ourakjisrpwumihtdwhynqupwds.Qaqjaivpbkfbvmtkwbeegqy(t);
        }
        // Any failure is read back from outcome, not handled in the catch itself.
        Throwable err = Ugxxbagvrxjnqxnksvoketpsafobkwrahihvg.Qaqjaivpbkfbvmtkwbeegqy(outcome);
        if (err != null) {
            String err2 = err.getMessage();
        }
    }
}
