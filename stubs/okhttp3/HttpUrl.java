// Stand-in for okhttp3's HttpUrl, as JsonPoster calls it: canonicalize percent-encodes a form name
// or value.
package okhttp3;

import java.nio.charset.StandardCharsets;

public class HttpUrl {

    /**
     * Percent-encodes (as UTF-8 bytes) the characters of encodeSet, control characters, '%' unless
     * the input is already encoded, '+' when it would read as a space, and with asciiOnly every
     * non-ASCII character. strict is not used.
     */
    public static String canonicalize(String input, String encodeSet, boolean alreadyEncoded, boolean strict,
                                      boolean plusIsSpace, boolean asciiOnly) {
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < input.length(); ) {
            int c = input.codePointAt(k);
            k += Character.charCount(c);
            // This stub keeps every '%' when alreadyEncoded, while HttpUrl with strict set encodes
            // a '%' not followed by two hex digits.
            boolean encode = c < 0x20 || c == 0x7f || (c >= 0x80 && asciiOnly) || encodeSet.indexOf(c) >= 0
                    || (c == '%' && !alreadyEncoded) || (c == '+' && plusIsSpace);
            if (!encode) {
                out.appendCodePoint(c);
                continue;
            }
            for (byte b : new String(Character.toChars(c)).getBytes(StandardCharsets.UTF_8)) {
                out.append('%').append(String.format("%02X", b & 0xFF));
            }
        }
        return out.toString();
    }
}
