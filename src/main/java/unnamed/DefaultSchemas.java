/*
 * Holds one shared Schema built from the STRING and MESSAGE field types and the schema default.
 */
package unnamed;

public abstract class DefaultSchemas {
    public static final Schema SCHEMA = new Schema(FieldTypes.STRING, FieldTypes.MESSAGE, SchemaDefaults.getDefault());
}
