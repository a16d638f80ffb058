package callbacks;

import com.FENBETEC.ui.sub_menu2.menu27Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * Loads the page into the web view that screen 27 hands in.
 */
public final class Menu27PageLoadCallback extends Menu27InitCallback {

    public Menu27PageLoadCallback(menu27Fragment fragment, AdblockWebView webView) {
        super(fragment, () -> webView);
    }
}
