package com.jalrinor.castbay.protocol;

public interface AudioSink {

  // Raw audio bytes.
  void onAudioData(byte[] data, long ptsUs);

  // Decoded PCM samples.
  void onPcmData(byte[] pcm, long ptsUs, int sampleRate);

  void onAudioFlush();
  /**
   * Both position and duration are in seconds.
   */
  void onProgress(double positionSecs, double durationSecs);
  /**
   * Metadata arrives as undecoded binary property list bytes.
   */
  void onMetadata(byte[] bplist);
  // Cover art image bytes.
  void onCoverArt(byte[] data);
  void onVolume(float level);
}
