// Stand-in for okhttp3's RealCall: execute() sends the request over HttpURLConnection.
package okhttp3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RealCall {
    public final OkHttpClient client;
    public final Request request;

    public RealCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request and reads the whole reply. */
    public Response execute() throws IOException {
        // A repeat execute sends the request again here, while RealCall throws
        // IllegalStateException.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(client.connectTimeout);
            connection.setReadTimeout(client.readTimeout);
            connection.setRequestMethod(request.method);
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", FormBody.CONTENT_TYPE);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.content.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream body = in) {
                    body.transferTo(text);
                }
            }
            // The status code is dropped here, while OkHttp's Response keeps it in code().
            return new Response(new ResponseBody(text.toString(StandardCharsets.UTF_8)));
        } finally {
            connection.disconnect();
        }
    }
}
