// Stand-in for okhttp3's FormBody: already-encoded names and values, sent as
// application/x-www-form-urlencoded.
package okhttp3;

import java.util.List;

public class FormBody {
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";
    public final String content;

    /** The third argument, which JsonPoster passes as null, is not used. */
    public FormBody(List<String> encodedNames, List<String> encodedValues, Object unused) {
        StringBuilder form = new StringBuilder();
        for (int k = 0; k < encodedNames.size(); k++) {
            if (k > 0) {
                form.append('&');
            }
            form.append(encodedNames.get(k)).append('=').append(encodedValues.get(k));
        }
        this.content = form.toString();
    }
}
