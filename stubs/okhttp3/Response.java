// Stand-in for okhttp3's Response: g is its body.
package okhttp3;

public class Response {
    public final ResponseBody g;

    public Response(ResponseBody body) {
        this.g = body;
    }
}
