/*
 * Reads the paired senders, stored as a JSON array under the "devices" key of the "devices"
 * preferences, and turns each object into a DeviceInfo.
 */
package unnamed;

import android.util.Log;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The paired senders, kept as a JSON list under "devices" in the "devices" preferences.
 */
public final class DeviceRegistry {
    public final SharedPreferences prefs;

    public DeviceRegistry(Context context) {
        this.prefs = context.getSharedPreferences("devices", 0);
    }

    public final List<DeviceInfo> getDevices() {
        List<DeviceInfo> devices = new ArrayList<>();
        try {
            // A missing key reads as "[]", which yields an empty list.
            JSONArray arr = new JSONArray(prefs.getString("devices", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                // "pk" is required, and getString throws when it is absent. "id" and "name" become
                // empty strings through optString.
                devices.add(new DeviceInfo(obj.getString("pk"), obj.optString("id"), obj.optString("name")));
            }
        } catch (JSONException e) {
            // On a parse error the warning is logged, and the senders read before the bad entry
            // are still returned.
            AppLog.INSTANCE.log(Log.WARN, "AirPlayManager", "Paired devices unreadable", e);
        }
        return devices;
    }
}
