package unnamed;

/**
 * Counts pending work and takes the value once nothing is pending.
 */
public abstract class CountdownTarget {
    public int count;

    public abstract void deliver(Object value);
}
