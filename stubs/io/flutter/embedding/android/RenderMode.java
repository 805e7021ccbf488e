// Stand-in for Flutter's io.flutter.embedding.android.RenderMode (Flutter's engine is not served by Maven Central).
package io.flutter.embedding.android;

public enum RenderMode {
    surface, texture, image
}
