/*
 * A Runnable that carries three untyped arguments and a kind byte; run() switches on the kind,
 * casts the arguments and performs one of several unrelated tasks. Kinds 0 and 1 work as a pair:
 * kind 0 downloads a cover image on the calling thread, then posts a kind 1 instance to the player
 * controller's handler to apply it. Other kinds start a text action mode, report decoder input
 * formats to player analytics, release an AudioTrack, send a DACP remote command, deliver a
 * delayed subscription event, accept server connections, load emoji metadata, register a media
 * metrics session, update media period tracking and attach a surface. Arguments must match the
 * kind's casts, or run() throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Handler;
import android.view.SurfaceView;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import com.google.common.collect.ImmutableList;
import com.jalrinor.castbay.service.DacpClient;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 11 have their own cases, and any other byte value,
     * negative or above 11, takes the video input format branch.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DispatchRunnable(Object target, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Gives the executor to the metadata loader and starts loading. Any failure, including a
     * missing font provider, is reported to the loader callback and shuts the executor down,
     * because no load will use it.
     */
    private final void attachEmojiFont() {
        BackgroundDefaultLoader loader = (BackgroundDefaultLoader) this.target;
        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.payload;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
        try {
            // DefaultEmojiCompatConfig.create returns null when no font provider is found; the
            // null is turned into the exception below so it reaches the same failure path.
            FontRequestEmojiCompatConfig fontConfig = DefaultEmojiCompatConfig.create(loader.context);
            if (fontConfig == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            fontConfig.setLoadingExecutor(executor);
            // The FontLoadCallback is given both the caller's callback and the executor, so the
            // load result can reach the caller.
            BackgroundDefaultLoader.metadataLoader(fontConfig).load(new FontLoadCallback(loaderCallback, executor));
            return;
        } catch (Throwable error) {
            loaderCallback.onFailed(error);
            executor.shutdown();
            return;
        }
    }

    /**
     * Attaches a MediaMetricsListener to the player's analytics and binds its log session id to
     * the player id; when the media_metrics service is absent, it only logs a warning and leaves
     * the player id unchanged.
     */
    private final void registerMetricsSession() {
        Context context = (Context) this.target;
        PlayerImpl player = (PlayerImpl) this.payload;
        PlayerId playerId = (PlayerId) this.extra;

        // getSystemService returns null for this service name on platforms without media metrics
        // support, which is what the null check below relies on.
        MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        MediaMetricsListener metricsListener;
        if (metricsManager == null) {
            metricsListener = null;
        } else {
            metricsListener = MediaMetricsListener.create(context);
        }
        if (metricsListener == null) {
            Log.w("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return;
        }
        AnalyticsCollector analytics = player.analytics;
        // Throws NullPointerException if the player has no analytics collector, before any
        // listener is added.
        analytics.getClass();
        analytics.addListener(metricsListener);
        LogSessionId sessionId = metricsListener.getLogSessionId();
        // The player id accepts one session id only: checkState fails if a non-none id is already
        // stored, so this may run at most once per player id.
        playerId.setLogSessionId(sessionId);
    }

    @Override
    public final void run() {
        // Every branch returns after its task; any Throwable, checked or not, goes to
        // rethrowUnchecked, so run() needs no throws clause.
        try {
            byte kind = this.kind;
            // Null fallback used when the cover download fails.
            Object none = null;
            switch (kind) {
                case 0: {
                    // Downloads the cover image; bodies larger than 5 MiB are discarded.
                    PlayerController controller = (PlayerController) this.target;
                    String url = (String) this.payload;
                    String name = (String) this.extra;
                    Object result;
                    // The labelled blocks route failures: break read means the stream failed after
                    // the connection existed, so it is disconnected before the failure is
                    // recorded; break connect means failure while opening or disconnecting; break
                    // fetch skips the failure path with result holding the bytes or null.
                    fetch: {
                        Throwable error;
                        connect: {
                            HttpURLConnection connection;
                            Throwable fetchError;
                            read: {
                                InputStream inputStream;
                                try {
                                    URLConnection urlConnection = new URL(url).openConnection();
                                    urlConnection.getClass();
                                    connection = (HttpURLConnection) urlConnection;
                                    // The connect and read waits are each capped at 8 seconds, so
                                    // a stalled server fails the fetch instead of blocking this
                                    // thread.
                                    connection.setConnectTimeout(8000);
                                    connection.setReadTimeout(8000);
                                    try {
                                        inputStream = connection.getInputStream();
                                    } catch (Throwable ex) {
                                        fetchError = ex;
                                        break read;
                                    }
                                } catch (Throwable ex) {
                                    error = ex;
                                    break connect;
                                }
                                int length;
                                try {
                                    inputStream.getClass();
                                    // Initial capacity is the stream's available() estimate
                                    // clamped to 8192..5242881 bytes; for example, available() of
                                    // 0 gives 8192.
                                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(Math.max(8192,
                                            inputStream.available()), 5242881));
                                    byte[] chunk = new byte[8192];
                                    for (int count = inputStream.read(chunk); count >= 0; count = inputStream.read(chunk)) {
                                        buffer.write(chunk, 0, count);
                                        // Reading stops once the buffer passes 5242880 bytes, so
                                        // at most one extra 8192-byte chunk is held before the
                                        // oversized body is dropped below.
                                        if (buffer.size() > 5242880) {
                                            break;
                                        }
                                    }
                                    byte[] bytes = buffer.toByteArray();
                                    result = bytes;
                                    result.getClass();
                                    length = bytes.length;
                                } catch (Throwable ex) {
                                    // A read failure closes the stream with that failure as the
                                    // primary cause, adding any close error as suppressed, then is
                                    // handled like a stream failure: disconnect, then record the
                                    // error.
                                    try {
                                        throw ex;
                                    } catch (Throwable ex2) {
                                        try {
                                            CloseableKt.closeFinally(inputStream, ex);
                                            throw ex2;
                                        } catch (Throwable ex3) {
                                            fetchError = ex3;
                                            break read;
                                        }
                                    }
                                }
                                // A body longer than 5242880 bytes means the cap was hit; result
                                // becomes null, so no image is posted.
                                if (length > 5242880) {
                                    result = null;
                                }
                                try {
                                    inputStream.close();
                                } catch (Throwable ex) {
                                    fetchError = ex;
                                    break read;
                                }
                                try {
                                    connection.disconnect();
                                } catch (Throwable ex) {
                                    error = ex;
                                    break connect;
                                }
                                break fetch;
                            }
                            try {
                                connection.disconnect();
                                throw fetchError;
                            } catch (Throwable ex) {
                                error = ex;
                            }
                        }
                        result = ResultKt.createFailure(error);
                    }
                    // A failed fetch is logged at WARN with the error message, and no image is
                    // delivered.
                    Throwable error = SuccessResult.exceptionOrNull(result);
                    if (error != null) {
                        AppLog.INSTANCE.log(android.util.Log.WARN, "AirPlayManager", "Could not load the DLNA cover: " + error.getMessage(), null);
                    }
                    byte[] imageBytes = (byte[]) (!(result instanceof Result.Failure) ? result : none);
                    if (imageBytes != null) {
                        // Posted as kind 1 with the name as key, so the state update happens on
                        // the controller handler's thread and not on this download thread.
                        controller.handler.post(new DispatchRunnable(controller, name, imageBytes, (byte) 1));
                    }
                    return;
                }

                case 1: {
                    PlayerController controller = (PlayerController) this.target;
                    String key = (String) this.payload;
                    byte[] bytes = (byte[]) this.extra;
                    // The image is applied only if the controller is still active and its current
                    // cover key still equals the key this download started with, so a late
                    // download for an older cover is dropped.
                    if (controller.isActive() && Intrinsics.areEqual(controller.currentCoverKey, key)) {
                        controller.updateState(new StateUpdate(bytes, (byte) 0));
                    }
                    return;
                }

                case 2: {
                    ActionModeHost host = (ActionModeHost) this.target;
                    TextActionModeCallback callback = (TextActionModeCallback) this.payload;
                    TextContextMenuSession session = (TextContextMenuSession) this.extra;
                    // Type 1 is ActionMode.TYPE_FLOATING; if the view refuses to start it, the
                    // null result is still stored and the menu session is closed so it does not
                    // stay open with no menu.
                    if ((host.actionMode = host.view.startActionMode(new ActionModeCallbackWrapper(callback), 1)) == null) {
                        session.close();
                    }
                    return;
                }

                case 3: {
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    Format format = (Format) this.payload;
                    DecoderReuseEvaluation reuseEvaluation = (DecoderReuseEvaluation) this.extra;
                    PlayerListener listener = dispatcher.listener;
                    String tag = Util.DEVICE_DEBUG_INFO;
                    PlayerImpl player = listener.player;
                    // The info is stored on the player before the event is sent. Kind 3 sets the
                    // audio input format with event 1009, and the default case sets the video input
                    // format with event 1017.
                    player.audioInputFormat = format;
                    AnalyticsCollector analytics = player.analytics;
                    analytics.onAudioInputFormatChanged(format, reuseEvaluation);
                    return;
                }

                case 4: {
                    AudioTrack track = (AudioTrack) this.target;
                    Handler handler = (Handler) this.payload;
                    AudioSink.Listener listener = (AudioSink.Listener) this.extra;
                    // flush and release run first; the finally block runs even if either throws,
                    // so the listener notification and the counter decrement always happen.
                    try {
                        track.flush();
                        track.release();
                    } finally {
                        // The listener callback is posted only while the handler's looper thread
                        // is alive, since a dead thread would never run it.
                        if (handler.getLooper().getThread().isAlive()) {
                            handler.post(new ActionRunnable(listener, (byte) 9));
                        }
                        // The shared release executor is shut down when the last pending release finishes.
                        synchronized (AudioTrackReleaser.lock) {
                            // Only the decrement that reaches 0 shuts the shared executor down and
                            // clears the static reference; earlier decrements leave it running for
                            // the other pending releases.
                            if (--AudioTrackReleaser.refCount == 0) {
                                ExecutorService executor = AudioTrackReleaser.executor;
                                executor.getClass();
                                executor.shutdown();
                                AudioTrackReleaser.executor = null;
                            }
                        }
                    }
                    return;
                }

                case 5: {
                    // Sends one DACP control request and logs the first response line.
                    DacpClient client = (DacpClient) this.target;
                    RemoteCommand command = (RemoteCommand) this.payload;
                    String commandName = command.name;
                    Endpoint endpoint = (Endpoint) this.extra;
                    InetAddress host = endpoint.host;
                    // Throws NullPointerException on a null client before any socket is opened.
                    client.getClass();
                    Socket socket;
                    Exception error;
                    try {
                        // If the socket cannot even be created, the failure is logged as a warning
                        // and the command is dropped.
                        socket = new Socket();
                    } catch (Exception ex) {
                        error = ex;
                        AppLog.INSTANCE.log(android.util.Log.WARN, "CastBayDacp", "Remote control " + commandName + " failed",
                                error);
                        return;
                    }
                    try {
                        int port;
                        // Both the connect and each later read wait at most 3000 ms.
                        socket.connect(new InetSocketAddress(host, port = endpoint.port), 3000);
                        socket.setSoTimeout(3000);
                        String activeRemote = endpoint.activeRemote;
                        String hostHeader = HostFormat.formatHost(host, port);
                        // A null Active-Remote value throws here and is logged as a failed
                        // command.
                        activeRemote.getClass();
                        // For a command named playpause, the request is GET /ctrl-int/1/playpause
                        // HTTP/1.1, then the Host, Active-Remote and Connection: close headers,
                        // and a blank line that ends the request.
                        String request = StringFormat.finish(new StringBuilder("GET /ctrl-int/1/").append(
                                command.name).append(" HTTP/1.1\r\nHost: ").append(
                                hostHeader).append("\r\nActive-Remote: "),
                                activeRemote, "\r\nConnection: close\r\n\r\n");
                        OutputStream outputStream = socket.getOutputStream();
                        byte[] bytes = request.getBytes(kotlin.text.Charsets.UTF_8);
                        bytes.getClass();
                        outputStream.write(bytes);
                        InputStream inputStream = socket.getInputStream();
                        inputStream.getClass();
                        Charset responseCharset = kotlin.text.Charsets.UTF_8;
                        InputStreamReader reader = new InputStreamReader(inputStream, responseCharset);
                        // Only the first response line, the status line, is read; if the server
                        // closes without sending data, readLine returns null and is logged as
                        // "name -> null".
                        String response = new BufferedReader(reader, 8192).readLine();
                        AppLog.INSTANCE.log(android.util.Log.INFO, "CastBayDacp", commandName + " -> " + response,
                                null);
                    } catch (Throwable socketError) {
                        // On failure the socket is closed with that failure as the primary cause
                        // and the failure is rethrown; an Exception is logged as a failed command,
                        // while an Error passes to the outer handler.
                        try {
                            throw socketError;
                        } catch (Throwable rethrown) {
                            try {
                                CloseableKt.closeFinally(socket, socketError);
                                throw rethrown;
                            } catch (Exception closeError) {
                                error = closeError;
                                AppLog.INSTANCE.log(android.util.Log.WARN, "CastBayDacp",
                                        "Remote control " + commandName + " failed",
                                        error);
                                return;
                            }
                        }
                    }
                    // After a successful exchange the socket is closed here; a close failure is
                    // logged the same way as a failed command.
                    try {
                        socket.close();
                        return;
                    } catch (Exception closeFailure) {
                        error = closeFailure;
                    }
                    AppLog.INSTANCE.log(android.util.Log.WARN, "CastBayDacp", "Remote control " + commandName + " failed",
                            error);
                    return;
                }

                case 6: {
                    SubscriptionRegistry registry = (SubscriptionRegistry) this.target;
                    String sid = (String) this.payload;
                    DlnaService service = (DlnaService) this.extra;
                    // Waits 200 ms, then looks the sid up again and delivers only if it is still
                    // registered, so a subscription removed during the wait gets no event; an
                    // interrupt during the sleep is rethrown by the outer handler.
                    Thread.sleep(200L);
                    Subscription subscription = (Subscription) registry.entries.get(sid);
                    if (subscription != null) {
                        SubscriptionRegistry.deliver(sid, subscription, registry.eventFactory.createEvent(service));
                    }
                    return;
                }

                case 7: {
                    ServerSocket serverSocket = (ServerSocket) this.target;
                    Executor workers = (ExecutorService) this.payload;
                    DlnaServer server = (DlnaServer) this.extra;
                    // Each accepted socket goes to the worker pool as a SocketReader of kind 12,
                    // so this loop only accepts. Closing the server socket makes accept throw
                    // SocketException, which ends the loop quietly; any other IOException is
                    // rethrown and ends this thread.
                    while (!serverSocket.isClosed()) {
                        Socket connection;
                        try {
                            connection = serverSocket.accept();
                        } catch (SocketException ex) {
                            return;
                        }
                        workers.execute(new SocketReader(server, connection, (byte) 12));
                    }
                    return;
                }
                case 8:
                    attachEmojiFont();
                    return;

                case 9:
                    registerMetricsSession();
                    return;

                case 10: {
                    PeriodQueue queue = (PeriodQueue) this.target;
                    ImmutableList.Builder builder = (ImmutableList.Builder) this.payload;
                    MediaPeriodId mediaPeriodId = (MediaPeriodId) this.extra;
                    PlaybackAnalytics analyticsCollector = queue.analyticsCollector;
                    // The built list replaces the tracked periods; its first entry becomes the
                    // playing period and the given id the reading period, while an empty list
                    // leaves both unchanged.
                    ImmutableList periods = builder.build();
                    PeriodTracker periodTracker = analyticsCollector.periodTracker;
                    Player player = analyticsCollector.player;
                    player.getClass();
                    periodTracker.periods = ImmutableList.copyOf(periods);
                    if (!periods.isEmpty()) {
                        periodTracker.playingMediaPeriod = (MediaPeriodId) periods.get(0);
                        mediaPeriodId.getClass();
                        periodTracker.readingMediaPeriod = mediaPeriodId;
                    }
                    // The current period is computed only when none is stored, from the player,
                    // the new list, the playing period and the shared Timeline.Period.
                    if ((MediaPeriodId) periodTracker.currentPlayerMediaPeriod == null) {
                        periodTracker.currentPlayerMediaPeriod = PeriodTracker.findPeriodId(player,
                                (ImmutableList) periodTracker.periods,
                                (MediaPeriodId) periodTracker.playingMediaPeriod,
                                (Timeline.Period) periodTracker.period);
                    }
                    // The cast requires the player to be an ExoPlayer; timelines are refreshed
                    // after the periods so they match the new list.
                    periodTracker.updateTimelines(((ExoPlayer) player).getCurrentTimeline());
                    return;
                }

                case 11:
                    ((SurfaceAttacher) this.target).attach((SurfaceView) this.payload, (ActionRunnable) this.extra);
                    return;

                default: {
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    Format format = (Format) this.payload;
                    DecoderReuseEvaluation reuseEvaluation = (DecoderReuseEvaluation) this.extra;
                    PlayerListener listener = dispatcher.listener;
                    String tag = Util.DEVICE_DEBUG_INFO;
                    PlayerImpl player = listener.player;
                    player.videoInputFormat = format;
                    AnalyticsCollector analytics = player.analytics;
                    analytics.onVideoInputFormatChanged(format, reuseEvaluation);
                    return;
                }
            }
        } catch (Throwable unexpected) {
            throw rethrowUnchecked(unexpected);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged without being
     * wrapped; the RuntimeException return type only lets callers write throw
     * rethrowUnchecked(...), because the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
