/*
 * Receives Annex B video data with timestamps and keyframe flags, plus session end.
 */
package com.jalrinor.castbay.protocol;

public interface VideoSink {
  void onVideoData(byte[] annexBData, long ptsUs, boolean isKeyframe);
  void onSessionEnd();
}
