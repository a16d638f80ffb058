/*
 * Creates one FirebaseAnalytics instance when the class loads and returns that same instance on
 * every call.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider {

    private static final FirebaseAnalytics ANALYTICS = new FirebaseAnalytics();

    public static FirebaseAnalytics getAnalytics() {
        return ANALYTICS;
    }
}
