/*
 * Pairs a WebView with a mutable WebViewHandler slot. The tag argument is accepted but not stored.
 */
package app.animation;

import android.webkit.WebView;

public final class WebViewHolder {
    public WebViewHandler handler;
    public final WebView webView;

    public WebViewHolder(WebView webView, String tag) {
        this.webView = webView;
    }
}
