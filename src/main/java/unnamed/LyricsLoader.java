package unnamed;

import android.util.Log;
import android.content.Context;

import androidx.compose.runtime.State;

import com.jalrinor.castbay.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The lyrics loader: for an audio track with lyrics on, asks the lyrics service
 * (R.string.lyrics_url) for the track's timed lyrics, off the main thread. The service answers
 * LRC lines ("[m:ss.xx]text"); no lyrics (404), no title, lyrics off or any failure give NotFound.
 */
public final class LyricsLoader implements Function2 {
    /**
     * Group 1 is the minutes, group 2 the seconds with an optional fraction, group 3 the rest of
     * the line; for example "[1:23.45]Hello" gives 1, 23.45 and "Hello".
     */
    private static final Pattern LINE = Pattern.compile("^\\[(\\d+):(\\d+(?:\\.\\d+)?)\\](.*)$");
    public final TrackInfo track;
    public final MediaKind kind;
    public final State settings;
    public final ReceiverViewModel viewModel;

    public LyricsLoader(TrackInfo track, MediaKind kind, State settings, ReceiverViewModel viewModel, Continuation continuation) {
        this.track = track;
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The decision is made on the calling thread before the switch to IO, so the settings
        // State is read only here.
        boolean wanted = kind == MediaKind.AUDIO && ((AppSettings) settings.getValue()).showLyrics && track.title != null;
        Context context = viewModel.getApplication();
        // The URL string is read from resources only when lyrics are wanted; otherwise NotFound is
        // returned without any network access.
        return Effects.io(() -> wanted ? load(context.getString(R.string.lyrics_url)) : LyricsResult.NotFound.INSTANCE,
                (Continuation) continuation);
    }

    private LyricsResult load(String address) {
        try {
            // Both text parts are URL-encoded as UTF-8, so "A B" becomes "A+B"; a null artist is
            // sent as an empty value, and the duration is truncated, so 215.8 becomes 215.
            String query = "?title=" + URLEncoder.encode(track.title, "UTF-8")
                    + "&artist=" + URLEncoder.encode(track.artist == null ? "" : track.artist, "UTF-8")
                    + "&duration=" + (int) track.duration;
            HttpURLConnection connection = (HttpURLConnection) new URL(address + query).openConnection();
            try {
                // Connecting and reading may each take up to 5000 ms before an exception ends the
                // attempt.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                // Any status other than 200, including 404, gives NotFound without reading the
                // body.
                if (connection.getResponseCode() != 200) {
                    return LyricsResult.NotFound.INSTANCE;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                List<LyricsLine> lines = new ArrayList<>();
                // Splits on LF or CRLF; lines that don't match the pattern, such as LRC tag lines
                // without a time, are dropped.
                for (String line : body.toString("UTF-8").split("\r?\n")) {
                    Matcher m = LINE.matcher(line.trim());
                    if (m.matches()) {
                        // Start in seconds is minutes × 60 plus seconds, so "[1:23.45]" gives
                        // 83.45; too many minute digits make parseInt throw, which the catch turns
                        // into NotFound.
                        lines.add(new LyricsLine(Integer.parseInt(m.group(1)) * 60 + Double.parseDouble(m.group(2)),
                                m.group(3).trim()));
                    }
                }
                // Sorting by start keeps the lines in time order even if the service sends them
                // out of order; lines with equal starts keep their order in the body.
                lines.sort((a, b) -> Double.compare(a.start, b.start));
                return lines.isEmpty() ? LyricsResult.NotFound.INSTANCE : new LyricsResult.Loaded(new Lyrics(lines));
            } finally {
                // Runs on every path out of the try, including the early NotFound return and any
                // exception.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any exception, from a bad URL, a network failure or parsing, is logged at WARN and
            // turned into NotFound.
            AppLog.INSTANCE.log(Log.WARN, "CastBay", "No lyrics: " + e, null);
            return LyricsResult.NotFound.INSTANCE;
        }
    }
}
