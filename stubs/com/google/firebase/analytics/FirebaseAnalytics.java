// Stand-in for the analytics service, which is not served whole: the class alone, as the app calls none of its
// members.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
}
