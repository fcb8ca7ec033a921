/*
 * An enum of two field kinds, STRING then MESSAGE.
 */
package unnamed;

public enum FieldTypes {
    STRING,
    MESSAGE
}
