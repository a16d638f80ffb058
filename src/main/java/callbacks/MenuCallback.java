package callbacks;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.function.LongConsumer;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import bindings.MenuFragmentBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the page whose address the API server answered into a screen's web view, unless the screen loaded one
 * less than its timeout ago, or shows the error. Each screen's callbacks hand in how to reach its fields.
 */
public abstract class MenuCallback implements Callback<String> {

    private final Supplier<MenuFragmentBinding> binding;
    private final Supplier<WebView> webView;
    private final LongSupplier lastLoadTime;
    private final LongConsumer stampLoadTime;
    private final int timeoutMs;

    MenuCallback(Supplier<MenuFragmentBinding> binding, Supplier<WebView> webView, LongSupplier lastLoadTime,
                 LongConsumer stampLoadTime, int timeoutMs) {
        this.binding = binding;
        this.webView = webView;
        this.lastLoadTime = lastLoadTime;
        this.stampLoadTime = stampLoadTime;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (!response.isSuccessful()) {
            showError("HTTP " + response.code() + " " + response.message());
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastLoadTime.getAsLong() < timeoutMs) {
            return;
        }
        stampLoadTime.accept(now);
        View progressBar = binding.get().progressBar;
        WebView target = webView.get();
        // A WebViewClient keeps the links that the page follows inside the web view.
        target.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        target.loadUrl(response.body());
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        showError(t.getMessage());
    }

    private void showError(String error) {
        MenuFragmentBinding views = binding.get();
        views.progressBar.setVisibility(View.GONE);
        Toast.makeText(views.root.getContext(), error, Toast.LENGTH_LONG).show();
    }
}
