// Stand-in for the Facebook SDK: the Graph "me" request, answered from the account a test signed in.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers on the main looper with the fields asked for ("fields", default "id,name") of the token's user.
     * The email is given only with the "email" permission. A token that is not the current one fails (null object).
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String[] account = LoginManager.accountForTest();
            if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken()
                    || account == null || !account[0].equals(accessToken.getUserId())) {
                callback.onCompleted(null, new GraphResponse(null, "Error validating access token: the session is invalid."));
                return;
            }
            List<String> fields = Arrays.asList(parameters.getString("fields", "id,name").split(","));
            JSONObject me = new JSONObject();
            try {
                if (fields.contains("id")) {
                    me.put("id", account[0]);
                }
                if (fields.contains("name")) {
                    me.put("name", account[1]);
                }
                if (fields.contains("email") && accessToken.getPermissions().contains("email") && account[2] != null) {
                    me.put("email", account[2]);
                }
            } catch (JSONException e) {
                throw new FacebookException(e.toString());
            }
            callback.onCompleted(me, new GraphResponse(me, null));
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
