/*
 * Points CloudBlobRequest at the service that CmsStandIn starts and sends one request per verb:
 * GET, JSON POST, PUT, plain and form POST, and DELETE with and without a body. A file download
 * follows the requests. Each request goes through call, which wraps a CmsSubscriber and spins the
 * main looper in await until onSuccess or onFailure fills a two-slot result; succeed then asserts
 * a success whose envelope has code 0. The calls depend on their order, since the login answer
 * supplies the token and user id that later calls use.
 */
package com.drabetro.ctmediacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.ctmediacloud.base.Params;
import com.drabetro.ctmediacloud.config.CloudNetWorkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;

import cms.CmsStandIn;
import rx.Subscriber;

/**
 * Requests of every verb go through CloudBlobRequest to the CMS stand-in, and CmsSubscriber gets
 * the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudBlobRequestTest {
    private CmsStandIn cms;
    private Context context;
    private CloudBlobRequest request;

    @Before
    public void setUp() {
        cms = CmsStandIn.start();
        context = RuntimeEnvironment.getApplication();
        // init runs before every test so that the request targets this run's base URL.
        request = CloudBlobRequest.getInstance();
        request.init(new CloudNetWorkConfig.Builder(context).baseUrl(cms.baseUrl()).build());
    }

    @After
    public void tearDown() {
        // The service is stopped after each test so that the next setUp starts its own.
        cms.stop();
    }

    @Test
    public void eachVerbReachesTheStandInAndTheSubscriberGetsTheEntity() {
        Params sms = new Params();
        sms.put("type", 1);
        sms.put("tel", "13800000009");
        // A null value is included in the parameters, and the request must still go through with
        // it.
        sms.put("uid", null);
        assertEquals("13800000009", data(succeed(r -> request.getData("/peony/v1/vcode", sms, String.class, r))).getString("tel"));

        JSONObject login = new JSONObject();
        login.put("account", "13800000009");
        login.put("verify_code", "123456");
        // Logs in with the number the code was requested for; the returned token is set on the
        // request so that the calls after it carry it.
        JSONObject user = data(succeed(r -> request.postJsonData("/peony/v1/auth", login.toJSONString(), String.class, r)));
        request.setToken(user.getString("token"));

        JSONObject alias = new JSONObject();
        alias.put("alias", "Net");
        // The user id from login is passed next to the body, and the answer echoes the new alias
        // back.
        assertEquals("Net", data(succeed(r -> request.putData("/peony/v1/account", alias.toJSONString(), user.getString("user_id"), String.class, r))).getString("alias"));

        succeed(r -> request.postData("/peony/v3/msg_center/read/all", new Params(), String.class, r));

        // The follow is sent as form data, and the follow-state GET after it must see the change,
        // so these two calls must keep this order.
        succeed(r -> request.postDataForm("/guzzle/v1/mp/follows", "{\"mp_user_ids\":[\"m1\"],\"type\":0}", String.class, r));
        assertTrue(data(succeed(r -> request.getData("/guzzle/v1/mp/is_followed/m1", new Params(), String.class, r))).getBooleanValue("is_follow"));

        succeed(r -> request.deleteData("/peony/v1/subscribe", "{\"post_id\":\"1001\",\"subscribe_type\":\"1\"}", String.class, r));
        succeed(r -> request.delete("/peony/v3/visit/history", String.class, r));

        File file = new File(context.getCacheDir(), "download/thumb.png");
        Object[] done = new Object[1];
        // download reports through a plain rx Subscriber; onCompleted or onError fills the same
        // one-slot array that await polls.
        request.download(cms.baseUrl() + "/files/thumb.png", file.getAbsolutePath(), new Subscriber<InputStream>() {
            @Override public void onCompleted() { done[0] = "completed"; }
            @Override public void onError(Throwable e) { done[0] = e; }
            @Override public void onNext(InputStream inputStream) { }
        });
        await(done);
        assertEquals("completed", done[0]);
        // The saved file must match the served file's length, read from the stubs directory given
        // by the stubs.dir property or ../stubs by default.
        assertEquals(new File(System.getProperty("stubs.dir", "../stubs"), "cms/data/files/thumb.png").length(), file.length());
    }

    private interface Call {
        void start(CmsSubscriber<String> subscriber);
    }

    private static JSONObject data(String body) {
        return JSON.parseObject(body).getJSONObject("data");
    }

    /** The body handed to onSuccess, whose envelope must carry code 0. */
    private String succeed(Call call) {
        Object[] result = call(call);
        // A failure puts its message in the second slot, so the first assert tells success from
        // failure and the second checks the server's code.
        assertEquals("success", result[0]);
        assertEquals(0, JSON.parseObject((String) result[1]).getIntValue("code"));
        return (String) result[1];
    }

    private Object[] call(Call call) {
        // Slot 0 holds the outcome and slot 1 the body or message; await watches only slot 0, so
        // slot 1 is filled first.
        Object[] result = new Object[2];
        call.start(new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                result[1] = s;
                result[0] = "success";
            }

            @Override
            public void onFailure(String msg) {
                result[1] = msg;
                result[0] = "failure";
            }
        });
        await(result);
        return result;
    }

    /** Runs the main looper, where results are delivered, until an answer is in. */
    private static void await(Object[] result) {
        // Gives up after 10 s; between looper runs it sleeps 5 ms so that work on other threads
        // can post its result.
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked because the callers declare no checked
                // exceptions.
                throw new RuntimeException(e);
            }
        }
        assertTrue("no answer in time", result[0] != null);
    }
}
