// Stand-in: AndroidX's ViewModelStoreOwner, under its shrunk name; used as a type only.
package androidx.activity;

public interface Tuvsknmxkzfkqioodwxufelkryvrgji {
}
