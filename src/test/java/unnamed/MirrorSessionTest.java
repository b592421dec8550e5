/*
 * Feeds MirrorSession Annex B byte streams built from hex NAL units through onVideoData, then
 * checks the decoder's input format, the controller's stream info and state, and how the session
 * recovers after a decoder error. Each test reads the session from the mirror field of the
 * PlayerController that PlayerController.INSTANCE.create returns, and end() stops it afterwards.
 * Rendering counters are checked through await, which polls them, rather than read once right
 * after onVideoData.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MirrorSessionTest {
    // parameter sets of a 320x240 clip made with ffmpeg (libx264 baseline, libx265)
    private static final String SPS = "6742c00bd90141fb011000000300100000030140f142a480";
    private static final String PPS = "68cb83cb20";
    private static final String H265_VPS = "40010c01ffff01600000030090000003000003003c959809";
    private static final String H265_SPS = "42010101600000030090000003000003003ca00a080f165959a4932bc05a020000030002000003001410";
    private static final String H265_PPS = "4401c172b46240";

    /**
     * JUnit builds a new test instance for every test method, so create runs once per test and
     * mirror is that controller's session.
     */
    private final PlayerController controller = PlayerController.INSTANCE.create(RuntimeEnvironment.getApplication());
    private final MirrorSession mirror = controller.mirror;

    @After
    public void end() {
        // Runs after each test, even one whose assertion failed, so the session is stopped before
        // the next test builds its own controller.
        mirror.stop();
    }

    /**
     * Gives each hex unit the four-byte start code 00 00 00 01, then its bytes, parsed two hex
     * digits at a time. For example, annexB("68cb83cb20") yields 9 bytes: 00 00 00 01 68 cb 83 cb
     * 20. A unit of odd length makes substring throw.
     */
    private static byte[] annexB(String... units) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String unit : units) {
            out.write(0);
            out.write(0);
            out.write(0);
            out.write(1);
            for (int i = 0; i < unit.length(); i += 2) {
                out.write(Integer.parseInt(unit.substring(i, i + 2), 16));
            }
        }
        return out.toByteArray();
    }

    /**
     * Reading through duplicate() leaves the position of the format's own buffer where it was, so
     * the same key can be read again and still return every byte.
     */
    private static byte[] csd(MediaFormat format, String key) {
        ByteBuffer buffer = format.getByteBuffer(key);
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return bytes;
    }

    /**
     * Polls up to 3000 times with 10 ms sleeps, about 30 s in all, and stops early once the
     * condition holds. The final assertTrue evaluates the condition again, so a timeout fails the
     * test instead of returning quietly.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void anH264StreamConfiguresTheDecoderFromItsParameterSetsAndEndsWaiting() throws Exception {
        // The first call carries both parameter sets plus one more unit and is flagged as a
        // keyframe; the second, unflagged, comes 100000 later in presentation time.
        mirror.onVideoData(annexB(SPS, PPS, "6588840021"), 0L, true);
        mirror.onVideoData(annexB("419a2244"), 100000L, false);
        // Both frames must render, and the controller must take the width from the parameter sets,
        // before the format is inspected.
        await(() -> mirror.renderedFrames == 2L && controller.streamInfo.width == 320);
        // frameCount is checked apart from renderedFrames: it stays 0 here after two rendered
        // frames, while the error test ends with both at 1.
        assertEquals(0L, mirror.frameCount);

        MediaFormat format = mirror.codec.getInputFormat();
        assertEquals("video/avc", format.getString(MediaFormat.KEY_MIME));
        assertEquals(320, format.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(240, format.getInteger(MediaFormat.KEY_HEIGHT));
        // Each stored set keeps its own four-byte start code, so substring(8) drops those 8 hex
        // digits before comparing with the bare set; csd-0 holds the SPS and csd-1 the PPS.
        assertEquals(SPS, hex(csd(format, "csd-0")).substring(8));
        assertEquals(PPS, hex(csd(format, "csd-1")).substring(8));
        assertNotNull(mirror.latency);
        StreamInfo info = controller.streamInfo;
        assertTrue(info.mirrorActive);
        assertEquals(320, info.width);
        assertEquals(mirror.sessionId, info.sessionKey);

        mirror.onSessionEnd();
        assertNull(mirror.codec);
        assertNull(mirror.sessionId);
        assertFalse(controller.streamInfo.mirrorActive);
        assertEquals(ConnectionState.Waiting, controller.state);
    }

    @Test
    public void theH265SettingTakesTheHevcDecoderWithAllThreeSetsInOne() {
        // Settings are replaced before the first onVideoData, so the decoder is chosen under the
        // "H.265" value passed as the fifth argument.
        controller.settings = new AppSettings("TV", false, "Auto", "Auto", "H.265", "", "all", false, false, false, "",
                false, "", false, "", false);
        mirror.onVideoData(annexB(H265_VPS, H265_SPS, H265_PPS, "2801af"), 0L, true);

        // No await here: mirror.codec is read straight after onVideoData returns.
        MediaFormat format = mirror.codec.getInputFormat();
        assertEquals("video/hevc", format.getString(MediaFormat.KEY_MIME));
        assertEquals(320, format.getInteger(MediaFormat.KEY_WIDTH));
        // For HEVC, csd-0 holds VPS, SPS and PPS together, start codes included, so it is compared
        // with annexB of all three and nothing is trimmed.
        assertEquals(hex(annexB(H265_VPS, H265_SPS, H265_PPS)), hex(csd(format, "csd-0")));
    }

    @Test
    public void aDecoderErrorIsCountedAndTheDecoderRestartsAtTheNextKeyframe() throws Exception {
        mirror.onVideoData(annexB(SPS, PPS, "6588840021"), 0L, true);
        await(() -> mirror.renderedFrames == 1L);
        MediaCodec failed = mirror.codec;
        // Null when no decoder failure has been counted yet; the later check treats that as zero.
        Long before = MetricsRecorder.INSTANCE.counts.get("fail.decoder");
        // The CodecException constructor is not public, so it is called by reflection with two
        // ints and the message.
        MediaCodec.CodecException error = ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
                ClassParameter.from(int.class, -1), ClassParameter.from(int.class, 0),
                ClassParameter.from(String.class, "broken stream"));
        // The error is delivered to a MediaCodecCallbacks built for the same mirror and the
        // failing codec, with the byte argument 1.
        new MediaCodecCallbacks(mirror, failed, (byte) 1).onError(failed, error);

        // The count must rise by exactly one, for example from null (0) to 1.
        assertEquals((before == null ? 0L : before) + 1L, (long) MetricsRecorder.INSTANCE.counts.get("fail.decoder"));
        assertNotNull(mirror.codec);
        assertNotSame(failed, mirror.codec);
        // frames wait for the next keyframe: the one before it is dropped, never shown
        mirror.onVideoData(annexB("419a2244"), 100000L, false);
        mirror.onVideoData(annexB("6588840021"), 200000L, true);
        // The one-render wait plus 100 ms gives the earlier non-keyframe time to show up; counts
        // of exactly 1 mean only the keyframe was shown.
        await(() -> mirror.renderedFrames >= 1L);
        Thread.sleep(100);
        assertEquals(1L, mirror.renderedFrames);
        assertEquals(1L, mirror.frameCount);
    }

    /**
     * Two lowercase hex digits per byte. %x prints a negative byte as unsigned, so (byte) -53
     * becomes "cb", not a signed value.
     */
    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
