// Stand-in for Flutter's io.flutter.plugin.common.MethodCall (Flutter's engine is not served by
// Maven Central): a call from Dart, with its method name and arguments (a map, or a JSON object).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, null when the arguments hold none. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof org.json.JSONObject) {
            return (T) ((org.json.JSONObject) arguments).opt(key);
        }
        // Any other argument type gives null here, unlike Flutter, which throws
        // ClassCastException.
        return null;
    }
}
