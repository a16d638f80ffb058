package callbacks;

import com.FENBETEC.ui.sub_menu2.menu26Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * Loads the page into the web view that screen 26 hands in.
 */
public final class Menu26PageLoadCallback extends Menu26InitCallback {

    public Menu26PageLoadCallback(menu26Fragment fragment, AdblockWebView webView) {
        super(fragment, () -> webView);
    }
}
