package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The paired senders, kept as a JSON list under "devices" in the "devices" preferences; a blocked
 * one carries "blocked": true.
 */
public final class DeviceRegistry {
    public final SharedPreferences prefs;

    public DeviceRegistry(Context context) {
        this.prefs = context.getSharedPreferences("devices", 0);
    }

    public final List<DeviceInfo> getDevices() {
        List<DeviceInfo> devices = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(prefs.getString("devices", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                devices.add(new DeviceInfo(obj.getString("pk"), obj.optString("id"), obj.optString("name")));
            }
        } catch (JSONException e) {
            AppLog.INSTANCE.log(5, "AirPlayManager", "Paired devices unreadable", e);
        }
        return devices;
    }

    /**
     * The paired senders with whether each is allowed.
     */
    public final List<DeviceEntry> snapshot() {
        List<DeviceEntry> entries = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(prefs.getString("devices", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                entries.add(new DeviceEntry(obj.getString("pk"), obj.optString("name"), !obj.optBoolean("blocked")));
            }
        } catch (JSONException e) {
            AppLog.INSTANCE.log(5, "AirPlayManager", "Paired devices unreadable", e);
        }
        return entries;
    }

    /**
     * Allows or blocks a paired sender.
     */
    public final synchronized void setEnabled(DeviceEntry entry, boolean enabled) {
        try {
            JSONArray arr = new JSONArray(prefs.getString("devices", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                if (obj.getString("pk").equals(entry.publicKey)) {
                    obj.put("blocked", !enabled);
                }
            }
            prefs.edit().putString("devices", arr.toString()).apply();
        } catch (JSONException e) {
            AppLog.INSTANCE.log(5, "AirPlayManager", "Paired devices unreadable", e);
        }
    }
}
