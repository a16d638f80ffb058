/*
 * Sets a web view's settings in two steps. configure checks the view and sets script, zoom,
 * storage, mixed content and overview mode. applyFlags then takes those settings and adds the
 * viewport, third-party cookie and popup flags. Both methods return the same WebSettings object.
 */
package web;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebSettingsHelper {

    /**
     * The web view's settings with these applied. A null web view throws a NullPointerException naming it.
     */
    public static WebSettings configure(String name, WebView webView, boolean javaScriptEnabled, boolean supportZoom,
                                        boolean domStorageEnabled, int mixedContentMode, boolean loadWithOverviewMode) {
        if (webView == null) {
            // The exception message is only the name the caller passed in, so that name is what
            // identifies the missing view.
            throw new NullPointerException(name);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setSupportZoom(supportZoom);
        settings.setDomStorageEnabled(domStorageEnabled);
        settings.setMixedContentMode(mixedContentMode);
        settings.setLoadWithOverviewMode(loadWithOverviewMode);
        return settings;
    }

    public static WebSettings applyFlags(WebSettings settings, boolean useWideViewPort, WebView webView,
                                         boolean acceptThirdPartyCookies, boolean javaScriptCanOpenWindowsAutomatically) {
        settings.setUseWideViewPort(useWideViewPort);
        // Third-party cookies are set for each web view on the process-wide CookieManager rather
        // than on WebSettings, which is why this method also takes the web view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, acceptThirdPartyCookies);
        settings.setJavaScriptCanOpenWindowsAutomatically(javaScriptCanOpenWindowsAutomatically);
        return settings;
    }
}
