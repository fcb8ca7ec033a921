/*
 * Final class with no members; KeyFunctions.wrap and PrimitiveConfiguration take one.
 */
package unnamed;

public final class PrimitiveKeyset {
}
