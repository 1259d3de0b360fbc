/*
 * Resolves the activity class from the intent's component and builds it with that intent, so the
 * activity sees what a real launch would deliver. Nothing is asserted, so the run passes whenever
 * the activity starts.
 */
package app.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric as its manifest declares it. It starts the launcher
 * activity, or the one named by -Dactivity, and prints the toast that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An empty string means no activity was named.
        String name = System.getProperty("activity", "");
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and getComponent then throws NullPointerException.
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(activity, intent).setup();
        // Prints null as the toast when none was shown.
        System.out.println(activity.getName() + " shows: " + ShadowToast.getTextOfLatestToast());
    }
}
