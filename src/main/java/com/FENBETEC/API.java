package com.FENBETEC;

/**
 * The settings that point the app at its API server. The defaults are those of the server in stubs/ on this
 * machine.
 */
public final class API {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private String url = "http://localhost:8080/";
        private String token = "stub-token";

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
