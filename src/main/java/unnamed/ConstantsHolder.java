/*
 * Exposes ConfigValue.DEFAULT as a shared constant for implementing types.
 */
package unnamed;

public interface ConstantsHolder {
    public static final ConfigValue DEFAULT_VALUE = ConfigValue.DEFAULT;
}
