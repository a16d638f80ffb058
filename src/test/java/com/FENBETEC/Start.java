package com.FENBETEC;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The start (see README): runs the app in its host, Robolectric, against the server that API's settings name,
 * opens each screen from the options menu as a user would and prints what it shows. Robolectric's web view draws
 * nothing, so the page is fetched here as the web view would fetch it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            ShadowToast.reset();
            activity.onOptionsItemSelected(item);
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = activity.findViewById(R.id.webView);
            View progressBar = activity.findViewById(R.id.progressBar);
            MainActivityTest.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null
                    || ShadowToast.getLatestToast() != null);
            String address = shadowOf(webView).getLastLoadedUrl();
            System.out.println(item.getTitle() + " (" + activity.getSupportFragmentManager()
                    .findFragmentById(android.R.id.content).getClass().getSimpleName() + ")");
            if (address == null) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            } else {
                try (InputStream page = new URL(address).openStream()) {
                    System.out.println("  page " + address + ": "
                            + new String(page.readAllBytes(), StandardCharsets.UTF_8));
                }
                shadowOf(webView).getWebViewClient().onPageFinished(webView, address);
            }
            System.out.println("  progress bar " + (progressBar.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        }
    }
}
