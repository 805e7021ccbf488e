/*
 * Opens a Flutter screen, joins its channel (named by the launching intent) to the app once the
 * engine exists, then hands it the app's info with the intent's top style and title.
 */
package com.drabetro.client.flutter;

import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;

/**
 * Full-screen Flutter module opened by JsSdkOpenBuildAppEntity (extras channelName, title,
 * topStyle): once its engine is up, the module's channel is joined to the app through
 * FlutterPluginJump and given the app's info.
 */
public class LocalFlutterActivity extends FlutterActivity {
    private FlutterPluginJump flutterPluginJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because the engine is created here and getFlutterEngine only returns it
        // afterwards.
        super.onCreate(savedInstanceState);
        String channelName = getIntent().getStringExtra("channelName");
        flutterPluginJump = new FlutterPluginJump(this, null, 1, channelName);
        flutterPluginJump.registerWith(getFlutterEngine());
        String topStyle = getIntent().getStringExtra("topStyle");
        String title = getIntent().getStringExtra("title");
        // A missing top style becomes "0" and a missing title the empty string, so neither reaches
        // initInfo as null.
        FlutterUtils.initInfo(this, flutterPluginJump, topStyle == null ? "0" : topStyle, title == null ? "" : title);
    }
}
