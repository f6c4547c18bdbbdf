// Stand-in for okhttp3's Response: its body.
package okhttp3;

public class Response {
    public final ResponseBody body;

    public Response(ResponseBody body) {
        this.body = body;
    }
}
