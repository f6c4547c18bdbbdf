// Stand-in for okhttp3's ResponseBody: string() gives its text.
package okhttp3;

public class ResponseBody {
    public final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String string() {
        // Repeat calls work here, unlike OkHttp, where the body reads only once.
        return text;
    }
}
