package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Text encodings of the app. */
public final class Encodings {
    private Encodings() {}

    /** The charset keys and texts are turned into bytes with: UTF-8. */
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
