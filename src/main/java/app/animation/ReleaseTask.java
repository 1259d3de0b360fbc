/*
 * Stops background work tied to a HostActivity when release() runs. It interrupts and clears the
 * threads held in the primary and secondary holders, then unregisters a receiver stored in the
 * third holder. The holders are passed in rather than created here, so clearing their fields is
 * visible to any other code that holds them.
 */
package app.animation;

import app.com.HostActivity;
import callbacks.Releasable;
import holders.ThreadHolder;
import result.EmptyValue;

public final class ReleaseTask implements Releasable {
    public final ThreadHolder primaryHolder;
    public final ThreadHolder secondaryHolder;
    public final ThreadHolder receiverHolder;
    public final HostActivity context;

    public ReleaseTask(ThreadHolder primaryHolder,
            ThreadHolder secondaryHolder,
            ThreadHolder receiverHolder,
            HostActivity context) {
        this.primaryHolder = primaryHolder;
        this.secondaryHolder = secondaryHolder;
        this.receiverHolder = receiverHolder;
        this.context = context;
    }

    // Interrupts both worker threads and unregisters the receiver, if any.
    @Override
    public Object release() {
        ThreadHolder primary = this.primaryHolder;
        Thread primaryThread = (Thread) primary.thread;
        if (primaryThread != null) {
            primaryThread.interrupt();
        }
        // The field is cleared even when it was already null, so a later release() finds nothing
        // to interrupt.
        primary.thread = null;
        ThreadHolder secondary = this.secondaryHolder;
        Thread secondaryThread = (Thread) secondary.thread;
        if (secondaryThread != null) {
            secondaryThread.interrupt();
        }
        secondary.thread = null;
        // The third holder uses its thread field to carry an ActionReceiver, which is why the
        // value is cast.
        ActionReceiver receiver = (ActionReceiver) this.receiverHolder.thread;
        if (receiver != null) {
            try {
                // Any exception from unregistering is swallowed, so release() always reaches its
                // return.
                this.context.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
        }
        return EmptyValue.INSTANCE;
    }
}
