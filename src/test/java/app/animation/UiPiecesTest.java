/*
 * Robolectric tests of small UI pieces that work on an activity's window and state. Activities are
 * built through setup and given a blue status bar, so a piece that leaves the color alone can be
 * told apart from one that changes it. Effects receive an EffectScope and return either a NoopTask
 * or a HandlerDisposable, and delayed work is driven by idling the main looper's shadow. State
 * pieces go through StateValue and the holders, and the release test uses real threads with a
 * registered receiver.
 */
package app.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Looper;
import android.view.Window;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.com.HostActivity;
import app.state.flow.EffectScope;
import app.state.flow.RenderContext;
import app.state.flow.StateValue;
import components.ContentLayout;
import functions.Releasable;
import functions.UnaryFunction;
import result.EmptyValue;
import util.HandlerDisposable;

@RunWith(RobolectricTestRunner.class)
public class UiPiecesTest {
    /**
     * The start color that every untouched window keeps.
     */
    private static final int START = Color.BLUE;

    private static <T extends Activity> T started(Class<T> type) {
        // setup runs create, start and resume before the color is set, so lifecycle code cannot
        // overwrite START afterwards.
        T activity = Robolectric.buildActivity(type).setup().get();
        activity.getWindow().setStatusBarColor(START);
        return activity;
    }

    /**
     * Runs the window form of StatusBarTint on a fresh plain activity and returns the resulting
     * color. The call must always return EmptyValue.INSTANCE.
     */
    private static int tint(boolean dark, boolean allowApply, String text) {
        Window window = started(Activity.class).getWindow();
        assertSame(EmptyValue.INSTANCE, new StatusBarTint(0, dark, allowApply, window).invoke(text));
        return window.getStatusBarColor();
    }

    @Test
    public void tintsTheStatusBarFromColorText() {
        // Hex and rgb() texts, with or without quotes, set the color directly. rgba's alpha 0.5 is
        // expected as 127 out of 255.
        assertEquals(Color.RED, tint(false, false, "#FF0000"));
        assertEquals(Color.rgb(10, 20, 30), tint(false, false, "\"rgb(10, 20, 30)\""));
        assertEquals(Color.argb(127, 10, 20, 30), tint(false, false, "rgba(10, 20, 30, 0.5)"));
        // The dark flag scales each channel to 60 percent: red 255 becomes 153.
        assertEquals(Color.rgb(153, 0, 0), tint(true, false, "#FF0000"));
        // The text "null", an rgb() with a non-number part, and allowApply true all keep START.
        assertEquals(START, tint(false, false, "null"));
        assertEquals(START, tint(false, false, "rgb(10, x, 30)"));
        assertEquals(START, tint(false, true, "#FF0000"));
    }

    @Test
    public void deferredTintPostsAfterHalfASecondUnlessDisposed() {
        // This form posts its action on the main looper and hands back the HandlerDisposable for
        // it.
        HandlerDisposable posted = (HandlerDisposable) new StatusBarTint(false, true, new Frag()).invoke(new EffectScope());
        // Still pending at 499 ms and run at 500 ms, so the delay is exactly half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(posted.handler.hasCallbacks(posted.action));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(posted.handler.hasCallbacks(posted.action));

        HandlerDisposable cancelled = (HandlerDisposable) new StatusBarTint(false, true, new Frag()).invoke(new EffectScope());
        // dispose before the delay ends withdraws the post.
        cancelled.dispose();
        assertFalse(cancelled.handler.hasCallbacks(cancelled.action));
        // With the first flag true or the second false, nothing is posted and a NoopTask comes
        // back.
        assertTrue(new StatusBarTint(true, true, new Frag()).invoke(new EffectScope()) instanceof NoopTask);
        assertTrue(new StatusBarTint(false, false, new Frag()).invoke(new EffectScope()) instanceof NoopTask);
    }

    @Test
    public void colorEffectAndSetterTintTheHost() {
        HostActivity host = started(HostActivity.class);
        Activity plain = started(Activity.class);
        // The effect tints only a HostActivity. On a plain Activity it returns a NoopTask and the
        // color stays START.
        assertTrue(new StatusBarColorEffect(plain, Color.RED).apply(new EffectScope()) instanceof NoopTask);
        assertEquals(START, plain.getWindow().getStatusBarColor());
        new StatusBarColorEffect(host, Color.RED).apply(new EffectScope());
        assertEquals(Color.RED, host.getWindow().getStatusBarColor());

        // The setter reads the flag on each applyOnce: false keeps the earlier red, and true
        // applies green.
        StateValue enabled = new StateValue();
        enabled.setValue(false);
        StatusBarColorSetter setter = new StatusBarColorSetter(enabled, host, Color.GREEN, null);
        assertSame(EmptyValue.INSTANCE, setter.applyOnce(null, null));
        assertEquals(Color.RED, host.getWindow().getStatusBarColor());
        enabled.setValue(true);
        setter.applyOnce(null, null);
        assertEquals(Color.GREEN, host.getWindow().getStatusBarColor());
    }

