// Stand-in for okhttp3's OkHttpClient, as JsonPoster calls it: its timeouts come from the Builder,
// and its calls go over HttpURLConnection.
package okhttp3;

public class OkHttpClient {

    public static class Builder {
        /** Connect timeout in ms. */
        public int w;
        /** Write timeout in ms; HttpURLConnection has none to set. */
        public int x;
        /** Read timeout in ms. */
        public int y;
    }

    public final int connectTimeout;
    public final int readTimeout;

    public OkHttpClient(Builder builder) {
        this.connectTimeout = builder.w;
        this.readTimeout = builder.y;
    }

    public RealCall newCall(Request request) {
        return new RealCall(this, request);
    }
}
