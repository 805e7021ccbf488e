// Stand-in for Flutter's io.flutter.embedding.engine.loader.FlutterLoader (Flutter's engine is not
// served by Maven Central): where the app's compiled Dart bundle lives in its assets.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
