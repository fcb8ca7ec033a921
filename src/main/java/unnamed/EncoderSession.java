/*
 * Offers one operation, terminate, taking no arguments and answering nothing.
 */
package unnamed;

public interface EncoderSession {
    void terminate();
}
