package unnamed;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

/**
 * What media3's AudioCapabilitiesReceiver keeps private and its HDMI-plug receiver
 * (BroadcastForwarder kind 0) reads: the receiver, its audio attributes and routed device.
 */
public final class ReceiverEntry {
    public final AudioCapabilitiesReceiver receiver;
    public AudioAttributes audioAttributes;
    public AudioDeviceInfo routedDevice;

    public ReceiverEntry(AudioCapabilitiesReceiver receiver, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice) {
        this.receiver = receiver;
        this.audioAttributes = audioAttributes;
        this.routedDevice = routedDevice;
    }
}
