// Stand-in for DCloud UniMP's io.dcloud.feature.sdk.DCUniMPSDK (not served by Maven Central): the
// host side of mini-programs. It does the host's real file work: a .wgt package (a zip) is
// released into <files>/apps/<appid>, and an app counts as present once released. initialize reads
// the host's native modules from its assets/dcloud_uniplugins.json; until then the SDK is not
// initialized. DCloud's mini-program runtime can't be had, so openUniMP only records the opened app
// (its appid, launch configuration and running state) for the host to send events to and close;
// nothing of the mini-program itself is shown. What its page's uni.requireNativePlugin(name) gives
// it is had from requireNativePlugin.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.common.UniModule;

import org.json.JSONArray;
import org.json.JSONObject;

import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stored but never called in this stub; in DCloud's SDK these fire when a capsule menu item is
     * tapped or a running mini-program sends an event to the host.
     */
    private IMenuButtonClickCallBack menuButtonClickCallBack;
    private IOnUniMPEventCallBack uniMPEventCallBack;
    private boolean initialized;
    /** The host's native modules: class name by the name a mini-program asks for. */
    private final Map<String, String> modules = new HashMap<>();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    /** Registers the modules of the host's assets/dcloud_uniplugins.json ({"nativePlugins": [{"plugins": [{"type", "name", "class"}]}]}). */
    public void initialize(Context context, DCSDKInitConfig config) {
        try (InputStream in = context.getAssets().open("dcloud_uniplugins.json")) {
            JSONArray nativePlugins = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next())
                    .getJSONArray("nativePlugins");
            for (int i = 0; i < nativePlugins.length(); i++) {
                JSONArray plugins = nativePlugins.getJSONObject(i).getJSONArray("plugins");
                for (int j = 0; j < plugins.length(); j++) {
                    JSONObject plugin = plugins.getJSONObject(j);
                    if ("module".equals(plugin.optString("type"))) {
                        modules.put(plugin.getString("name"), plugin.getString("class"));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "no native modules read from dcloud_uniplugins.json", e);
        }
        // The config is ignored here, so menu and capsule settings take no effect, unlike DCloud's
        // SDK; initialized turns true even when the JSON could not be read.
        initialized = true;
    }

    public boolean isInitialize() {
        return initialized;
    }

    /** A new instance of the module registered under name, serving a page in context; null for a name not registered. */
    public UniModule requireNativePlugin(Context context, String name) throws Exception {
        String cls = modules.get(name);
        if (cls == null) {
            return null;
        }
        UniModule module = (UniModule) Class.forName(cls).getDeclaredConstructor().newInstance();
        module.mUniSDKInstance = new UniSDKInstance(context);
        return module;
    }

    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getAbsolutePath();
    }

    public boolean isExistsApp(String appid) {
        Context context = application();
        if (context == null || appid == null) {
            return false;
        }
        String[] files = new File(getAppBasePath(context), appid).list();
        return files != null && files.length > 0;
    }

    public void releaseWgtToRunPath(final String appid, final UniMPReleaseConfiguration configuration,
                                    final IUniMPReleaseCallBack callBack) {
        final Context context = application();
        new Thread(() -> {
            int code = -1;
            Object args = null;
            try {
                File target = new File(getAppBasePath(context), appid);
                unzip(new File(configuration.wgtPath), target);
                code = 1;
            } catch (Exception e) {
                Log.e(TAG, "release " + appid + " failed", e);
                args = e.getMessage();
            }
            final int resultCode = code;
            final Object resultArgs = args;
            handler.post(() -> {
                if (callBack != null) {
                    callBack.onCallBack(resultCode, resultArgs);
                }
            });
        }).start();
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        menuButtonClickCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        uniMPEventCallBack = callBack;
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!isExistsApp(appid)) {
            throw new Exception("mini-program " + appid + " has not been released");
        }
        Log.d(TAG, "open " + appid + " at " + (configuration.redirectPath == null ? "its index page"
                : configuration.redirectPath) + " with " + configuration.extraData);
        return new OpenedUniMP(appid);
    }

    private static void unzip(File wgt, File target) throws IOException {
        deleteTree(target);
        if (!target.mkdirs() && !target.isDirectory()) {
            throw new IOException("cannot create " + target);
        }
        String root = target.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(wgt))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the run path: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static class OpenedUniMP implements IUniMP {
        private final String appid;
        private boolean running = true;

        OpenedUniMP(String appid) {
            this.appid = appid;
        }

        @Override
        public String getAppid() {
            return appid;
        }

        @Override
        public boolean isRuning() {
            return running;
        }

        @Override
        public boolean closeUniMP() {
            // Only the flag changes here; DCloud's closeUniMP closes the mini-program's own
            // screen.
            boolean wasRunning = running;
            running = false;
            return wasRunning;
        }

        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            // The event is only logged; DCloud's SDK delivers it to the running mini-program.
            Log.d(TAG, appid + " <- " + event + ": " + data);
            return running;
        }
    }
}
