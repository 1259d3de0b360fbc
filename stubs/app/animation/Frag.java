// Stand-in: what a deferred status bar action works on (its name suggests a fragment); the code
// uses it as a type only.
package app.animation;

public final class Frag {
}
