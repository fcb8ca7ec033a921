/*
 * A function of two untyped arguments that answers one untyped result.
 */
package unnamed;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
