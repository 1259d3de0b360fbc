package androidx.emoji2.text;

import androidx.lifecycle.Tqrqdichthccyqrtddcvucgqtlvikzaqdi;
import androidx.lifecycle.Zuburxwggjbwwmsmlcomx;

/**
 * Holds no state; its single callback ignores the owner and never returns normally.
 */
class EmojiCompatInitializer$1 implements Zuburxwggjbwwmsmlcomx {

    @Override
    public final void Axakyvhvqndkgauinzrnkqzayfnxkfuqq(Tqrqdichthccyqrtddcvucgqtlvikzaqdi owner) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
