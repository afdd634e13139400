/*
 * Static helpers that construct JDK objects for callers, with no shared state.
 */
package retrofit2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.StringJoiner;

public final class Platform$$ExternalSyntheticApiModelOutline0 {
    public static UncheckedIOException m(IOException e) {
        return new UncheckedIOException(e);
    }

    /**
     * Arguments pass unchanged, so delimiter, prefix and suffix keep their given order.
     */
    public static StringJoiner m(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }
}
