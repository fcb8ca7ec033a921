package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Exposes camera DynamicRangeProfiles, the supported ranges, and the ranges for a given spec.
 */
public interface DynamicRangeProfilesProvider {
    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getRangesFor(DynamicRangeSpec range);

    Set getSupportedRanges();
}
