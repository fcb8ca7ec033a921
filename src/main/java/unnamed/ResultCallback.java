package unnamed;

/**
 * Receiver of a pigeon host API's calls.
 */
public interface ResultCallback {
}
