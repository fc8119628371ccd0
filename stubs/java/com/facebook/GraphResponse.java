// Stand-in for the Facebook SDK: the answer of a Graph request (the object, or an error message).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return "{Response: " + (error == null ? "responseCode: 200, graphObject: " + jsonObject : "error: " + error) + "}";
    }
}
