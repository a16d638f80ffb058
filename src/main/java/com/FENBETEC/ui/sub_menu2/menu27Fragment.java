/*
 * Hosts an ad-blocking web view loaded from fragment_menu27 and requests data for it from the API
 * in two steps. onCreateView checks for the customView frame, the progress bar and the web view,
 * builds binding from them and enqueues a request answered through Menu27InitCallback.
 * onViewCreated, called by Android after that, applies web view settings and enqueues a second
 * request with the same parameters, whose answer goes to Menu27PageLoadCallback along with the web
 * view.
 */
package com.FENBETEC.ui.sub_menu2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.FENBETEC.API;
import com.FENBETEC.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import bindings.MenuFragmentBinding;

import dispatch.Dispatcher;

import web.WebSettingsHelper;

import callbacks.Menu27InitCallback;
import callbacks.Menu27PageLoadCallback;

import service.ApiService;

import analytics.AnalyticsProvider;

import maps.MapUtils;
import query.QueryBuilder;
import tuples.KeyValue;
import util.Utils;

public final class menu27Fragment extends Fragment {

    public MenuFragmentBinding binding;
    public long lastLoadTime;
    /**
     * Fixed at 500 for every instance and public, so any code holding the fragment, such as the
     * callbacks built with this, can read it.
     */
    public final int timeoutMs =  500;
    public FirebaseAnalytics analytics;

    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        analytics = AnalyticsProvider.getAnalytics();

        // Configures the web view before the request below is enqueued; binding.webView is
        // non-null here because onCreateView only returns after setting binding.
        WebSettingsHelper.applyFlags(WebSettingsHelper.configure("bindingMpoplay.webView", binding.webView, true, false, true,
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, true), true, binding.webView, true, true)
                .setLoadsImagesAutomatically(true);

        // Authenticated request for branch 1376 in currency 1
        API.Companion companion = API.Companion;
        ApiService service = Utils.createService(companion.getUrl());
        Dispatcher.enqueue(new QueryBuilder(service).withToken(companion.getToken())
                .withParams(MapUtils.mapOf(new KeyValue<>("branchId", "1376"), new KeyValue<>("currencyId", "1"))),
                new Menu27PageLoadCallback(this, binding.webView));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_menu27, container, false);

        int id_customView = R.id.customView;
        FrameLayout customView = (FrameLayout) Utils.findChildViewById(rootView, id_customView);
        if (customView != null) {
            int id_progressBar = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) Utils.findChildViewById(rootView, id_progressBar);
            if (progressBar != null) {
                int id_webView = R.id.webView;
                AdblockWebView webView = (AdblockWebView) Utils.findChildViewById(rootView, id_webView);
                if (webView != null) {
                    binding = new MenuFragmentBinding((RelativeLayout) rootView, customView, progressBar, webView, 13);
                    API.Companion companion = API.Companion;
                    ApiService service = Utils.createService(companion.getUrl());
                    // Enqueued independently of the request in onViewCreated: same token, branch
                    // and currency, but the callback here receives only the fragment.
                    Dispatcher.enqueue(new QueryBuilder(service).withToken(companion.getToken())
                            .withParams(MapUtils.mapOf(new KeyValue<>("branchId", "1376"), new KeyValue<>("currencyId", "1"))),
                            new Menu27InitCallback(this));

                    return binding.root;
                } else {
                    // Example: customView and progressBar exist but the web view does not, so the
                    // failing id becomes R.id.webView before the throw.
                    id_customView = id_webView;
                }
            } else {
                id_customView = id_progressBar;
            }
        }
        String missingId = rootView.getResources().getResourceName(id_customView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
