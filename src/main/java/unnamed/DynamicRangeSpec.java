package unnamed;

/**
 * An interface that declares no methods, so it serves only as a type.
 */
public interface DynamicRangeSpec {
}
