// Stand-in for MobTech ShareSDK's cn.sharesdk.framework.PlatformDb (not served by Maven Central):
// the account a platform holds after an authorisation: the client holder's, from showUser with
// the client installed, until removeAccount clears it again.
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

    /** The holder of the platform's client: the same open id and name on each authorisation. */
    void holdAccountOf(String platform) {
        values.put("userID", platform + "-holder-1");
        values.put("nickname", platform + "用户");
        values.put("token", "token-" + platform + "-holder-1");
    }

    void removeAccount() {
        values.clear();
    }
}
