package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set once, by the first of several competing callers. */
public final class OnceFlag extends AtomicBoolean {
}
