/*
 * Parameterized Robolectric test that starts every screen the way the system would and checks its
 * toast. Each row names an activity class and the exact toast text expected. The text is a key
 * name, a colon and an encoded value, which is compared as plain text. For each row, the test
 * builds an explicit intent, requires the manifest to resolve it, sets up the activity with that
 * intent and compares the latest toast. A screen therefore fails if it is missing from the
 * manifest, is not an Activity, throws during setup or shows other text.
 */
package app.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each screen, started by its intent as the manifest declares it, shows its toast. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The name pattern labels each case with the activity's class name.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Classes under app.com.v2, v3 and v4 are separate activities that share a simple name
        // with those in app.com, so each one needs its own row.
        return Arrays.asList(new Object[][] {
            {"app.com.AesKeyActivity", "key:ZGF0YV81MzY2"},
            {"app.com.BoltLevelActivity", "bolt_level:ZGF0YV81MTM3"},
            {"app.com.BoltLevelDigestActivity", "bolt_level:ZGF0YV82Mzgz"},
            {"app.com.BufferDemoActivity", "data:ZGF0YV84NTg="},
            {"app.com.CipherDemoActivity", "key:ZGF0YV8xOTMw"},
            {"app.com.CipherSyncActivity", "id:ZGF0YV8xOTI0"},
            {"app.com.CipherSyncAltActivity", "sync_data:ZGF0YV8zNjc4"},
            {"app.com.CryptoActivity", "key:ZGF0YV8zMTcx"},
            {"app.com.CryptoChecksActivity", "data:ZGF0YV84MzAx"},
            {"app.com.DataActivity", "data:ZGF0YV85MTM2"},
            {"app.com.DataActivity2", "data:ZGF0YV81MzE5"},
            {"app.com.DataDigestActivity", "data:ZGF0YV85NTgy"},
            {"app.com.DataDigestActivity2", "data:ZGF0YV85MjY0"},
            {"app.com.DataHashActivity", "id:ZGF0YV8zMDYz"},
            {"app.com.DataSyncActivity", "sync_data:ZGF0YV8zNTk2"},
            {"app.com.DataSyncActivity2", "sync_data:ZGF0YV81ODg3"},
            {"app.com.DataTransformActivity", "id:ZGF0YV83MTQy"},
            {"app.com.DemoActivity", "sync_data:ZGF0YV8yMzA0"},
            {"app.com.DigestActivity", "data:ZGF0YV85MzEy"},
            {"app.com.v2.DigestActivity", "token:ZGF0YV82Mzkx"},
            {"app.com.DigestDemoActivity", "id:ZGF0YV83NjA2"},
            {"app.com.DigestTokenActivity", "token:ZGF0YV85MjI5"},
            {"app.com.EncodingActivity", "sync_data:ZGF0YV80MDk="},
            {"app.com.EncryptActivity", "data:ZGF0YV80MDQw"},
            {"app.com.HashDemoActivity", "bolt_level:ZGF0YV8zNDE0"},
            {"app.com.HashIdActivity", "id:ZGF0YV8xMTE0"},
            {"app.com.IdToastActivity", "id:ZGF0YV83ODg5"},
            {"app.com.KeyActivity", "key:ZGF0YV8zOTU1"},
            {"app.com.v2.KeyActivity", "key:ZGF0YV8zNjYx"},
            {"app.com.KeyDigestActivity", "key:ZGF0YV82MTQ3"},
            {"app.com.v2.KeyDigestActivity", "key:ZGF0YV80MzE2"},
            {"app.com.KeyHashActivity", "key:ZGF0YV81MTQ2"},
            {"app.com.KeyToastActivity", "key:ZGF0YV81NjU="},
            {"app.com.MainActivity", "id:ZGF0YV8zMTcx"},
            {"app.com.MainActivity2", "sync_data:ZGF0YV82NjYz"},
            {"app.com.SessionActivity", "session:ZGF0YV83MDk4"},
            {"app.com.v2.SessionActivity", "session:ZGF0YV84ODI="},
            {"app.com.SessionActivity2", "session:ZGF0YV80ODA2"},
            {"app.com.SessionDigestActivity", "session:ZGF0YV8yODQz"},
            {"app.com.v2.SessionDigestActivity", "session:ZGF0YV82MzQ3"},
            {"app.com.SessionHashActivity", "session:ZGF0YV85OTI0"},
            {"app.com.v2.SessionHashActivity", "session:ZGF0YV8yNDk3"},
            {"app.com.SessionTagActivity", "session:ZGF0YV84ODc="},
            {"app.com.SyncActivity", "sync_data:ZGF0YV82MjEy"},
            {"app.com.v2.SyncActivity", "sync_data:ZGF0YV8xMjA4"},
            {"app.com.SyncActivity2", "sync_data:ZGF0YV85MjAz"},
            {"app.com.SyncActivity3", "sync_data:ZGF0YV8yNjA2"},
            {"app.com.TokenActivity", "token:ZGF0YV82ODAy"},
            {"app.com.v2.TokenActivity", "token:ZGF0YV85OTI="},
            {"app.com.v3.TokenActivity", "token:ZGF0YV83MDM5"},
            {"app.com.v4.TokenActivity", "token:ZGF0YV84NTY3"},
            {"app.com.TokenActivity3", "token:ZGF0YV80NzAx"},
            {"app.com.TokenDigestActivity", "token:ZGF0YV8yNjAz"},
            {"app.com.TokenDigestActivity2", "token:ZGF0YV84MTQ2"},
            {"app.com.TokenHashActivity", "token:ZGF0YV82Mzg1"},
            {"app.com.TokenSyncActivity", "token:ZGF0YV80OTQw"},
        });
    }

    /**
     * Fully qualified activity class name, used both in the intent and for loading the class.
     */
    private final String screen;
    /**
     * Exact toast text expected, compared with equals.
     */
    private final String toast;

    public ScreensTest(String screen, String toast) {
        this.screen = screen;
        this.toast = toast;
    }

    @Test
    public void showsItsToast() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setClassName with the context fixes the package to the app's own, so only its activities
        // can match.
        Intent intent = new Intent().setClassName(context, screen);
        // resolveActivity gives null for a class that the manifest does not declare, so that case
        // fails before any activity is built.
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
        // setup drives create, start and resume, so a toast shown in any of them counts.
        // asSubclass throws ClassCastException for a class that is not an Activity.
        Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup();
        // Only the latest toast is compared, so with several toasts the last one decides.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
