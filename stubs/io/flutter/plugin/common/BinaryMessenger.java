// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger (Flutter's engine is not served
// by Maven Central): what platform channels talk to Dart through.
package io.flutter.plugin.common;

/**
 * Declares nothing, unlike Flutter's interface.
 */
public interface BinaryMessenger {
}
