/*
 * Tests JsonPoster against the AppTest server, whose port is known only at run time, so url()
 * rebuilds each address from it. The tests cover a form post with a JSON reply, the escaping and
 * percent-encoding of form values, and a null result for a non-JSON reply or a stopped server.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import photo.music.cartoon.photo.filter.effect.callerid.AppTest;

public class JsonPosterTest extends AppTest {

    String url(String folder, String page) {
        return "http://127.0.0.1:" + server.port() + "/api/" + folder + "/" + page;
    }

    @Test
    public void postsTheFormAndParsesTheJsonReply() throws Exception {
        ArrayList<KeyValue> form = new ArrayList<>(List.of(new KeyValue("packagename", "photo.music.cartoon.photo.filter.effect.callerid")));
        JSONObject reply = new JsonPoster().fetchJson(url("top_chart", "apps.php"), form);
        assertEquals(5, reply.getJSONArray("data").length());
        assertEquals("Sketch Studio", reply.getJSONArray("data").getJSONObject(0).getString("AppName"));
        assertEquals("packagename=photo.music.cartoon.photo.filter.effect.callerid", server.lastForm);
    }

    @Test
    public void quotesArriveEscapedAndReservedCharactersPercentEncoded() {
        ArrayList<KeyValue> form = new ArrayList<>(List.of(new KeyValue("my note", "He said \"hi\" & it's 50% off/ok?")));
        new JsonPoster().fetchJson(url("new_release", "apps.php"), form);
        // Spaces become %20, not +. Quotes and the apostrophe are backslash-escaped first, so a
        // quote arrives as %5C%22, and the escaped value is also written back into the KeyValue.
        assertEquals("my%20note=He%20said%20%5C%22hi%5C%22%20%26%20it%5C%27s%2050%25%20off%2Fok%3F", server.lastForm);
        assertEquals("He said \\\"hi\\\" & it\\'s 50% off/ok?", form.get(0).value);
    }

    @Test
    public void aReplyThatIsNotJsonOrNoReplyGivesNull() {
        ArrayList<KeyValue> form = new ArrayList<>(List.of(new KeyValue("packagename", "x")));
        // The policy page answers with HTML, which does not parse as JSON; after stop() nothing
        // answers at all.
        assertNull(new JsonPoster().fetchJson(url("policy", "privacy.html"), form));
        server.stop();
        assertNull(new JsonPoster().fetchJson(url("top_chart", "apps.php"), form));
    }
}
