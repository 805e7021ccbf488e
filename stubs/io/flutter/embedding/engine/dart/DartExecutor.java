// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor (Flutter's engine is not
// served by Maven Central): the engine's messenger. No Dart VM is there to run the entry point; it
// records which one the host asked for.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private DartEntrypoint entrypoint;

    /**
     * Only records and logs the entry point; unlike Flutter, which starts that Dart code in the
     * engine, nothing runs here.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        if (this.entrypoint != null) {
            Log.w("DartExecutor", "the engine already runs " + this.entrypoint.dartEntrypointFunctionName);
            return;
        }
        this.entrypoint = entrypoint;
        Log.d("DartExecutor", "entry point " + entrypoint.dartEntrypointLibrary + "#"
                + entrypoint.dartEntrypointFunctionName + " from " + entrypoint.pathToBundle);
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointLibrary;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointLibrary = dartEntrypointLibrary;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
