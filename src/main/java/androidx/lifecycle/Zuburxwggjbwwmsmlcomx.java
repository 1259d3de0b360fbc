package androidx.lifecycle;

/**
 * All methods have empty defaults, so implementers override only the callbacks they need.
 */
public interface Zuburxwggjbwwmsmlcomx extends Kkswrstatgpwmimzwoemfg {
    default void Axakyvhvqndkgauinzrnkqzayfnxkfuqq(Tqrqdichthccyqrtddcvucgqtlvikzaqdi owner) {
    }

    default void Fyhxvwryjskywzqljwwyzxvqdnuufkwgcwqm(Tqrqdichthccyqrtddcvucgqtlvikzaqdi owner) {
    }

    default void Jkwcjuszwhsyajakmrhskzbyxonviypjfmyoqop(Tqrqdichthccyqrtddcvucgqtlvikzaqdi owner) {
    }
}
