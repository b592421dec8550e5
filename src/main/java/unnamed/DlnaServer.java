/*
 * Serves the HTTP side of a UPnP media renderer over blocking sockets. startServer binds a port
 * and starts a daemon accept thread backed by a cached worker pool. readRequest turns raw stream
 * bytes into an HttpRequest with a lowercase-keyed header lookup and a UTF-8 body. handleRequest
 * routes each request by path and method to the device description, a per-service SCPD built
 * inline, SOAP actions passed to the AvTransportService, or SUBSCRIBE/UNSUBSCRIBE calls that edit
 * the shared SubscriptionRegistry entries map. Line and body reads are size-capped, and
 * serverSocket and executor stay unset until startServer has run.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A small blocking-I/O HTTP server that speaks the UPnP device protocol: the
 * device description, the SCPD documents, the SOAP control endpoints, and the
 * GENA event subscriptions.
 */
public final class DlnaServer {

    /** Polling actions that are not logged. */
    public static final Set quietActions = SetsKt.setOf(new String[]{"GetPositionInfo", "GetTransportInfo",
            "GetVolume", "GetMute", "GetMediaInfo"});
    /** Action arguments whose values are sanitized before logging. */
    public static final Set uriFields = SetsKt.setOf(new String[]{"CurrentURI", "CurrentURIMetaData", "NextURI",
            "NextURIMetaData"});

    /**
     * Set by startServer only after a successful bind; null before startServer is called.
     */
    public ServerSocket serverSocket;
    /**
     * Cached pool created in startServer and handed to the accept loop together with the socket.
     */
    public ExecutorService executor;

    /**
     * Receives every parsed SOAP action that reaches a control endpoint; an UpnpException it
     * throws is turned into a SOAP fault.
     */
    public final AvTransportService actionHandler;
    /**
     * Shared subscription table keyed by SID: SUBSCRIBE adds or renews entries, UNSUBSCRIBE
     * removes them, and the initial-event thread looks entries up by SID.
     */
    public final SubscriptionRegistry subscriptions;
    /**
     * Called on every description request; nothing is cached here, so each GET or HEAD gets
     * whatever it returns at that moment.
     */
    public final DeviceDescription descriptionProvider;

    /**
     * Only stores the collaborators; no socket or thread exists until startServer runs.
     */
    public DlnaServer(AvTransportService actionHandler, SubscriptionRegistry subscriptions,
                      DeviceDescription descriptionProvider) {
        this.actionHandler = actionHandler;
        this.subscriptions = subscriptions;
        this.descriptionProvider = descriptionProvider;
    }

    /** @return the port actually bound (may differ from {@code preferredPort} if it was taken). */
    public final int startServer(int preferredPort) throws IOException {
        // Created unbound so SO_REUSEADDR can be set first, because the option is only defined to
        // take effect when set before bind.
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        try {
            // A preferredPort of 0 already asks the OS for an ephemeral port.
            socket.bind(new InetSocketAddress(preferredPort));
        } catch (IOException e) {
            // A fixed port that fails to bind falls back to port 0, while a failure on port 0
            // itself is rethrown. E.g. preferredPort 8080 in use leads to bind(0), and the
            // OS-chosen port is what startServer returns.
            if (preferredPort == 0) {
                throw e; // even an ephemeral port failed — nothing else to try
            }
            // Take any free port instead.
            AppLog.INSTANCE.log(
                Log.INFO,
                "CastBayDlna",
                "DLNA port " + preferredPort + " is taken, using another one",
                null
            );
            // Port 0 lets the OS choose any free port; the caller learns which one through the
            // return value.
            socket.bind(new InetSocketAddress(0));
        }
        // Assigned only after a bind succeeded, so this field never holds an unbound socket.
        serverSocket = socket;
        // A cached pool creates threads on demand for concurrent connections and reuses idle ones.
        ExecutorService workers = executor = Executors.newCachedThreadPool(new NamedThreadFactory((byte) 1));
        // The accept loop runs on its own thread and is given the bound socket, the worker pool
        // and this server.
        Thread acceptThread = new Thread(
            new DispatchRunnable(socket, workers, this, (byte) 7),
            "DLNA-http-accept"
        );
        // Daemon, so the accept loop alone does not keep the JVM running.
        acceptThread.setDaemon(true);
        acceptThread.start();
        // Read back from the socket because it differs from the argument after the fallback or
        // when preferredPort was 0.
        return socket.getLocalPort();
    }

