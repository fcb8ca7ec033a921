package unnamed;

/**
 * COROUTINE_SUSPENDED is what a suspend function answers when it has not finished yet.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
