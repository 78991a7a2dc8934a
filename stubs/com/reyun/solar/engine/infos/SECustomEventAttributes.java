// Stand-in for the SolarEngine SDK (not served here; likely real names): a custom event, which the
// stand-in does not record.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SECustomEventAttributes {
    public SECustomEventAttributes(String customEventName, JSONObject preProperties, JSONObject customProperties) {
    }
}
