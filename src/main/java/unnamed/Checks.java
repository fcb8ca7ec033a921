package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    /**
     * Answers text, or throws IllegalArgumentException when it is null or empty.
     */
    public static String requireNotEmpty(String text) {
        return Preconditions.checkNotEmpty(text);
    }
}
