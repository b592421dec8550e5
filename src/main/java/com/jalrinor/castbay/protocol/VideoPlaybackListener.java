/*
 * Callbacks to play a URL from a start position, set rate, seek, stop and report playback info.
 */
package com.jalrinor.castbay.protocol;

public interface VideoPlaybackListener {
  void onPlay(String url, float startPositionSec);
  void onRate(float rate);
  void onSeek(float positionSec);
  void onStop();
  double[] playbackInfo();
}