    /** Reads up to {@code limit} bytes, stopping early if the stream ends. */
    public static byte[] readBytes(BufferedInputStream input, int limit) throws IOException {
        int offset = 0;
        // Covers a missing, zero or negative content length: nothing is read from the stream.
        if (limit <= 0) {
            return new byte[0];
        }
        // The allocation is capped at 256 KiB.
        byte[] buffer = new byte[Math.min(limit, 256 * 1024)];
        // Loops because a single read may return fewer bytes than asked; it blocks until the
        // buffer is full or the stream ends. E.g. limit 300000 gives a 262144-byte buffer, and the
        // remaining 37856 bytes stay unread in the stream.
        while (offset < buffer.length) {
            // Asks only for the space left, so offset never passes buffer.length.
            int read = input.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                break; // stream ended early
            }
            offset += read;
        }
        // Hand back the bytes actually read.
        return Arrays.copyOf(buffer, offset);
    }

    /**
     * Reads one line and decodes it as ISO-8859-1, so each byte maps to exactly one char. Returns
     * null only when the stream ends before any byte of a line; an empty line ended by a newline
     * gives "".
     */
    public static String readLine(BufferedInputStream input) {
        try {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            while (true) {
                // Reading byte by byte means nothing past the newline is consumed, so the body
                // after the headers stays in the stream for readBytes.
                int next = input.read();
                if (next < 0) {
                    // A final line without a newline is still returned; only an empty one at end
                    // of stream means no more input.
                    return (line.size() == 0) ? null : line.toString(Charsets.ISO_8859_1.name());
                }
                // Only LF ends a line; CRs are stripped afterwards, so both CRLF and bare LF line
                // endings work.
                if (next == '\n') {
                    String text = line.toString(Charsets.ISO_8859_1.name());
                    // drop trailing carriage returns
                    int end = text.length();
                    // E.g. "Host: a\r\r" becomes "Host: a"; every trailing CR is removed, but a CR
                    // inside the line stays.
                    while (end > 0 && text.charAt(end - 1) == '\r') {
                        end--;
                    }
                    return text.substring(0, end);
                }
                // Reading still continues up to the newline, so a long line is truncated to 8192
                // bytes while the stream stays aligned on the start of the next line.
                if (line.size() < 8192) { // bytes beyond this length are dropped
                    line.write(next);
                }
            }
        } catch (Throwable t) {
            // An IOException from the stream is rethrown as-is without a throws clause, so callers
            // still see it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the request line, then the headers, then a chunked or content-length body. Returns
     * null when the stream is already at its end or the request line has fewer than two
     * space-separated parts.
     */
    public final HttpRequest readRequest(BufferedInputStream input) throws IOException {
        String requestLine = readLine(input);
        if (requestLine == null) {
            return null;
        }
        // Split on single spaces with no limit: "GET /description.xml HTTP/1.1" gives three parts,
        // of which only the method (0) and the target (1) are used.
        List parts = StringsKt.split(requestLine, new char[]{' '}, false, 0);
        if (parts.size() < 2) {
            return null;
        }
        // LineSupplier and NextLineFunction feed the following lines into a lazy sequence, and
        // HeaderSequence turns it into name/value pairs.
        LineSupplier nextLine = new LineSupplier(this, input);
        Sequence lines = SequencesKt.<String>generateSequence((Function0<String>) nextLine, (Function1<String, String>) new NextLineFunction(nextLine, (byte) 1));
        // toMap keeps the last value when a header name repeats.
        Map headers = MapsKt.toMap(
            SequencesKt.toList(new HeaderSequence(lines))
        );
        byte[] body;
        // Lookups here and in handleRequest use lowercase header names.
        String transferEncoding = (String) headers.get("transfer-encoding");
        // Case-insensitive contains, so "Chunked" or "gzip, chunked" both select chunked decoding,
        // which is used in place of any content-length.
        if ((transferEncoding != null)
            && StringsKt.contains(transferEncoding, "chunked", true)) {
            ByteArrayOutputStream bodyBytes = new ByteArrayOutputStream();
            while (true) {
                // Each chunk starts with its size line; end of stream ends the body with what was
                // read so far.
                String sizeLine = readLine(input);
                if (sizeLine == null) {
                    break;
                }
                // Extensions after ';' are ignored and the size is parsed as hex. E.g. "1a;name=v"
                // gives 26 bytes.
                String sizeField = StringsKt.trim((CharSequence) StringsKt.substringBefore(sizeLine, ';', sizeLine)).toString();
                Integer chunkSize = (sizeField != null) ? StringsKt.toIntOrNull(sizeField, 16) : null;
                // A size that does not parse counts as 0 and ends the body just like the
                // terminating zero-size chunk.
                int size = (chunkSize != null) ? chunkSize : 0;
                if (size == 0) {
                    break; // zero-size chunk terminates the body
                }
                // the body as a whole is capped at the same 256 KiB as a single read
                int remaining = 256 * 1024 - bodyBytes.size();
                // Worked case: with 200000 bytes already read, remaining is 62144, so a
                // 100000-byte chunk contributes only 62144 bytes.
                bodyBytes.write(readBytes(input, Math.min(size, remaining)));
                // Once the cap is hit the loop stops and the rest of that chunk stays unread in
                // the stream.
                if (size > remaining) {
                    break;
                }
                readLine(input); // consume the CRLF that ends each chunk's data
            }
            body = bodyBytes.toByteArray();
        } else {
            // Without chunking, the length comes from content-length; a missing, non-numeric or
            // negative value yields an empty body through readBytes, and a value over 256 KiB is
            // capped there.
            String contentLengthHeader = (String) headers.get("content-length");
            Integer contentLength = (contentLengthHeader != null)
                ? StringsKt.toIntOrNull(StringsKt.trim((CharSequence) contentLengthHeader).toString(), 10) : null;
            body = readBytes(input, (contentLength != null) ? contentLength : 0);
        }
        // Upper-cased with Locale.ROOT so the comparisons with "GET", "POST", "SUBSCRIBE" and
        // others do not depend on the default locale.
        String method = ((String) parts.get(0)).toUpperCase(Locale.ROOT);
        // The body is decoded as UTF-8, whatever charset the headers name.
        return new HttpRequest(method, (String) parts.get(1), headers, new String(body, Charsets.UTF_8));
    }

    /**
     * Routes by path, with any query string removed, and by method. Paths outside the description
     * and the service prefixes get 404, while an unmatched path or method under a known service
     * prefix gets 405.
     */
    public final HttpResponse handleRequest(HttpRequest request, String remoteAddress) {
        // E.g. "/description.xml?v=2" becomes "/description.xml"; a target without '?' is used
        // whole.
        String path = StringsKt.substringBefore(request.target, '?', request.target);
        //
        // device description
        //
        if (path.equals("/description.xml")
            && (request.method.equals("GET") || request.method.equals("HEAD"))
        ) {
            // Logged with the caller's address; a missing user-agent shows as empty parentheses.
            String userAgent = (String) request.headers.get("user-agent");
            AppLog.INSTANCE.log(
                Log.INFO,
                "CastBayDlna",
                "Description requested by " + remoteAddress + " (" + (userAgent != null ? userAgent : "") + ")",
                null
            );
            // Fetched on every request, so the served text follows the provider's current value.
            String description = (String) descriptionProvider.get();
            // HEAD gets the same response as GET here.
            return new HttpResponse(200, "OK", description, null, 24);
        }
        //
        // service-scoped endpoints
        //
        DlnaService service = null;
        // The first service in ServiceTypes.ALL whose "/id/" prefixes the path wins. The trailing
        // slash stops "/ab/" from matching a path under "/abc/".
        Iterator iterator = ServiceTypes.ALL.iterator();
        while (iterator.hasNext()) {
            DlnaService candidate = (DlnaService) iterator.next();
            // Case-sensitive prefix test, since ignoreCase is false.
            if (StringsKt.startsWith(path, "/" + candidate.id + "/", false)) {
                service = candidate;
                break;
            }
        }
        // Any other path gets 404, whatever the method.
        if (service == null) {
            return new HttpResponse(404, "Not Found", null, null, 28);
        }
        // SCPD — the service's full capability description
        if (path.equals("/" + service.id + "/scpd.xml")) {
            String scpd;
            // Actions are given as name to argument list, in the order listed. The third
            // ActionArgument value is true for values an action returns and false for values it
            // takes in.
            if (service.equals(ServiceTypes.AV_TRANSPORT)) {
                // INSTANCE_ID is the first argument of every AVTransport action listed below.
                ActionArgument instanceId = ServiceTypes.INSTANCE_ID;
                // Each argument's second name refers to a state variable declared in the list
                // below, as SCPD documents require. E.g. Seek's Unit refers to
                // A_ARG_TYPE_SeekMode, which allows REL_TIME, ABS_TIME and TRACK_NR, and Play's
                // Speed refers to TransportPlaySpeed, which allows only "1".
                scpd = ServiceTypes.buildScpd(
                    MapsKt.mapOf(
                        new Pair("SetAVTransportURI", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("CurrentURI", "AVTransportURI", false),
                            new ActionArgument("CurrentURIMetaData", "AVTransportURIMetaData", false)})),
                        new Pair("GetMediaInfo", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("NrTracks", "NumberOfTracks", true),
                            new ActionArgument("MediaDuration", "CurrentMediaDuration", true),
                            new ActionArgument("CurrentURI", "AVTransportURI", true),
                            new ActionArgument("CurrentURIMetaData", "AVTransportURIMetaData", true),
                            new ActionArgument("NextURI", "NextAVTransportURI", true),
                            new ActionArgument("NextURIMetaData", "NextAVTransportURIMetaData", true),
                            new ActionArgument("PlayMedium", "PlaybackStorageMedium", true),
                            new ActionArgument("RecordMedium", "RecordStorageMedium", true),
                            new ActionArgument("WriteStatus", "RecordMediumWriteStatus", true)})),
                        new Pair("GetTransportInfo", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("CurrentTransportState", "TransportState", true),
                            new ActionArgument("CurrentTransportStatus", "TransportStatus", true),
                            new ActionArgument("CurrentSpeed", "TransportPlaySpeed", true)})),
                        new Pair("GetPositionInfo", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("Track", "CurrentTrack", true),
                            new ActionArgument("TrackDuration", "CurrentTrackDuration", true),
                            new ActionArgument("TrackMetaData", "CurrentTrackMetaData", true),
                            new ActionArgument("TrackURI", "CurrentTrackURI", true),
                            new ActionArgument("RelTime", "RelativeTimePosition", true),
                            new ActionArgument("AbsTime", "AbsoluteTimePosition", true),
                            new ActionArgument("RelCount", "RelativeCounterPosition", true),
                            new ActionArgument("AbsCount", "AbsoluteCounterPosition", true)})),
                        new Pair("GetDeviceCapabilities", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("PlayMedia", "PossiblePlaybackStorageMedia", true),
                            new ActionArgument("RecMedia", "PossibleRecordStorageMedia", true),
                            new ActionArgument("RecQualityModes", "PossibleRecordQualityModes", true)})),
                        new Pair("GetTransportSettings", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("PlayMode", "CurrentPlayMode", true),
                            new ActionArgument("RecQualityMode", "CurrentRecordQualityMode", true)})),
                        new Pair("GetCurrentTransportActions", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("Actions", "CurrentTransportActions", true)})),
                        new Pair("Stop", CollectionsKt.listOf(instanceId)),
                        new Pair("Play", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("Speed", "TransportPlaySpeed", false)})),
                        new Pair("Pause", CollectionsKt.listOf(instanceId)),
                        new Pair("Seek", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId,
                            new ActionArgument("Unit", "A_ARG_TYPE_SeekMode", false),
                            new ActionArgument("Target", "A_ARG_TYPE_SeekTarget", false)})),
                        new Pair("Next", CollectionsKt.listOf(instanceId)),
                        new Pair("Previous", CollectionsKt.listOf(instanceId))
                    ),
                    CollectionsKt.listOf(new StateVariable[]{
                        new StateVariable("TransportState", "string", TransportStates.ALL, 4),
                        new StateVariable("TransportStatus", "string", CollectionsKt.listOf(new String[]{"OK", "ERROR_OCCURRED"}), 4),
                        new StateVariable("TransportPlaySpeed", "string", CollectionsKt.listOf("1"), 4),
                        new StateVariable("NumberOfTracks", "ui4", null, 12),
                        new StateVariable("CurrentTrack", "ui4", null, 12),
                        new StateVariable("CurrentMediaDuration", "string", null, 12),
                        new StateVariable("CurrentTrackDuration", "string", null, 12),
                        new StateVariable("CurrentTrackMetaData", "string", null, 12),
                        new StateVariable("CurrentTrackURI", "string", null, 12),
                        new StateVariable("AVTransportURI", "string", null, 12),
                        new StateVariable("AVTransportURIMetaData", "string", null, 12),
                        new StateVariable("NextAVTransportURI", "string", null, 12),
                        new StateVariable("NextAVTransportURIMetaData", "string", null, 12),
                        new StateVariable("RelativeTimePosition", "string", null, 12),
                        new StateVariable("AbsoluteTimePosition", "string", null, 12),
                        new StateVariable("RelativeCounterPosition", "i4", null, 12),
                        new StateVariable("AbsoluteCounterPosition", "i4", null, 12),
                        new StateVariable("PlaybackStorageMedium", "string", null, 12),
                        new StateVariable("RecordStorageMedium", "string", null, 12),
                        new StateVariable("RecordMediumWriteStatus", "string", null, 12),
                        new StateVariable("PossiblePlaybackStorageMedia", "string", null, 12),
                        new StateVariable("PossibleRecordStorageMedia", "string", null, 12),
                        new StateVariable("PossibleRecordQualityModes", "string", null, 12),
                        new StateVariable("CurrentPlayMode", "string", CollectionsKt.listOf("NORMAL"), 4),
                        new StateVariable("CurrentRecordQualityMode", "string", null, 12),
                        new StateVariable("CurrentTransportActions", "string", null, 12),
                        new StateVariable("LastChange", "string", null, 8),
                        new StateVariable("A_ARG_TYPE_InstanceID", "ui4", null, 12),
                        new StateVariable("A_ARG_TYPE_SeekMode", "string", CollectionsKt.listOf(new String[]{"REL_TIME", "ABS_TIME", "TRACK_NR"}), 4),
                        new StateVariable("A_ARG_TYPE_SeekTarget", "string", null, 12)
                    })
                );
            } else if (service.equals(ServiceTypes.RENDERING_CONTROL)) {
                // Every action here takes INSTANCE_ID first; A_ARG_TYPE_Channel, declared below,
                // allows only "Master", and Volume is a ui2 value.
                ActionArgument instanceId = ServiceTypes.INSTANCE_ID;
                scpd = ServiceTypes.buildScpd(
                    MapsKt.mapOf(
                        new Pair("ListPresets", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId, new ActionArgument("CurrentPresetNameList", "PresetNameList", true)})),
                        new Pair("SelectPreset", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId, new ActionArgument("PresetName", "A_ARG_TYPE_PresetName", false)})),
                        new Pair("GetMute", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId, ServiceTypes.inputArgument("Channel"), new ActionArgument("CurrentMute", "Mute", true)})),
                        new Pair("SetMute", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId, ServiceTypes.inputArgument("Channel"), new ActionArgument("DesiredMute", "Mute", false)})),
                        new Pair("GetVolume", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId, ServiceTypes.inputArgument("Channel"), new ActionArgument("CurrentVolume", "Volume", true)})),
                        new Pair("SetVolume", CollectionsKt.listOf(new ActionArgument[]{
                            instanceId, ServiceTypes.inputArgument("Channel"), new ActionArgument("DesiredVolume", "Volume", false)}))
                    ),
                    CollectionsKt.listOf(new StateVariable[]{
                        new StateVariable("PresetNameList", "string", null, 12),
                        new StateVariable("Mute", "boolean", null, 12),
                        new StateVariable("Volume", "ui2", null, 12),
                        new StateVariable("LastChange", "string", null, 8),
                        new StateVariable("A_ARG_TYPE_InstanceID", "ui4", null, 12),
                        new StateVariable("A_ARG_TYPE_Channel", "string", CollectionsKt.listOf("Master"), 4),
                        new StateVariable("A_ARG_TYPE_PresetName", "string", CollectionsKt.listOf("FactoryDefaults"), 4)
                    })
                );
            } else {
                // Any matched service other than AV_TRANSPORT and RENDERING_CONTROL gets this
                // connection-manager description, whose actions take no InstanceID argument.
                scpd = ServiceTypes.buildScpd(
                    MapsKt.mapOf(
                        new Pair("GetProtocolInfo", CollectionsKt.listOf(new ActionArgument[]{
                            new ActionArgument("Source", "SourceProtocolInfo", true),
                            new ActionArgument("Sink", "SinkProtocolInfo", true)})),
                        new Pair("GetCurrentConnectionIDs", CollectionsKt.listOf(
                            new ActionArgument("ConnectionIDs", "CurrentConnectionIDs", true))),
                        new Pair("GetCurrentConnectionInfo", CollectionsKt.listOf(new ActionArgument[]{
                            ServiceTypes.inputArgument("ConnectionID"),
                            new ActionArgument("RcsID", "A_ARG_TYPE_RcsID", true),
                            new ActionArgument("AVTransportID", "A_ARG_TYPE_AVTransportID", true),
                            new ActionArgument("ProtocolInfo", "A_ARG_TYPE_ProtocolInfo", true),
                            new ActionArgument("PeerConnectionManager", "A_ARG_TYPE_ConnectionManager", true),
                            new ActionArgument("PeerConnectionID", "A_ARG_TYPE_ConnectionID", true),
                            new ActionArgument("Direction", "A_ARG_TYPE_Direction", true),
                            new ActionArgument("Status", "A_ARG_TYPE_ConnectionStatus", true)}))
                    ),
                    CollectionsKt.listOf(new StateVariable[]{
                        new StateVariable("SourceProtocolInfo", "string", null, 8),
                        new StateVariable("SinkProtocolInfo", "string", null, 8),
                        new StateVariable("CurrentConnectionIDs", "string", null, 8),
                        new StateVariable("A_ARG_TYPE_ConnectionStatus", "string", CollectionsKt.listOf(new String[]{"OK", "ContentFormatMismatch", "InsufficientBandwidth", "UnreliableChannel", "Unknown"}), 4),
                        new StateVariable("A_ARG_TYPE_ConnectionManager", "string", null, 12),
                        new StateVariable("A_ARG_TYPE_Direction", "string", CollectionsKt.listOf(new String[]{"Input", "Output"}), 4),
                        new StateVariable("A_ARG_TYPE_ProtocolInfo", "string", null, 12),
                        new StateVariable("A_ARG_TYPE_ConnectionID", "i4", null, 12),
                        new StateVariable("A_ARG_TYPE_AVTransportID", "i4", null, 12),
                        new StateVariable("A_ARG_TYPE_RcsID", "i4", null, 12)
                    })
                );
            }
            // The SCPD is rebuilt on every request rather than stored.
            return new HttpResponse(200, "OK", scpd, null, 24);
        }
        // SOAP control
        if (path.equals("/" + service.id + "/control") && request.method.equals("POST")) {
            // The SOAPACTION header is used only when the body yields no action element at all.
            String soapAction = (String) request.headers.get("soapaction");
            Object parsed;
            try {
                // Every Throwable is caught, so a malformed body leads to the header fallback or a
                // 400 and never to an exception.
                parsed = XmlUtils.findActionElement(request.body);
            } catch (Throwable e) {
                parsed = null; // unparsable body: fall back to the SOAPACTION header
            }
            Element element = (Element) parsed;
            // getLocalName returns null for elements created without namespace awareness, hence
            // the tag-name fallback that drops any prefix, e.g. "u:Play" becomes "Play".
            String actionName = (element != null) ? element.getLocalName() : null;
            if (actionName == null) {
                String tagName = (element != null) ? element.getTagName() : null;
                if (tagName != null) {
                    actionName = StringsKt.substringAfter(tagName, ':', tagName);
                } else if (soapAction != null) {
                    // Quotes and spaces are trimmed and the part after '#' is taken, e.g.
                    // "\"urn:x#Play\"" becomes "Play"; without '#' the whole trimmed value is
                    // used.
                    actionName = StringsKt.substringAfter(StringsKt.trim(soapAction, new char[]{'"', ' '}), '#', StringsKt.trim(soapAction, new char[]{'"', ' '}));
                    // A blank name, such as an empty quoted header, is treated as no action at
                    // all.
                    if (StringsKt.isBlank(actionName)) {
                        actionName = null;
                    }
                }
            }
            // 400 when neither the body nor the header names an action.
            if (actionName == null) {
                return new HttpResponse(400, "Bad Request", null, null, 28);
            }
            // the action element's children are its arguments
            LinkedHashMap arguments = new LinkedHashMap<>();
            // Arguments come only from the body, so with the header fallback the map stays empty.
            NodeList childNodes = (element != null) ? element.getChildNodes() : null;
            if (childNodes != null) {
                int length = childNodes.getLength();
                for (int i = 0; i < length; i++) {
                    Node node = childNodes.item(i);
                    // Text and whitespace nodes between the argument elements are skipped.
                    if (node instanceof Element) {
                        Element child = (Element) node;
                        String argumentName = child.getLocalName();
                        if (argumentName == null) {
                            argumentName = StringsKt.substringAfter(child.getTagName(), ':', child.getTagName());
                        }
                        // getTextContent joins all nested text with entities already resolved, so
                        // escaped XML such as metadata arrives as one unescaped string.
                        String textContent = child.getTextContent();
                        if (textContent == null) {
                            textContent = "";
                        }
                        // A repeated argument name keeps its last value but its first position, as
                        // LinkedHashMap does on put.
                        arguments.put(argumentName, textContent);
                    }
                }
            }
            ActionRequest action = new ActionRequest(actionName, arguments);
            String userAgentHeader = (String) request.headers.get("user-agent");
            String userAgent = (userAgentHeader != null) ? userAgentHeader : "";
            // Actions in quietActions are not logged at all; they still run normally below.
            if (!quietActions.contains(actionName)) {
                // InstanceID is left out of the log line, and the remaining arguments keep their
                // order.
                LinkedHashMap withoutInstanceId = new LinkedHashMap<>();
                for (Object item : action.arguments.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    if (!Objects.equals(entry.getKey(), "InstanceID")) {
                        withoutInstanceId.put(entry.getKey(), entry.getValue());
                    }
                }
                // mapCapacity sizes the map for the known entry count so copying does not rehash.
                Map logged = new LinkedHashMap<>(MapsKt.mapCapacity(withoutInstanceId.size()));
                for (Object item : withoutInstanceId.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String value = (String) entry.getValue();
                    // Only the fields in uriFields pass through AppLog.sanitize; all other values
                    // are logged as received.
                    if (uriFields.contains(entry.getKey())) {
                        value = AppLog.sanitize(value);
                    }
                    logged.put(entry.getKey(), value);
                }
                AppLog.INSTANCE.log(
                    Log.INFO,
                    "CastBayDlna",
                    remoteAddress + " (" + userAgent + ") → " + service.id + "." + actionName + " " + logged,
                    null
                );
            }
            try {
                // The client type comes from the user-agent, which is an empty string when the
                // header is missing.
                List values = actionHandler.handleAction(service, action, ClientType.fromUserAgent(userAgent), remoteAddress);
                // The values returned by the handler become the SOAP response for this service
                // type and action name.
                return new HttpResponse(200, "OK", XmlUtils.buildResponse(service.serviceType, actionName, values), null, 24);
            } catch (UpnpException e) {
                AppLog.INSTANCE.log(
                    Log.INFO,
                    "CastBayDlna",
                    service.id + "." + actionName + " refused: " + e.code + " " + e.description,
                    null
                );
                // UPnP control errors are answered with HTTP 500 and a UPnPError detail carrying
                // the code and the XML-escaped description.
                return new HttpResponse(
                    500,
                    "Internal Server Error",
                    ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                        + "<s:Body><s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                        + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + e.code
                        + "</errorCode><errorDescription>") + XmlUtils.escape(e.description)
                        + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>",
                    null,
                    24
                );
            }
        }
        // GENA eventing
        if (path.equals(service.eventPath()) && request.method.equals("SUBSCRIBE")) {
            // A SID header marks a renewal; without one this is a new subscription, which needs a
            // CALLBACK header.
            String existingSid = (String) request.headers.get("sid");
            String callback = (String) request.headers.get("callback");
            String timeoutHeader = (String) request.headers.get("timeout");
            // Default and upper bound of the subscription length, in seconds.
            int timeout = 1800;
            if (timeoutHeader != null) {
                String timeoutText = StringsKt.trim((CharSequence) timeoutHeader).toString();
                if (timeoutText != null) {
                    // Only the case-sensitive "Second-N" form is parsed; "Second-infinite" or any
                    // other text keeps 1800. E.g. "Second-30" becomes 60 after clamping and
                    // "Second-7200" becomes 1800.
                    Integer requested = StringsKt.toIntOrNull(StringsKt.substringAfter(timeoutText, "Second-", ""), 10);
                    if (requested != null) {
                        timeout = RangesKt.coerceIn((int) requested, 60, 1800);
                    }
                }
            }
            // Absolute expiry in epoch milliseconds, e.g. a timeout of 300 adds 300000 ms to the
            // current time.
            long expiresAt = timeout * 1000L + System.currentTimeMillis();
            Pair subscribed;
            if (existingSid != null) {
                // renewal of an existing subscription
                Subscription existing = (Subscription) subscriptions.entries.get(existingSid);
                // A SID that is not in the table yields 412.
                if (existing != null) {
                    // A renewal moves only the expiry; the callback URLs stay as first registered.
                    existing.expiresAt = expiresAt;
                    subscribed = new Pair(existingSid, Integer.valueOf(timeout));
                } else {
                    subscribed = null;
                }
            } else {
                // the CALLBACK header lists one or more <url> entries
                Sequence matches = new Regex("<([^>]+)>").findAll(callback == null ? "" : callback, 0);
                // Each bracketed match is passed through the two SequenceLambda steps, a map and
                // then a filter, to give the callback URLs.
                Sequence urls = SequencesKt.map(matches, new SequenceLambda((byte) 17));
                List callbackUrls = SequencesKt.toList(SequencesKt.filter(urls, new SequenceLambda((byte) 18)));
                // No usable URL gives 412, just like a renewal of an unknown SID.
                if (!callbackUrls.isEmpty()) {
                    // A new random SID for every new subscription, prefixed with "uuid:".
                    String newSid = "uuid:" + UUID.randomUUID();
                    // Stored before the initial-event thread starts, so that thread can find the
                    // subscription by its SID.
                    subscriptions.entries.put(newSid, new Subscription(service, callbackUrls, expiresAt));
                    // The initial event is sent on its own daemon thread, so the SUBSCRIBE
                    // response does not wait for it.
                    Thread initialEvent = new Thread(
                        new DispatchRunnable(subscriptions, newSid, service, (byte) 6),
                        "DLNA-event-initial"
                    );
                    initialEvent.setDaemon(true);
                    initialEvent.start();
                    subscribed = new Pair(newSid, Integer.valueOf(timeout));
                } else {
                    subscribed = null;
                }
            }
            // Both failure cases, an unknown SID or no callback URL, end up here.
            if (subscribed == null) {
                return new HttpResponse(412, "Precondition Failed", null, null, 28);
            }
            String sid = (String) subscribed.getFirst();
            int timeoutSeconds = ((Number) subscribed.getSecond()).intValue();
            // Only new subscriptions are logged; renewals pass silently.
            if (existingSid == null) {
                String callbackHeader = (String) request.headers.get("callback");
                AppLog.INSTANCE.log(
                    Log.INFO,
                    "CastBayDlna",
                    remoteAddress + " subscribed to " + service.id + " events (" + (callbackHeader != null ? callbackHeader : "") + ")",
                    null
                );
            }
            // Answers with the SID and the clamped timeout, e.g. "Second-1800", and no body.
            return new HttpResponse(
                200,
                "OK",
                null,
                CollectionsKt.listOf(new Pair[]{
                    new Pair("SID", sid),
                    new Pair("TIMEOUT", "Second-" + timeoutSeconds)
                }),
                20
            );
        }
        // A missing or unknown SID still gets 200, since remove on an absent key changes nothing.
        if (path.equals(service.eventPath()) && request.method.equals("UNSUBSCRIBE")) {
            String existingSid = (String) request.headers.get("sid");
            if (existingSid != null) {
                subscriptions.entries.remove(existingSid);
            }
            return new HttpResponse(200, "OK", null, null, 28);
        }
        // Reached for a known service prefix whose path or method matched nothing above, e.g. GET
        // on the control path.
        return new HttpResponse(405, "Method Not Allowed", null, null, 28);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
