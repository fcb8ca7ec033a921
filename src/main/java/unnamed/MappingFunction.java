/*
 * Function that turns an AudioDeviceInfo into the name MainActivity.audioDeviceTypeName gives for
 * its type; kind is stored, but apply does not read it.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import com.wellaza.werewolves.MainActivity;

import java.util.function.Function;

/** Kind 11: an AudioDeviceInfo to its short type name. */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object device) {
        // An argument that is not an AudioDeviceInfo fails with ClassCastException.
        return MainActivity.audioDeviceTypeName(((AudioDeviceInfo) device).getType());
    }
}
