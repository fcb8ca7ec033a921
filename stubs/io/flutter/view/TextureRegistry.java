/*
 * Stand-in for the Flutter engine's texture registry (io.flutter.view.TextureRegistry); no Flutter
 * engine artifact is served. Only the type the project names is here.
 */
package io.flutter.view;

public interface TextureRegistry {
    interface SurfaceProducer {
    }
}
