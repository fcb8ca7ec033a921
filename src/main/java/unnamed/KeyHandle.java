/*
 * Exposes the two components that make up a key handle.
 */
package unnamed;

public interface KeyHandle {
    FirstComponent getFirst();

    SecondComponent getSecond();
}
