/*
 * Feeds PCM packets, compressed frames, metadata, cover art and progress into the controller's
 * AudioOutput and observes the results through Robolectric's AudioTrack shadow. A listener records
 * each write as the track's identity hash and its byte count, and because writes arrive
 * asynchronously the tests poll that list. PCM packets carry a presentation time in wall-clock
 * microseconds, and the tests check how lateness or drift against the track changes what gets
 * written: frames trimmed, repeated or skipped. The StreamInfo flags and TrackInfo on the
 * controller are checked alongside.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Looper;

import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSDictionary;
import com.jalrinor.castbay.host.HostAudioTrack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAudioTrack.class)
public class AudioOutputTest {
    /** 100 ms of 44.1 kHz stereo PCM. */
    private static final int PACKET = 17640;

    private final PlayerController controller = PlayerController.INSTANCE.create(RuntimeEnvironment.getApplication());
    private final AudioOutput output = controller.audioOutput;
    /**
     * Written by the playout thread while the test reads it, hence a concurrent list.
     */
    private final List<int[]> writes = new CopyOnWriteArrayList<>();
    /**
     * The identity hash tells tracks apart without holding a reference to them.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener =
            (track, data, format) -> writes.add(new int[]{System.identityHashCode(track), data.length});

    @Before
    public void listen() {
        // a first track is slow to make in a new sandbox; the playout's packets would be late
        new TimedTrack(output.sink, 0).close();
        // Registered after the warm-up track, so only this test's writes are recorded.
        ShadowAudioTrack.addAudioDataListener(listener);
    }

    @After
    public void stop() {
        // The listener list is static, so it must be removed or it would keep filling this test's
        // list in later tests.
        ShadowAudioTrack.removeAudioDataListener(listener);
        output.stop();
    }

    private static long nowMicros() {
        // Milliseconds scaled to microseconds, the unit of the timestamps given to onPcmData.
        return System.currentTimeMillis() * 1000L;
    }

    private void awaitWrites(int count) throws InterruptedException {
        // Polls every 10 ms, up to about 30 s, before the count is asserted.
        for (int i = 0; i < 3000 && writes.size() < count; i++) {
            Thread.sleep(10);
        }
        assertTrue("writes: " + writes.size(), writes.size() >= count);
    }

    @Test
    public void aLateFirstPacketLosesItsLatePart() throws Exception {
        output.onPcmData(new byte[PACKET], nowMicros() - 50000L, 44100);
        awaitWrites(1);
        // 50 ms late is 2205 frames of 4 bytes skipped (a little more for the time taken)
        int written = writes.get(0)[1];
        // 2205 frames of 4 bytes are 8820 bytes; the lower bound allows up to 5292 more bytes,
        // 1323 frames or 30 ms, for the time taken.
        assertTrue("written " + written, written <= PACKET - 8820 && written > PACKET - 8820 - 5292);
        // Playing PCM marks the audio as active.
        assertTrue(controller.streamInfo.audioActive);
    }

    @Test
    public void driftIsTrimmedPaddedOrSkippedAndAStalledTrackCloses() throws Exception {
        // Due 20 ms ahead, so the first packet is not late and is written whole.
        long t0 = nowMicros() + 20000L;
        output.onPcmData(new byte[PACKET], t0, 44100);
        awaitWrites(1);
        // Kept so the test can check later that this very track was closed.
        AudioTrack track = output.sink.track;
        // 15 ms behind the track: one frame trimmed
        output.onPcmData(new byte[PACKET], t0 + 100000L - 15000L, 44100);
        // then 15 ms ahead of it (after 8819 frames): one frame repeated
        output.onPcmData(new byte[PACKET], t0 + 199977L + 15000L, 44100);
        // then 60 ms behind (after 13230 frames): the late 60 ms skipped
        output.onPcmData(new byte[PACKET], t0 + 300000L - 60000L, 44100);
        awaitWrites(4);
        // 15 ms of drift is corrected by one frame per packet: 4 bytes fewer here, 4 bytes more in
        // the next write.
        assertEquals(PACKET - 4, writes.get(1)[1]);
        assertEquals(PACKET + 4, writes.get(2)[1]);
        int skipped = writes.get(3)[1];
        // 60 ms is 2646 frames, or 10584 bytes, with the same 30 ms tolerance as above.
        assertTrue("written " + skipped, skipped <= PACKET - 10584 && skipped > PACKET - 10584 - 5292);

        // the host's clock moves past a second without packets
        Thread.sleep(100);
        // The looper clock jumps 1.1 s with no packets, and the track is then closed off the test
        // thread, so the loop waits up to 1 s for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (int i = 0; i < 100 && output.sink.track != null; i++) {
            Thread.sleep(10);
        }
        // A released AudioTrack reports STATE_UNINITIALIZED.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals(null, output.sink.track);
    }

    @Test
    public void flushDropsQueuedAudioAndStartsANewTrack() throws Exception {
        long t0 = nowMicros() + 20000L;
        output.onPcmData(new byte[PACKET], t0, 44100);
        // due 0.9 s after the track can play it: waited for, then dropped by the flush
        output.onPcmData(new byte[PACKET], t0 + 1000000L, 44100);
        awaitWrites(1);
        AudioTrack before = output.sink.track;
        output.onAudioFlush();
        // The flush stops the track's playing state at once, before the old track is gone.
        assertTrue(!controller.streamInfo.track.playing);
        for (int i = 0; i < 300 && output.sink.track != null; i++) {
            Thread.sleep(10);
        }
        // A half packet due 1 s ahead; it must go to a new track.
        output.onPcmData(new byte[PACKET / 2], nowMicros() + 1000000L, 44100);
        awaitWrites(2);
        // The extra 400 ms shows that the second packet queued before the flush is never written:
        // exactly two writes.
        Thread.sleep(400);
        assertEquals(2, writes.size());
        assertEquals(PACKET / 2, writes.get(1)[1]);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, before.getState());
        assertNotSame(before, output.sink.track);
        assertTrue(controller.streamInfo.track.playing);
    }

    @Test
    public void compressedAudioGoesThroughTheDecoderToTheTrackAndLeavesMirroringShown() throws Exception {
        // A mirroring session is shown first so the test can check that compressed audio leaves it
        // shown.
        controller.showStream(new StreamInfo("Alice", 320, 240, null, "m1", false, false, true, false, false, false));
        byte[] frame = new byte[400];
        frame[0] = 0x21;
        output.onAudioData(frame, 0L);
        output.onAudioData(frame, 23219L);
        awaitWrites(2);
        // Each decoded write is 400 bytes, and the decoder's track runs at 44100 Hz.
        assertEquals(400, writes.get(1)[1]);
        assertEquals(44100, output.audioTrack.getSampleRate());
        assertTrue(controller.streamInfo.mirrorActive);
        // Compressed audio does not set audioActive, so the screen stays on mirroring.
        assertTrue(!controller.streamInfo.audioActive);
    }

    @Test
    public void metadataCoverAndProgressBecomeTheTrack() throws Exception {
        NSDictionary meta = new NSDictionary();
        meta.put("title", "Song");
        meta.put("artist", "Singer");
        meta.put("album", "Record");
        meta.put("duration", 215.5d);
        // Metadata arrives as a binary property list.
        output.onMetadata(BinaryPropertyListWriter.writeToArray(meta));
        output.onCoverArt(new byte[]{1, 2, 3});
        output.onProgress(12.0d, 215.5d);

        StreamInfo info = controller.streamInfo;
        // Metadata, cover and progress alone mark audio as active and move the controller to
        // Streaming.
        assertTrue(info.audioActive);
        assertEquals(ConnectionState.Streaming, controller.state);
        TrackInfo track = info.track;
        assertEquals("Song", track.title);
        assertEquals("Singer", track.artist);
        assertEquals("Record", track.album);
        assertEquals(215.5d, track.duration, 0.0d);
        assertEquals(12.0d, track.position, 0.0d);
        assertArrayEquals(new byte[]{1, 2, 3}, track.artwork);

        // a broken plist leaves the track as it was
        output.onMetadata(new byte[]{'b', 'p', 'l', 'i', 's', 't', '0', '0', 9});
        assertEquals("Song", controller.streamInfo.track.title);
    }
}
