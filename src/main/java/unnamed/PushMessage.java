package unnamed;

import android.os.Bundle;

/** A push as delivered: the intent's extras, and its data map once read (null until set). */
public final class PushMessage {
    public final Bundle extras;
    public java.util.Map data;

    public PushMessage(Bundle extras) {
        this.extras = extras;
    }
}
