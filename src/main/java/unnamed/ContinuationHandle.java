/*
 * A suspended computation's continuation (Kotlin's Continuation); Continuation is the same thing
 * under its other name.
 */
package unnamed;

public interface ContinuationHandle {
}
