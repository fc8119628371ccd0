/*
 * Each test starts a fresh server, stops it afterwards, and sends one request through call. call
 * fills a JSON body with the method name, builds the API service with an empty user id, and posts
 * the Base64-encoded body to the splash endpoint. The method field therefore decides which answer
 * the server gives.
 */
package com.privonor.fancyquotesmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.android.billingclient.api.RequestHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.SplashRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

/** A request built as the app builds it (RequestHelper, Constant, AppAPI, ApiClient) reaches the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SplashRP call(String method) throws Exception {
        JsonObject json = RequestHelper.newRequest(new Gson());
        json.addProperty(Constant.methodName, method);
        ApiInterface api = RequestHelper.serviceWith(json, Constant.userIdKey, "", ApiInterface.class);
        return api.splash(AppAPI.encodeBase64(json.toString())).execute().body();
    }

    @Test
    public void splashReturnsTheSeededSettings() throws Exception {
        // Seeds ad_type before the request, so the reply must echo it back as the ad network.
        server.setSetting("ad_type", "unity");
        SplashRP settings = call(Constant.splashMethod);
        assertEquals(Constant.statusSuccess, settings.getStatus());
        assertEquals("unity", settings.getAdNetwork());
        // The first product id in the reply must equal the first pack id that InAppPacks queries.
        assertEquals(Constant.firstPackId, settings.getProductIdOne());
    }

    @Test
    public void aRefusedMethodAnswersWithFailureAndMessage() throws Exception {
        // An unknown method still returns a parseable body, with a non-success status and a
        // message naming the method.
        SplashRP reply = call("noSuchMethod");
        assertNotEquals(Constant.statusSuccess, reply.getStatus());
        assertEquals("Unknown method: noSuchMethod", reply.getMessage());
    }
}
