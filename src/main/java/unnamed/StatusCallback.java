package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Receives the Play services Status of a finished call through onResult.
 */
public interface StatusCallback {
    void onResult(Status status);
}
