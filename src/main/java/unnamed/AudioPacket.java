package unnamed;

/**
 * One packet of AirPlay music: 16-bit stereo PCM at 44.1 kHz and the wall-clock time, in
 * microseconds, at which its first frame is to be heard.
 */
public final class AudioPacket {
    public final byte[] data;
    public final long timestamp;

    public AudioPacket(byte[] data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }
}
