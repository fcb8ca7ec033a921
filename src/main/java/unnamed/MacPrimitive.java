/*
 * Class with no members; KeyFunctions.createPrimitive returns a new one for each key.
 */
package unnamed;

public final class MacPrimitive {
}
