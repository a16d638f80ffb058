package callbacks;

import com.FENBETEC.ui.sub_menu2.menu28Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * Loads the page into the web view that screen 28 hands in.
 */
public final class Menu28PageLoadCallback extends Menu28InitCallback {

    public Menu28PageLoadCallback(menu28Fragment fragment, AdblockWebView webView) {
        super(fragment, () -> webView);
    }
}
