/*
 * Groups one screen's views in a single object that the callbacks reach through the fragment.
 * MenuCallback takes the progress bar and root from it, and the screens' init callbacks take the
 * web view. Every field is final and is set once by the constructor.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * The views of a web view screen's layout.
 */
public final class MenuFragmentBinding {

    public final RelativeLayout root;
    public final FrameLayout customView;
    public final ProgressBar progressBar;
    public final AdblockWebView webView;
    public final int classId;

    public MenuFragmentBinding(RelativeLayout root, FrameLayout customView, ProgressBar progressBar,
                               AdblockWebView webView, int classId) {
        this.root = root;
        this.customView = customView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.classId = classId;
    }
}
