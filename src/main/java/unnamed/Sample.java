package unnamed;

/**
 * The payload of a MinTimeTracker message: a value reported for a key.
 */
public final class Sample {
    public long key;
    public long value;
}
