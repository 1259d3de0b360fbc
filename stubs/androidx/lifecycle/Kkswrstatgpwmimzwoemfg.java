// Stand-in: AndroidX's LifecycleObserver marker, under its shrunk name.
package androidx.lifecycle;

public interface Kkswrstatgpwmimzwoemfg {
}
