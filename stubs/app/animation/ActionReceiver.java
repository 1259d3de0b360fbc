// Stand-in: the broadcast receiver that the host activity registers; what it does on a broadcast
// is not in the code, so it does nothing.
package app.animation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
