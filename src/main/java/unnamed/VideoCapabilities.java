/*
 * Read-only view of size, alignment and frame-rate limits, with a helper that tests a width and
 * height against them.
 */
package unnamed;

import android.util.Range;

public interface VideoCapabilities {
    Range getHeightRangeForWidth(int width);

    int getHeightAlignment();

    Range getSupportedFrameRates();

    Range getSupportedHeights();

    Range getSupportedWidths();

    Range getWidthRangeForHeight(int height);

    int getWidthAlignment();

    boolean isSizeSupported(int width, int height);

    boolean isRotatable();

    // also accepts the swapped size when rotation is allowed
    default boolean isSupported(int width, int height) {
        // Example: 1080x1920 passes when only 1920x1080 is supported and isRotatable is true.
        return isSizeSupported(width, height) || (isRotatable() && isSizeSupported(height, width));
    }
}
