/*
 * Serves two unrelated callbacks, chosen by which constructor built the instance. In mode 0 it
 * parses a color string, either a '#' form or an rgb form with comma-separated channels, and sets
 * it as the window's status bar color. When isDark is set, that color is first scaled to 60% per
 * channel. In mode 1 it acts as a DisposableEffect body: it posts a delayed DeferredAction for a
 * Frag on the main looper, or returns a NoopTask when no action is wanted.
 */
package app.animation;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import app.state.flow.EffectScope;
import result.EmptyValue;
import collections.Iterables;
import log.Checks;
import tasks.DeferredAction;
import text.StringCodec;
import text.Strings;
import util.HandlerDisposable;

public final class StatusBarTint implements Lifecycle.Callback {
    public final int mode;
    public final boolean isDark;
    public final boolean allowApply;
    public final Object target;

    /**
     * The first argument is never stored; this constructor always selects mode 0 with a Window as
     * target.
     */
    public StatusBarTint(int ignoredMode, boolean isDark, boolean allowApply, Window window) {
        this.mode = 0;
        this.isDark = isDark;
        this.allowApply = allowApply;
        this.target = window;
    }

    /**
     * Selects mode 1, whose target is a Frag.
     */
    public StatusBarTint(boolean isDark, boolean allowApply, Frag fragment) {
        this.mode = 1;
        this.isDark = isDark;
        this.allowApply = allowApply;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0:
                String colorText = (String) input;
                // Mode 0 acts only when allowApply is false and the text is non-null, non-empty
                // and not the literal "null"; otherwise it returns EmptyValue with the window
                // untouched.
                if (!this.allowApply && colorText != null && colorText.length() != 0 && !colorText.equals("null")) {
                    try {
                        String cleaned = Strings.replaceAll(colorText, "\"", "");
                        Number color;
                        // Color.parseColor throws IllegalArgumentException on a malformed value;
                        // the catch below swallows it and the status bar keeps its color.
                        if (Strings.startsWith(cleaned, "#", false)) {
                            color = Color.parseColor(cleaned);
                        } else if (Strings.startsWith(cleaned, "rgb", false)) {
                            String inner = cleaned.substring(StringCodec.indexOf(cleaned, "(", 0, false, 6) + 1, StringCodec.indexOf(cleaned, ")", 0, false, 6));
                            Checks.checkExpressionValue(inner, "substring(...)");
                            List<String> parts = StringCodec.split(inner, new String[]{","});
                            ArrayList<Float> channels = new ArrayList<>(Iterables.sizeOrDefault(parts));

                            for (String channel : parts) {
                                Checks.checkParameterNotNull(channel, "<this>");
                                // trim surrounding whitespace
                                int end = channel.length() - 1;
                                int start = 0;
                                boolean startFound = false;

                                // Scans forward past blanks, then backward. For " 12 ", start
                                // becomes 1 and end becomes 2, so subSequence(1, 3) yields "12".
                                // An all-blank channel leaves an empty sequence.
                                while (start <= end) {
                                    char current = channel.charAt(startFound ? end : start);
                                    boolean blank;
                                    if (!Character.isWhitespace(current) && !Character.isSpaceChar(current)) {
                                        blank = false;
                                    } else {
                                        blank = true;
                                    }

                                    if (!startFound) {
                                        if (!blank) {
                                            startFound = true;
                                        } else {
                                            ++start;
                                        }
                                    } else {
                                        if (!blank) {
                                            break;
                                        }

                                        --end;
                                    }
                                }

                                // parseFloat throws NumberFormatException on empty or non-numeric
                                // text, which the outer catch turns into no change.
                                channels.add(Float.valueOf(Float.parseFloat(channel.subSequence(start, end + 1).toString())));
                            }

                            // The int casts truncate toward zero, so 12.9 becomes 12. Fewer than
                            // three channels makes get throw, which is also caught.
                            int redValue = (int) channels.get(0).floatValue();
                            int greenValue = (int) channels.get(1).floatValue();
                            int blueValue = (int) channels.get(2).floatValue();
                            int alpha;
                            if (channels.size() > 3) {
                                // A fourth channel is scaled by 255, so 0.5 gives (int) 127.5 =
                                // 127; with only three channels the color is fully opaque.
                                alpha = (int) (channels.get(3).floatValue() * 255);
                            } else {
                                alpha = 255;
                            }

                            color = Color.argb(alpha, redValue, greenValue, blueValue);
                        } else {
                            // Any text starting with neither '#' nor "rgb" yields null and returns
                            // without changing the window.
                            color = null;
                        }

                        if (color == null) {
                            return EmptyValue.INSTANCE;
                        }

                        int colorValue = color.intValue();
                        int red = Color.red(colorValue);
                        int green = Color.green(colorValue);
                        int blue = Color.blue(colorValue);
                        Window window = (Window) this.target;
                        // With isDark, each channel is multiplied by 0.6 and alpha is forced to
                        // 255, so red 200 becomes (int) (200 * 0.6F) = 120 and any parsed alpha is
                        // dropped. Otherwise the parsed color is applied with its own alpha.
                        if (this.isDark) {
                            // darkened variant of the color
                            window.setStatusBarColor(Color.argb(255, (int) ((float) red * 0.6F), (int) ((float) green * 0.6F), (int) ((float) blue * 0.6F)));
                        } else {
                            window.setStatusBarColor(colorValue);
                        }
                    } catch (Exception ignored) {
                    }
                }

                return EmptyValue.INSTANCE;
            default:
                // Mode 1 requires a non-null EffectScope as input.
                Checks.checkParameterNotNull((EffectScope) input, "$this$DisposableEffect");
                Object result;
                // Work is scheduled only when isDark is false and allowApply is true. Then a
                // DeferredAction for the Frag is posted to the main thread after 500 ms, and the
                // returned HandlerDisposable wraps the handler and that action.
                if (!this.isDark && this.allowApply) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    DeferredAction action = new DeferredAction(3, (Frag) this.target);
                    handler.postDelayed(action, 500L);
                    result = new HandlerDisposable(handler, 4, action);
                } else {
                    // Every other flag combination returns NoopTask(1) as the effect result.
                    result = new NoopTask(1);
                }
                return result;
        }
    }
}
