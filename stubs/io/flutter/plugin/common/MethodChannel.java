// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel (Flutter's engine is not served by
// Maven Central): a named channel between the app and a Flutter module. The handler set here is
// what Dart's calls would reach; with no Dart VM behind the stand-in none come, and the calls the
// app makes to Dart have no receiver and are only logged.
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
        // Only logs the call; Flutter encodes it and sends it through the messenger to Dart.
        Log.d("MethodChannel", name + " -> Dart: " + method + " " + arguments + " (no Dart side)");
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
