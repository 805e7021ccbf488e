/*
 * Runs as the map step of an Rx request chain: it either returns the typed result or throws
 * CmsException, which the chain delivers to a BaseSubscriber's onFailure.
 */
package com.drabetro.ctmediacloud.parsefunc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.ctmediacloud.base.CmsException;
import com.drabetro.ctmediacloud.config.ApiCode;

import java.io.IOException;

import retrofit2.Response;
import rx.functions.Func1;

/**
 * Turns a CMS response into the entity the caller asked for. The CMS answers with an envelope
 * {"code": 0, "message": "...", "data": ...}:
 * - an error status (4xx, 5xx) fails with the envelope's message, or the status text when the body
 *   has none;
 * - for String the whole body is handed on, since the callers read code, message and data
 *   themselves;
 * - any other class is parsed from data when code is 0 (ApiCode.CODE_SUCCESS), else fails with the
 *   message.
 */
public class ParseEntityFunc<T> implements Func1<Response<String>, T> {
    /**
     * String.class switches off both the envelope parse and the code check.
     */
    private final Class<T> cls;

    public ParseEntityFunc(Class<T> cls) {
        this.cls = cls;
    }

    @Override
    public T call(Response<String> response) {
        if (!response.isSuccessful()) {
            throw new CmsException(new Throwable(errorMessage(response)));
        }
        String body = response.body();
        if (cls == String.class) {
            return cls.cast(body);
        }
        JSONObject envelope = JSON.parseObject(body);
        // getIntValue gives 0 when code is absent, so an envelope without code passes as success.
        if (envelope.getIntValue("code") != ApiCode.CODE_SUCCESS) {
            throw new CmsException(new Throwable(envelope.getString("message")));
        }
        // Example: {"code":0,"data":{"id":7}} with a cls that has a field id gives an instance
        // with id 7; an envelope without data gives null.
        return envelope.getObject("data", cls);
    }

    private static String errorMessage(Response<String> response) {
        String message = null;
        try {
            String error = response.errorBody() == null ? null : response.errorBody().string();
            JSONObject envelope = JSON.parseObject(error);
            message = envelope == null ? null : envelope.getString("message");
        } catch (IOException | RuntimeException e) {
            // not an envelope: the status text stands in
        }
        // Example: a 502 whose body is an HTML page fails to parse as JSON, so with the reason Bad
        // Gateway the message becomes "502 Bad Gateway".
        return message != null ? message : response.code() + " " + response.message();
    }
}
