package callbacks;

import com.FENBETEC.ui.sub_menu2.menu30Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * Loads the page into the web view that screen 30 hands in.
 */
public final class Menu30PageLoadCallback extends Menu30InitCallback {

    public Menu30PageLoadCallback(menu30Fragment fragment, AdblockWebView webView) {
        super(fragment, () -> webView);
    }
}
