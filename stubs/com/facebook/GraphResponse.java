// Stand-in for the Facebook SDK (not served here): the response of a Graph API request.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public String toString() {
        // Always reports code 200 and no error.
        return "{Response:  responseCode: 200, graphObject: " + jsonObject + ", error: null}";
    }
}
