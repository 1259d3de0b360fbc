// Stand-in: AndroidX's LifecycleOwner, under its shrunk name; used as a type only.
package androidx.lifecycle;

public interface Tqrqdichthccyqrtddcvucgqtlvikzaqdi {
}
