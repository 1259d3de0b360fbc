// Stand-in: AndroidX's Lifecycle.Event, under its shrunk name.
package androidx.lifecycle;

public enum Tuvsknmxkzfkqioodwxufelkryvrgji {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
