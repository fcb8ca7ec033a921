/*
 * Stand-in for the Flutter engine's renderer (io.flutter.embedding.engine.renderer, shrunk to the
 * name e) that a renderer sink is attached to; no Flutter engine artifact is served.
 */
package io.flutter.embedding.engine.renderer;

public class e {
}
