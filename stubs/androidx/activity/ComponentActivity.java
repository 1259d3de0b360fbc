// Stand-in: AndroidX's ComponentActivity (androidx.activity:activity). Maven cannot put the classes
// of that AAR on the compile class path here, so this only extends Activity.
package androidx.activity;

import android.app.Activity;

/**
 * Unlike AndroidX's class, it implements neither ViewModelStoreOwner nor LifecycleOwner, so it
 * cannot be passed where those are needed.
 */
public class ComponentActivity extends Activity {
}
