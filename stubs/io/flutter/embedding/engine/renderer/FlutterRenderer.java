/*
 * Stand-in for the Flutter engine's renderer that a renderer sink is attached to; no Flutter engine
 * artifact is served.
 */
package io.flutter.embedding.engine.renderer;

public class FlutterRenderer {
}
