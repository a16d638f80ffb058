/*
 * Connects screen 26's fragment to MenuCallback. The binding, web view and last load time are read
 * or written through lambdas when an answer arrives, but timeoutMs is copied when the callback is
 * built.
 */
package callbacks;

import android.webkit.WebView;

import com.FENBETEC.ui.sub_menu2.menu26Fragment;

import java.util.function.Supplier;

/**
 * Loads the page into screen 26's web view.
 */
public class Menu26InitCallback extends MenuCallback {

    public Menu26InitCallback(menu26Fragment fragment) {
        this(fragment, () -> fragment.binding.webView);
    }

    Menu26InitCallback(menu26Fragment fragment, Supplier<WebView> webView) {
        super(() -> fragment.binding, webView, () -> fragment.lastLoadTime, time -> fragment.lastLoadTime = time,
                fragment.timeoutMs);
    }
}
