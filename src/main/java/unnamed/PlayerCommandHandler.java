package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles three callback kinds chosen at construction: a volume in decibels, a receiver-stats
 * update and a newly paired device. The volume branch turns decibels into a linear gain and pushes
 * it to the audio output, the sink and the renderer. The pairing branch rewrites the stored device
 * list while holding the registry lock. Every branch returns Unit.
 */
public final class PlayerCommandHandler implements Callback {
    public final PlayerController player;
    public final byte kind;

    public PlayerCommandHandler(PlayerController player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                float volume = (float) arg;
                player.volume = volume;

                // Maps -30..0 dB onto 0..1, so -15 dB gives 0.5, and the next line clamps anything
                // outside that range.
                float percent = (volume - -30f) / 30f;
                float clamped = RangesKt.coerceIn(percent, 0f, 1f);
                player.setNormalizedVolume(clamped);

                float linear;
                // At or below -30 dB the output is muted, and at or above 0 dB it is full gain, so
                // the log is only taken for a percent strictly between 0 and 1.
                if (volume <= -30f) linear = 0f;
                else if (volume >= 0f) linear = 1f;
                else {
                    double logNorm = Math.log(percent);
                    // Takes the larger of the scaled log value and the raw dB, then converts it
                    // with 10^(dB/20), so -20 dB gives 0.1.
                    linear = (float)Math.pow(10, Math.max(logNorm/Constants.logScale * 10, volume) / 20f);
                }

                AudioOutput output = player.audioOutput;
                output.gain = linear;

                // The output's track is read and set while holding its lock.
                synchronized (output.lock) {
                    AudioTrack track = output.audioTrack;
                    if (track != null) track.setVolume(linear);
                }

                MusicStream sink = output.sink;
                AudioTrack track = sink.track;
                if (track != null) {
                    // Errors from the sink's track are ignored, so the renderer still gets the new
                    // gain.
                    try { track.setVolume(linear); }
                    catch (Throwable ignore) {}
                }

                Renderer renderer = player.renderer;
                renderer.volume = linear;
                // The renderer's field is set right away, but its update runs later on the
                // renderer's handler.
                renderer.handler.post(new UpdateTask(renderer, linear, (byte) 1));
                break;
            case 1:
                SenderStats info = (SenderStats) arg;
                info.getClass();

                player.receiverInfo = info;
                // Elapsed realtime keeps counting through wall-clock changes, so the age of these
                // stats can be measured against it.
                player.receiverInfoTimeMs = SystemClock.elapsedRealtime();
                break;
            default:

                DeviceInfo paired = (DeviceInfo) arg;
                paired.getClass();

                AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "Paired with ".concat(AppLog.describe(paired.name)), null);

                DeviceRegistry store = player.registry;
                synchronized (store) {
                    Iterable<DeviceInfo> current = store.getDevices();
                    List<DeviceInfo> updated = new ArrayList<>();
                    // Drops any stored device with the same public key, or with the same id when
                    // the paired id is non-empty, so re-pairing replaces the entry instead of
                    // adding a copy.
                    for (DeviceInfo device : current)
                        if (!device.publicKey.equals(paired.publicKey) && (paired.id.length() <= 0 || !device.id.equals(paired.id)))
                            updated.add(device);

                    // The paired device always ends up last.
                    updated = CollectionsKt.plus(updated, paired);

                    JSONArray devicesJson = new JSONArray();
                    try {
                        for (DeviceInfo device : updated) {
                            JSONObject entry = new JSONObject()
                                    .put("pk", device.publicKey)
                                    .put("id", device.id)
                                    .put("name", device.name);
                            devicesJson.put(entry);
                        }
                    } catch (JSONException e) {
                        // The checked JSONException is rethrown as it is, not wrapped.
                        throw sneakyThrow(e);
                    }

                    // apply writes the preferences asynchronously.
                    store.prefs.edit().putString("devices", devicesJson.toString()).apply();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original exception propagates unchanged, and the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
