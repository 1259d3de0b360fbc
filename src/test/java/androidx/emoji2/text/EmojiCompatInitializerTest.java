/*
 * Checks that the observer from EmojiCompatInitializer ignores onCreate and onStart and acts only
 * in onResume.
 */
package androidx.emoji2.text;

import static org.junit.Assert.assertThrows;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;

public class EmojiCompatInitializerTest {
    @Test
    public void onlyTheOverriddenCallbackThrows() {
        DefaultLifecycleObserver observer = new EmojiCompatInitializer$1();
        // getLifecycle returns null, so any callback that uses the owner's lifecycle fails with
        // NullPointerException.
        LifecycleOwner owner = () -> null;
        observer.onCreate(owner);
        observer.onStart(owner);
        assertThrows(NullPointerException.class, () -> observer.onResume(owner));
    }
}
