/*
 * Finds a view inside an inflated layout and builds the Retrofit ApiService. The scalars converter
 * passes response bodies through as plain strings.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import service.ApiService;

public final class Utils {

    /**
     * The first view with this id below root (root itself is not looked at), or null.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child and then the child's descendants. Children are tried
            // in order, so with root holding [A, B], a match anywhere under A wins over B.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static ApiService createService(String url) {
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(ScalarsConverterFactory.create()).build()
                .create(ApiService.class);
    }
}
