/*
 * Observes a lifecycle owner, handling only its resume event; the other DefaultLifecycleObserver
 * callbacks keep their empty defaults.
 */
package androidx.emoji2.text;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

class EmojiCompatInitializer$1 implements DefaultLifecycleObserver {

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
