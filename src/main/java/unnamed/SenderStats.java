package unnamed;

/**
 * The sender's latest report on the stream it sends.
 */
public final class SenderStats {
    public final Number width;
    public final Number height;
    public final Number frameRate;
    public final int droppedFrames;
    public final Number rttMs;
    public final Number lossPercent;
    public final Number bitrate;
    public final Number maxBitrate;

    public SenderStats(Number width, Number height, Number frameRate, int droppedFrames, Number rttMs, Number lossPercent, Number bitrate, Number maxBitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.droppedFrames = droppedFrames;
        this.rttMs = rttMs;
        this.lossPercent = lossPercent;
        this.bitrate = bitrate;
        this.maxBitrate = maxBitrate;
    }
}
