/*
 * Robolectric tests that run MainActivity against a real ApiServer started on a free port for each
 * test. They cover the page loaded on every menu screen, the toast and hidden progress bar when a
 * request is refused or cannot connect, the reload timeout in MenuCallback, and the error given by
 * a layout that lacks a view. Requests finish on background threads, so the tests wait by idling
 * the main looper until a condition holds.
 */
package com.FENBETEC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.FENBETEC.ui.sub_menu2.menu25Fragment;
import com.FENBETEC.ui.sub_menu2.menu27Fragment;
import com.sun.net.httpserver.HttpServer;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import callbacks.Menu25InitCallback;
import callbacks.Menu25PageLoadCallback;
import retrofit2.Response;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The token matches the one set just below, so
        // requests pass the server's Authorization check.
        server = ApiServer.start(0, "test-token");
        url = "http://localhost:" + server.getAddress().getPort() + "/";
        // These settings are static and shared, so each test resets them here and undoes whatever
        // the previous test changed.
        API.Companion.setUrl(url);
        API.Companion.setToken("test-token");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /** Runs the main thread until done, or for ten seconds at the most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 400 rounds with a 25 ms sleep make the ten seconds. The sleep gives the network thread
        // time to post its result, which the next idle runs. If done never holds, the method
        // returns quietly and the caller's next assertion reports the failure.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
    }

    private static String loadedUrl(MainActivity activity) {
        // Robolectric's web view records loadUrl without loading anything, so this stays null
        // until MenuCallback loads a page.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void eachScreenShowsThePageThatTheServerAnswers() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu();
        // The menu is built by hand so that items can be looked up by their screen-number ids.
        activity.onCreateOptionsMenu(menu);
        for (int screen = 25; screen <= 30; screen++) {
            MenuItem item = menu.findItem(screen);
            assertEquals("Screen " + screen, item.getTitle());
            activity.onOptionsItemSelected(item);
            // The first idle runs the pending fragment commit, so the check looks at the new
            // screen's web view. That view has no loaded address until its own request is
            // answered.
            idleUntil(() -> loadedUrl(activity) != null);

            assertEquals("menu" + screen + "Fragment", activity.getSupportFragmentManager()
                    .findFragmentById(android.R.id.content).getClass().getSimpleName());
            WebView webView = activity.findViewById(R.id.webView);
            // Every screen is expected to get the same address, which the server builds on its own
            // host from the branchId and currencyId it is sent.
            assertEquals(url + "pages/1376/1", loadedUrl(activity));
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getDomStorageEnabled());
            View progressBar = activity.findViewById(R.id.progressBar);
            // The bar is still visible after loadUrl because Robolectric's web view never finishes
            // a page. Calling onPageFinished by hand on the client that MenuCallback set runs the
            // step that hides it.
            assertEquals(View.VISIBLE, progressBar.getVisibility());
            shadowOf(webView).getWebViewClient().onPageFinished(webView, loadedUrl(activity));
            assertEquals(View.GONE, progressBar.getVisibility());
        }
    }

    @Test
    public void aRefusedOrFailedRequestShowsTheErrorAndHidesTheProgressBar() throws Exception {
        // The wrong token makes the server answer 401, so the first screen's callback takes its
        // error branch and shows the status code with the reason phrase.
        API.Companion.setToken("wrong");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertNull(loadedUrl(activity));

        // Binding a socket to a free port and then closing it leaves a port with nothing
        // listening, so the next request fails to connect and reaches onFailure.
        try (ServerSocket closed = new ServerSocket(0)) {
            API.Companion.setUrl("http://localhost:" + closed.getLocalPort() + "/");
        }
        // Resetting here means the wait below sees only the new toast, not the earlier 401 one.
        ShadowToast.reset();
        shadowOf(activity).clickMenuItem(26);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The failure text comes from the connection exception and can vary, so only its presence
        // is checked.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertNull(loadedUrl(activity));
    }

    @Test
    public void aPageIsLoadedAgainOnlyOnceTheTimeoutHasPassed() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> loadedUrl(activity) != null);
        menu25Fragment fragment = (menu25Fragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);

        // Stamping the current time makes the next answer arrive inside the timeout, so
        // MenuCallback returns before loading and the first page stays.
        fragment.lastLoadTime = System.currentTimeMillis();
        // onResponse never reads the call, so passing null is enough.
        new Menu25InitCallback(fragment).onResponse(null, Response.success(url + "pages/1/2"));
        assertEquals(url + "pages/1376/1", loadedUrl(activity));

        // Moving the stamp back by a whole timeout makes the elapsed time at least timeoutMs. With
        // a timeout of 5000 ms, for example, the elapsed time is 5000 ms or more, not below it, so
        // this answer gets loaded.
        fragment.lastLoadTime -= fragment.timeoutMs;
        new Menu25PageLoadCallback(fragment, fragment.binding.webView).onResponse(null, Response.success(url + "pages/1/2"));
        assertEquals(url + "pages/1/2", loadedUrl(activity));
    }

    @Test
    public void aLayoutLackingAViewNamesTheFirstMissingOne() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout root = new RelativeLayout(context);
        // The root carries the progress bar's id, yet the expected error still names the progress
        // bar, so the lookup must search only below the root.
        root.setId(R.id.progressBar); // the root itself is not looked at
        FrameLayout customView = new FrameLayout(context);
        customView.setId(R.id.customView);
        root.addView(customView);
        AdblockWebView webView = new AdblockWebView(context);
        webView.setId(R.id.webView);
        root.addView(webView);
        // This inflater ignores the resource and returns the prepared tree. cloneInContext returns
        // the inflater itself, so a clone also gives that tree.
        LayoutInflater inflater = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup parent, boolean attachToRoot) {
                return root;
            }
        };
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new menu27Fragment().onCreateView(inflater, null, null));
        // Only the progress bar is missing below the root, and the message names it by its full
        // resource name.
        assertEquals("Missing required view with ID: com.FENBETEC:id/progressBar", e.getMessage());
    }
}
