/*
 * Outcome of an interception, used as a stream source through one method. Success hands back its
 * stored stream on every call, and Failure throws its stored IOException each time openStream is
 * called.
 */
package interception;

import java.io.IOException;
import java.io.InputStream;

public abstract class InterceptResult {
    public abstract InputStream openStream() throws IOException;

    public static final class Success extends InterceptResult {
        public final InputStream stream;

        public Success(InputStream stream) {
            this.stream = stream;
        }

        @Override
        public final InputStream openStream() {
            return stream;
        }
    }

    public static final class Failure extends InterceptResult {
        public final IOException error;

        public Failure(IOException error) {
            this.error = error;
        }

        @Override
        public final InputStream openStream() throws IOException {
            throw error;
        }
    }

    public InterceptResult() {
    }
}
