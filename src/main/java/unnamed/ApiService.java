package unnamed;

/**
 * Same as ApiHandle.
 */
public interface ApiService extends ApiHandle {
}
