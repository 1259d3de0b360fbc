/*
 * Robolectric tests of lifecycle pieces: SavedStateHandlesProvider.saveState before and after a
 * handle is held, MethodReference equality, and the Lifecycle.Event switch map order.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import savedstate.StateRegistry;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void saveStateKeepsTheRestoredValuesWhileNoHandleIsHeld() {
        SavedStateHandlesProvider provider = new SavedStateHandlesProvider(new StateRegistry(), null);
        Bundle restored = new Bundle();
        restored.putString("key", "value");
        // The fields are set directly, so saveState sees restored values without going through the
        // registry.
        provider.restoredState = restored;
        provider.restored = true;
        // With no handles held, saveState returns the restored values and then clears the restored
        // flag.
        assertEquals("value", provider.saveState().getString("key"));
        assertFalse(provider.restored);

        ((SavedStateHandlesVM) provider.viewModel.getValue()).handles.put("handle", new Object());
        assertThrows(ClassCastException.class, provider::saveState);
    }

    @Test
    public void methodReferencesMatchByCallTypeAndName() throws NoSuchMethodException {
        Method length = String.class.getMethod("length");
        MethodReference reference = new MethodReference(1, length);
        MethodReference sameName = new MethodReference(1, StringBuilder.class.getMethod("length"));
        // Equality ignores the declaring class: String.length and StringBuilder.length match, and
        // so must their hash codes.
        assertEquals(reference, sameName);
        assertEquals(reference.hashCode(), sameName.hashCode());
        // Either a different call type or a different method name breaks equality.
        assertNotEquals(reference, new MethodReference(2, length));
        assertNotEquals(reference, new MethodReference(1, String.class.getMethod("isEmpty")));
    }

    @Test
    public void switchMapNumbersTheEventsInTheirOrder() {
        // ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
        assertArrayEquals(new int[]{1, 3, 5, 4, 2, 6, 7}, LifecycleEventSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event);
    }
}
