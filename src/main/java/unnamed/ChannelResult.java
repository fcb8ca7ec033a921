package unnamed;

/** The answer side of a method call. */
public interface ChannelResult {
}
