// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine (Flutter's engine is not served
// by Maven Central): holds the Dart executor the host starts.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * The context is ignored; the library's engine loads and starts the Flutter native engine
     * here.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** The stand-in runs no Dart, so there is nothing to release. */
    public void destroy() {
    }
}
