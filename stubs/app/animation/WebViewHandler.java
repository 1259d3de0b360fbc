// Stand-in: what handles a held WebView (perhaps a client or a script bridge); the code uses it as
// a type only.
package app.animation;

public final class WebViewHandler {
}
