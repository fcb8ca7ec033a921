/*
 * Declares no members, so any class may implement it with no code.
 */
package unnamed;

public interface SchemaSource {
}
