package unnamed;

/**
 * Owner of the lockWithoutOwner function that LockWithoutOwnerReference refers to.
 */
public final class MutexSupport {
}
