/*
 * Collects a token and query parameters. build then passes them to ApiService.page, which sends
 * them as the Authorization header and the query string.
 */
package query;

import java.util.Map;

import retrofit2.Call;
import service.ApiService;

/**
 * An authenticated page request to the API server.
 */
public final class QueryBuilder {

    private final ApiService service;
    private String token;
    private Map<String, String> params;

    public QueryBuilder(ApiService service) {
        this.service = service;
    }

    public QueryBuilder withToken(String token) {
        this.token = token;
        return this;
    }

    public QueryBuilder withParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public Call<String> build() {
        // Each call makes a new Call. If withToken was never called, the header becomes "Bearer
        // null", because concatenation turns null into that text.
        return service.page("Bearer " + token, params);
    }
}
