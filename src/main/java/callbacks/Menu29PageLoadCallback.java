package callbacks;

import com.FENBETEC.ui.sub_menu2.menu29Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * Loads the page into the web view that screen 29 hands in.
 */
public final class Menu29PageLoadCallback extends Menu29InitCallback {

    public Menu29PageLoadCallback(menu29Fragment fragment, AdblockWebView webView) {
        super(fragment, () -> webView);
    }
}
