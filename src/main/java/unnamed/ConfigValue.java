package unnamed;

/**
 * An enum whose single constant is DEFAULT, its one shared value.
 */
public enum ConfigValue {
    DEFAULT
}
