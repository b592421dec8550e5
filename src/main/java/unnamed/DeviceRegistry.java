package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The paired senders, kept as a JSON list under "devices" in the "devices" preferences; the keys
 * of blocked ones under "blocked".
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
        for (DeviceInfo device : getDevices()) {
            entries.add(new DeviceEntry(device.publicKey, device.name, !isBlocked(device.publicKey)));
        }
        return entries;
    }

    public final boolean isBlocked(String publicKey) {
        return prefs.getStringSet("blocked", Collections.emptySet()).contains(publicKey);
    }

    /**
     * Allows or blocks a paired sender: a blocked one is left out of the senders the engine knows
     * as paired.
     */
    public final synchronized void setEnabled(DeviceEntry entry, boolean enabled) {
        Set<String> blocked = new HashSet<>(prefs.getStringSet("blocked", Collections.emptySet()));
        if (enabled) {
            blocked.remove(entry.publicKey);
        } else {
            blocked.add(entry.publicKey);
        }
        prefs.edit().putStringSet("blocked", blocked).apply();
    }
}
