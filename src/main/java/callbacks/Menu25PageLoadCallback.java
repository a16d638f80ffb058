package callbacks;

import com.FENBETEC.ui.sub_menu2.menu25Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * Loads the page into the web view that screen 25 hands in.
 */
public final class Menu25PageLoadCallback extends Menu25InitCallback {

    public Menu25PageLoadCallback(menu25Fragment fragment, AdblockWebView webView) {
        super(fragment, () -> webView);
    }
}
