// Stand-in for okhttp3's Request and its Builder, as JsonPoster calls them.
package okhttp3;

public class Request {
    public final String url;
    public final String method;
    public final FormBody body;

    public Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.body = builder.body;
    }

    public static class Builder {
        public String url;
        public String method = "GET";
        public FormBody body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method, FormBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Request build() {
            // OkHttp rejects a missing or bad url by this point, while this stub fails only at
            // execute.
            return new Request(this);
        }
    }
}
