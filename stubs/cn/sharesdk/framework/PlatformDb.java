// Stand-in for MobTech ShareSDK's cn.sharesdk.framework.PlatformDb (not served by Maven Central):
// the account a platform holds after an authorisation. No authorisation service stands behind the
// stand-in, so it stays empty until removeAccount clears it again.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    String getToken() {
        return values.get("token");
    }

    void removeAccount() {
        values.clear();
    }
}
