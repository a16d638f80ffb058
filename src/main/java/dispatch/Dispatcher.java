/*
 * Runs a built request with Retrofit's enqueue and hands each outcome to the caller's callback by
 * posting it to the main looper, so the callback can touch views.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import query.QueryBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Dispatcher {

    /**
     * Sends the request off the main thread; the callback gets the answer on the main thread.
     */
    public static void enqueue(QueryBuilder query, Callback<String> callback) {
        // Only the main looper is needed to build this handler, so enqueue can be called from any
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        query.build().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                main.post(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                main.post(() -> callback.onFailure(call, t));
            }
        });
    }
}
