/*
 * Callback interface with a single no-argument, void method, onReleased.
 */
package unnamed;

public interface ReleaseListener {
    void onReleased();
}
