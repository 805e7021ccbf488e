// Stand-in for Flutter's io.flutter.embedding.android.ExclusiveAppComponent (Flutter's engine is
// not served by Maven Central).
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