    @Test
    public void stateSetterSetsTheStateThenTellsTheListener() {
        StateValue state = new StateValue();
        log.ThreadHolder listener = new log.ThreadHolder();
        // With no listener in the holder, argument 0 sets the state to true and 1 sets it to
        // false.
        new StateSetterTask(state, listener, 0).run();
        assertEquals(true, state.getValue());
        new StateSetterTask(state, listener, 1).run();
        assertEquals(false, state.getValue());

        List<String> heard = new ArrayList<>();
        // The listener is called after the state is written, which is why each entry shows the
        // argument and the state agreeing. Argument 2 also sets false.
        listener.value = (Lifecycle.Callback) shown -> heard.add(shown + "/" + state.getValue());
        new StateSetterTask(state, listener, 0).run();
        new StateSetterTask(state, listener, 2).run();
        assertEquals(Arrays.asList("true/true", "false/false"), heard);
    }

    /**
     * Wraps a value in a fresh holder.
     */
    private static holders.ThreadHolder holding(Object value) {
        holders.ThreadHolder holder = new holders.ThreadHolder();
        holder.thread = value;
        return holder;
    }

    @Test
    public void releaseStopsTheThreadsAndUnregistersTheReceiver() throws InterruptedException {
        HostActivity host = started(HostActivity.class);
        // Each thread sleeps a minute, so it ends early only if interrupted.
        Thread first = new Thread(() -> sleepLong());
        Thread second = new Thread(() -> sleepLong());
        first.start();
        second.start();
        ActionReceiver receiver = new ActionReceiver();
        // Registered on the host, so the release task has a receiver to unregister.
        host.registerReceiver(receiver, new IntentFilter("app.com.ACTION"), Context.RECEIVER_NOT_EXPORTED);
        holders.ThreadHolder firstHolder = holding(first);
        holders.ThreadHolder secondHolder = holding(second);
        ReleaseTask release = new ReleaseTask(firstHolder, secondHolder, holding(receiver), host);

        assertSame(EmptyValue.INSTANCE, release.release());
        // join has a timeout, so a thread that was not interrupted fails the assertion instead of
        // hanging the test.
        first.join(5000);
        second.join(5000);
        assertFalse(first.isAlive() || second.isAlive());
        // Release clears the holders along with stopping the threads.
        assertNull(firstHolder.thread);
        assertNull(secondHolder.thread);
        assertTrue(shadowOf(host.getApplication()).getRegisteredReceivers().isEmpty());
        // The receiver is no longer registered: a second release ignores the failure.
        assertSame(EmptyValue.INSTANCE, release.release());
    }

    private static void sleepLong() {
        try {
            Thread.sleep(60_000);
        } catch (InterruptedException stopped) {
        }
    }

    @Test
    public void loaderReturnsTheUnitAndLayoutForwardsItsArguments() {
        HostActivity host = started(HostActivity.class);
        // load returns EmptyValue.INSTANCE, even with empty holders and fresh preferences.
        assertSame(EmptyValue.INSTANCE, new PreferenceLoader(host, new log.StateHolder(), new log.ThreadHolder(), new StateValue(), new log.StateHolder(), host.getPreferences(Context.MODE_PRIVATE)).load());

        Releasable text = new Releasable() {}, content = new Releasable() {}, overlay = new Releasable() {};
        ColorSpec start = new ColorSpec(), end = new ColorSpec();
        UnaryFunction action = x -> x, trailing = x -> x;
        RenderContext composer = new RenderContext();
        // 0b100 marks the first parameter as different; update turns it into same (0b010), and
        // the first flags also get their lowest bit.
        TextLayoutParams params = new TextLayoutParams(true, text, start, end, action, content, "label", trailing, false, true, 3, 250L, true, overlay, 0b100, 0b100);
        // invoke returns EmptyValue.INSTANCE once ContentLayout has recorded its arguments.
        assertSame(EmptyValue.INSTANCE, params.invoke(composer, null));
        // ContentLayout.lastCall holds the fourteen values in order, then the composer, then the
        // two updated flag words.
        assertArrayEquals(new Object[]{true, text, start, end, action, content, "label", trailing, false, true, 3, 250L, true, overlay, composer, 0b011, 0b010}, ContentLayout.lastCall);
    }

    @Test
    public void typographyStylesTakeTheirDefaults() {
        // The 0f delta requires exact float equality with each default.
        assertEquals(app.theme.TypographyDefaults.HeadlineSize, app.theme.Typography.Headline.size, 0f);
        assertEquals(app.theme.TypographyDefaults.CodeFamily, app.theme.Typography.Code.family);
        assertEquals(app.theme.TypographyDefaults.TooltipSpacing, app.theme.Typography.Tooltip.lineHeight, 0f);
    }
}
