package androidx.emoji2.text;

import static org.junit.Assert.assertThrows;

import androidx.lifecycle.Zuburxwggjbwwmsmlcomx;

import org.junit.Test;

public class EmojiCompatInitializerTest {
    @Test
    public void onlyTheOverriddenCallbackThrows() {
        Zuburxwggjbwwmsmlcomx observer = new EmojiCompatInitializer$1();
        observer.Fyhxvwryjskywzqljwwyzxvqdnuufkwgcwqm(null);
        observer.Jkwcjuszwhsyajakmrhskzbyxonviypjfmyoqop(null);
        assertThrows(NullPointerException.class, () -> observer.Axakyvhvqndkgauinzrnkqzayfnxkfuqq(null));
    }
}
