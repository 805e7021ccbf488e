// Stand-in for MobTech ShareSDK's cn.sharesdk.framework.Platform (not served by Maven Central).
// There is no share or sign-in service behind it. It reports what the real SDK reports on a phone
// without the platform's client: isClientValid answers whether the client app is installed; share
// and showUser end in onError with the platform's "client not exist" exception when it is not.
// With the client, share ends in onComplete (the user shared in the client and came back), and
// showUser in onComplete with the account of the client's holder (the same on each request),
// which the platform's PlatformDb then holds; a test may have the next showUser calls end in
// onError instead (failAuthorisations), as an authorisation error with the client reports.
package cn.sharesdk.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.function.Supplier;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private final String name;
    private final String clientPackage;
    private final Supplier<Throwable> clientNotExist;
    private PlatformActionListener listener;
    private int failures;

    /**
     * clientPackage: package of the platform's client app; clientNotExist: the exception the real
     * SDK reports when the client is missing, null where it falls back to the web.
     */
    protected Platform(String name, String clientPackage, Supplier<Throwable> clientNotExist) {
        this.name = name;
        this.clientPackage = clientPackage;
        this.clientNotExist = clientNotExist;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * removeCookie is ignored in this stub; ShareSDK also clears the platform's web cookies when
     * it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    /**
     * The flag is ignored in this stub; in ShareSDK, true stops authorisation through the client
     * app and uses the web page instead.
     */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void isClientValid(final ShareSDKCallback<Boolean> callback) {
        final boolean valid = isClientInstalled();
        handler.post(() -> callback.onCallback(valid));
    }

    /** For tests: the held account lapses and the next count showUser calls with the client end in onError. */
    public void failAuthorisations(int count) {
        db.removeAccount();
        failures = count;
    }

    /**
     * account is ignored: this stub always gives the client holder, while ShareSDK fetches the
     * named account, or the signed-in user when it is null.
     */
    public void showUser(String account) {
        if (listener != null && isClientInstalled()) {
            final PlatformActionListener l = listener;
            if (failures > 0) {
                failures--;
                handler.post(() -> l.onError(Platform.this, ACTION_USER_INFOR, new Throwable("authorisation failed")));
                return;
            }
            db.holdAccountOf(name);
            // The result map is always empty here; ShareSDK passes the user's profile fields.
            handler.post(() -> l.onComplete(Platform.this, ACTION_USER_INFOR, new HashMap<>()));
            return;
        }
        finish(ACTION_USER_INFOR);
    }

    /**
     * params is ignored and nothing is sent, unlike ShareSDK, which hands the content to the
     * platform's client.
     */
    public void share(ShareParams params) {
        finish(ACTION_SHARE);
    }

    private void finish(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        final boolean installed = isClientInstalled();
        final Throwable missing = installed || clientNotExist == null ? null : clientNotExist.get();
        handler.post(() -> {
            if (missing != null) {
                l.onError(Platform.this, action, missing);
            } else {
                l.onComplete(Platform.this, action, new HashMap<>());
            }
        });
    }

    private boolean isClientInstalled() {
        Context context = ShareSDK.context();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public Bitmap getImageData() {
            return (Bitmap) params.get("imageData");
        }
    }
}
