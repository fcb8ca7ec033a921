/*
 * Holds only a capacity, set at construction with no range check.
 */
package unnamed;

public final class Buffer {
    public final int capacity;

    public Buffer(int capacity) {
        this.capacity = capacity;
    }
}
