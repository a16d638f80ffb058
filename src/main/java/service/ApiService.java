package service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

/**
 * The app's API server. Its answer to a page request is the address of the page to show.
 */
public interface ApiService {

    @GET("page")
    Call<String> page(@Header("Authorization") String authorization, @QueryMap Map<String, String> params);
}
