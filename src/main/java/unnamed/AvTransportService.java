/*
 * Answers UPnP media-rendering actions for a DLNA cast target, turning each request into calls on
 * the shared DlnaCastController or into name/value pairs for the response. handleAction is the
 * entry point. For actions in supportedActions it first asks the controller for cast access, then
 * routes by service type to handleAvTransportAction, handleRenderingAction or handleStaticAction.
 * The URI and metadata from the last successful SetAVTransportURI are kept here and reused by the
 * query actions and by getStateVariableValues. Bad requests surface as UpnpException carrying a
 * UPnP error code.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * handleAction and getStateVariableValues lock this instance, so the transport and rendering
 * handlers run under that lock when they are reached through handleAction.
 */
public final class AvTransportService {
    public final DlnaCastController controller;
    /**
     * Action names that trigger a cast-access request in handleAction before dispatch; query
     * actions such as GetMediaInfo are not in it and skip that step.
     */
    public static final Set supportedActions;

    /**
     * Builds the state-variable list for one service from a fresh controller snapshot; an unknown
     * service gets an empty list. TransportState reports NO_MEDIA_PRESENT until a URI has been
     * set, whatever state the snapshot holds.
     */
    public final synchronized List getStateVariableValues(DlnaService service) {
        // Throws NullPointerException on a null service before any work is done.
        service.getClass();
        TransportSnapshot snapshot = this.controller.getPlaybackState();
        if (service.equals(ServiceTypes.AV_TRANSPORT)) {
            return CollectionsKt.listOf(
                new Pair[]{
                    new Pair("TransportState", this.currentUri.length() == 0 ? "NO_MEDIA_PRESENT" : snapshot.state),
                    new Pair("TransportStatus", ""),
                    new Pair("CurrentTransportActions", this.getCurrentTransportActions(snapshot)),
                    new Pair("AVTransportURI", this.currentUri),
                    new Pair("CurrentTrackURI", this.currentUri),
                    new Pair("CurrentMediaDuration", TransportStateNames.formatDuration(snapshot.duration)),
                    new Pair("CurrentTrackDuration", TransportStateNames.formatDuration(snapshot.duration))});
        } else if (service.equals(ServiceTypes.RENDERING_CONTROL)) {
            // Mute is encoded as "1" or "0", the same encoding GetMute returns.
            return CollectionsKt.listOf(
                new Pair[] {
                    new Pair("Volume", String.valueOf(snapshot.volume)),
                    new Pair("Mute", snapshot.mute ? "1" : "0")
                });
        } else {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * If requestCastAccess throws, the exception leaves this method and the action is never
     * dispatched. The last argument tells the controller whether the request is SetAVTransportURI.
     */
    public final synchronized List handleAction(DlnaService service, ActionRequest action, String clientName, String remoteIp) throws UpnpException {
        if (AvTransportService.supportedActions.contains(action.name)) {
            String senderName;
            // With no client name, the sender name is derived from the CurrentURI argument through
            // MimeTypes.guess, the same fallback SetAVTransportURI uses.
            if (clientName.length() == 0) {
                senderName = MimeTypes.guess((String) action.arguments.get("CurrentURI"));
            } else {
                senderName = clientName;
            }
            controller.requestCastAccess(remoteIp, senderName, action.name.equals("SetAVTransportURI"));
        }

        // Any service other than AV transport or rendering control goes to handleStaticAction.
        if (service.equals(ServiceTypes.AV_TRANSPORT)) {
            return this.handleAvTransportAction(action, clientName);
        } else {
            return service.equals(ServiceTypes.RENDERING_CONTROL)
                    ? this.handleRenderingAction(action)
                    : handleStaticAction(action);
        }
    }

    /**
     * Answers the fixed connection queries with constant values; any other action name raises 401
     * Invalid Action.
     */
    public static List handleStaticAction(ActionRequest action) throws UpnpException {
        List outputs;
        switch (action.name) {
            case "GetCurrentConnectionIDs":
                return CollectionsKt.listOf(new Pair("ConnectionIDs", "0"));
            case "GetProtocolInfo":
                String TYPE_MP4 = "video/mp4";
                String TYPE_FLV = "video/flv";
                String TYPE_MKV = "video/x-matroska";
                String TYPE_MOV = "video/quicktime";
                // The Sink value maps each MIME entry through GroupExtractor and joins the results
                // with commas. The limit of -1 means no truncation, so the "..." marker is never
                // used. The FLAC types are appended only on API level 27 and above.
                outputs = CollectionsKt.listOf(new Pair[] {
                    new Pair("Source", ""),
                    new Pair("Sink",
                        CollectionsKt.joinToString(
                            CollectionsKt.plus(
                                (Collection) CollectionsKt.listOf(new String[]{
                                    TYPE_MP4,
                                    "",
                                    TYPE_FLV,
                                    "video/mpeg",
                                    TYPE_MKV,
                                    "",
                                    TYPE_MOV,
                                    "video/MP2T",
                                    "application/vnd.apple.mpegurl",
                                    "application/x-mpegURL",
                                    "application/dash+xml",
                                    "audio/mpeg",
                                    "audio/mp4",
                                    "audio/aac",
                                    "audio/wav",
                                    "audio/ogg"}),
                                    Build.VERSION.SDK_INT >= 27 ?
                                        CollectionsKt.listOf(new String[]{
                                            "audio/flac",
                                            "audio/x-flac"})
                                    : CollectionsKt.emptyList()),
                                ",",
                                "",
                                "",
                                -1,
                                "...",
                                new GroupExtractor((byte) 9)))
                    });
                return outputs;
            case "GetCurrentConnectionInfo":
                outputs = CollectionsKt.listOf(new Pair[]{
                    new Pair("", "0"),
                    new Pair("AVTransportID", "0"),
                    new Pair("ProtocolInfo", ""),
                    new Pair("PeerConnectionManager", ""),
                    new Pair("PeerConnectionID", "-1"),
                    new Pair("Direction", "Input"),
                    new Pair("Status", "")});
                return outputs;
        }
        throw new UpnpException("Invalid Action", 401);
    }

    /**
     * Reads one snapshot at entry, so every field in a response comes from the same moment.
     * Actions that change state return an empty list, and errors use UPnP codes 401, 701, 710, 711
     * and 714.
     */
    public final List handleAvTransportAction(ActionRequest action, String clientName) throws UpnpException {
        TransportSnapshot snapshot = this.controller.getPlaybackState();
        List empty = CollectionsKt.emptyList();
        switch (action.name) {
                case "SetAVTransportURI": {
                    String uri = (String) action.arguments.get("CurrentURI");
                    String trimmedUri;
                    if (uri != null) {
                        String trimmedValue = StringsKt.trim((CharSequence) uri).toString();
                        trimmedUri = trimmedValue.length() > 0 ? trimmedValue : null;
                    } else {
                        trimmedUri = null;
                    }

                    // A missing, empty or whitespace-only CurrentURI is rejected with 714 before
                    // any state changes.
                    if (trimmedUri == null)
                        throw new UpnpException("Illegal MIME-type", 714);
                    else {
                        // Defaulting to empty lets every DIDL lookup below work on a non-null
                        // string.
                        String metaData = (String) action.arguments.get("CurrentURIMetaData");
                        if (metaData == null) {
                            metaData = "";
                        }

                        // Uses the same MimeTypes.guess fallback as handleAction, but on the
                        // trimmed URI.
                        String senderName = clientName.length() == 0 ? MimeTypes.guess(trimmedUri) : clientName;

                        String upnpClass = DidlParser.extract(metaData, "");
                        if (upnpClass == null) {
                            upnpClass = "";
                        }

                        // Walks every protocolInfo attribute and keeps the first third field for
                        // which DidlParser.normalize returns null, skipping fields that normalize
                        // to non-null. If none qualify, mimeType ends as null and then becomes
                        // empty.
                        Iterator protocolMatches = new Regex(
                                "protocolInfo=\"[^:\"]*:[^:\"]*:([^:\"]+)").findAll(metaData, 0).iterator();
                        String mimeType;
                        do {
                            if (!protocolMatches.hasNext()) {
                                mimeType = null;
                                break;
                            }
                            MatchResult match = (MatchResult) protocolMatches.next();
                            mimeType = match.getGroupValues().get(1);
                        } while (DidlParser.normalize(mimeType, null) != null);
                        if (mimeType == null) {
                            mimeType = "";
                        }

                        String path = StringsKt.substringBefore(trimmedUri, '?', trimmedUri);
                        String ext = StringsKt.substringAfterLast(
                            StringsKt.substringAfterLast(path, '/', path),
                            '.',
                            "").toLowerCase(Locale.ROOT);

                        boolean isImage;
                        // An imageItem class or an image/ MIME makes the media an image. An audio
                        // or video class, or any other MIME, means not an image. Only when both
                        // hints are missing does the extension decide.
                        if (StringsKt.startsWith(upnpClass, "imageItem", false) || StringsKt.startsWith(mimeType, "image/", false)) {
                            isImage = true;
                        } else if (!StringsKt.startsWith(upnpClass, "audioItem", false) && !StringsKt.startsWith(upnpClass, "videoItem", false) && mimeType.length() <= 0) {
                            // Without class or MIME hints, fall back to the file extension
                            isImage = DlnaMedia.imageExtensions.contains(ext);
                        } else {
                            isImage = false;
                        }

                        boolean isAudio;
                        // An audioItem class counts as audio even with a video/ MIME. A videoItem
                        // class or a video/ MIME otherwise counts as not audio. Failing those, an
                        // audio/ MIME and then the extension list decide.
                        if (!StringsKt.startsWith(upnpClass, "audioItem", false)) {
                            if (!StringsKt.startsWith(upnpClass, "videoItem", false) && !StringsKt.startsWith(mimeType, "video/", false)) {
                                if (StringsKt.startsWith(mimeType, "audio/", false)) {
                                    isAudio = true;
                                } else {
                                    isAudio = DlnaMedia.audioExtensions.contains(ext);
                                }
                            } else {
                                isAudio = false;
                            }
                        } else {
                            isAudio = true;
                        }

                        String title = DidlParser.extract(metaData, "dc:title");
                        String upnpArtist = DidlParser.extract(metaData, "upnp:artist");
                        // Prefers upnp:artist and falls back to dc:creator when that element is
                        // missing.
                        String artist = upnpArtist == null
                            ? DidlParser.extract(metaData, "dc:creator")
                            : upnpArtist;
                        String album = DidlParser.extract(metaData, "");
                        String artValue = DidlParser.extract(metaData, "");

                        // Album art is kept only when its value starts with lowercase "http", a
                        // test that https values also pass.
                        String artUri = artValue != null && StringsKt.startsWith(artValue, "http", false)
                            ? artValue
                            : null;
                        // An empty MIME is stored as null in the media record.
                        String protocolMime = mimeType.length() == 0 ? null : mimeType;

                        ArrayList subtitles = new ArrayList<>();
                        // Subtitle candidates are gathered in order from caption-info matches,
                        // then from res elements. A caption-info match gives its URL from group 2
                        // and its type from the sec:type attribute in group 1.
                        Sequence captionMatches = DlnaMedia.captionInfoPattern.findAll(metaData, 0);
                        Iterator matches = captionMatches.iterator();
                        MatchResult found;
                        String url;
                        while (matches.hasNext()) {
                            found = (MatchResult) matches.next();
                            url = found.getGroupValues().get(2);
                            DidlParser.addEntry(subtitles, url,
                                    DidlParser.getAttribute(found.getGroupValues().get(1), "sec:type"));
                        }

                        Sequence resMatches = DlnaMedia.resPattern.findAll(metaData, 0);
                        matches = resMatches.iterator();
                        String protocol;
                        while (matches.hasNext()) {
                            found = (MatchResult) matches.next();
                            String attributes = found.getGroupValues().get(1);
                            String protocolInfo = DidlParser.getAttribute(attributes, "protocolInfo");
                            if (protocolInfo != null) {
                                // The third protocolInfo field, or null when there are fewer
                                // fields; a res URL is added as a subtitle only if that field
                                // normalizes to non-null.
                                protocol = CollectionsKt.getOrNull(StringsKt.split(protocolInfo, new char[]{}, false, 0), 2);
                            } else {
                                protocol = null;
                            }

                            if (protocol != null && DidlParser.normalize(protocol, null) != null) {
                                DidlParser.addEntry(subtitles, found.getGroupValues().get(2), protocol);
                            }

                            // A res element can also name a subtitle file directly, with its type
                            // in a sibling attribute.
                            String subtitleUri = DidlParser.getAttribute(attributes, "pv:subtitleFileUri");
                            if (subtitleUri != null) {
                                DidlParser.addEntry(subtitles, subtitleUri, DidlParser.getAttribute(attributes, "pv:subtitleFileType"));
                            }
                        }

                        // Keep only the first entry for each URL
                        ArrayList uniqueSubtitles = new ArrayList<>();
                        HashSet seenUrls = new HashSet<>();
                        Iterator entries = subtitles.iterator();
                        while (entries.hasNext()) {
                            Object entry = entries.next();
                            // HashSet.add returns false for a URL already seen, so a caption-info
                            // entry wins over a later res entry with the same URL.
                            if (seenUrls.add(((MediaEntry) entry).url)) {
                                uniqueSubtitles.add(entry);
                            }
                        }
                        // Builds the record from the parsed fields, then copies it with senderName
                        // as the last argument; the controller receives the copy.
                        DlnaMedia parsed = new DlnaMedia(title, artist, album, artUri, isAudio, isImage, protocolMime, uniqueSubtitles, 256);
                        DlnaMedia media = new DlnaMedia(parsed.title, parsed.artist, parsed.album, parsed.albumArtUrl,
                                parsed.isAudio, parsed.isImage, parsed.mimeType, parsed.subtitles, senderName);
                        // The image check comes after parsing but before any assignment, so a 714
                        // here leaves the controller and this object unchanged.
                        if (media.isImage)
                            throw new UpnpException("Illegal MIME-type", 714);
                        else {
                            DlnaCastController controller = this.controller;
                            // mediaUri and mediaInfo are set before startDlnaCast so Play can
                            // restart the same media later. currentUri and its metadata are stored
                            // only after startDlnaCast returns, so if that call throws, the
                            // previous values are still reported.
                            controller.mediaUri = trimmedUri;
                            controller.mediaInfo = media;
                            controller.startDlnaCast(trimmedUri, media);
                            this.currentUri = trimmedUri;
                            this.currentUriMetaData = metaData;

                            return empty;
                        }
                    }
                }
                case "Play": {
                    // Play needs a URI set through SetAVTransportURI; without one it raises 701.
                    if (this.currentUri.length() == 0)
                        throw new UpnpException("Transition not available", 701);
                    else {
                        DlnaCastController controller = this.controller;
                        TransportStatus status = controller.manager.renderer.status();
                        // With an active DLNA session and loaded media, Play just resumes at rate
                        // 1. Otherwise the cast restarts from the controller's saved mediaUri and
                        // mediaInfo, and nothing happens when mediaUri is null.
                        if (controller.isDlnaActive() && status.loaded) {
                            controller.manager.renderer.setRate(1.0F);
                            return empty;
                        }
                        String pendingUri = controller.mediaUri;
                        if (pendingUri != null) {
                            controller.startDlnaCast(pendingUri, controller.mediaInfo);
                        }
                        return empty;
                    }
                }
                case "Stop": {
                    DlnaCastController controller = this.controller;
                    // Stop acts only while a DLNA session is active and not already marked
                    // stopped. With finishOnStop set, the whole playback ends. Otherwise the
                    // renderer stops and a SessionTask built with 3 is posted to the player's
                    // handler, so its work runs after this request.
                    if (controller.isDlnaActive() && !controller.manager.streamInfo.dlnaStopped) {
                        boolean finishOnStop = controller.manager.streamInfo.finishOnStop;
                        PlayerController player = controller.manager;
                        if (finishOnStop) {
                            player.endPlayback(null);
                            return empty;
                        }
                        player.renderer.stop();
                        PlayerController current = controller.manager;
                        current.handler.post(new SessionTask(current, (byte) 3));
                        return empty;
                    }
                    return empty;
                }
                case "Pause": {
                    DlnaCastController controller = this.controller;
                    // Pause sets rate 0 only while DLNA is active; otherwise it succeeds and has
                    // no effect.
                    if (controller.isDlnaActive()) {
                        controller.manager.renderer.setRate(0.0F);
                        return empty;
                    }
                    return empty;
                }
                case "Seek": {
                    String unit = (String) action.arguments.get("Unit");
                    if (unit == null) {
                        unit = "";
                    }

                    // Only ABS_TIME, or no unit at all, is accepted; every other unit gets 710.
                    if (unit.equals("") || unit.equals("ABS_TIME")) {
                        String target = (String) action.arguments.get("Target");
                        // Target is "[[h:]m:]s"; each part must be numeric
                        Double seconds;
                        // The labeled blocks act as jumps. A non-numeric part breaks out of
                        // invalidTarget, which sets seconds to null, and a full parse breaks past
                        // that assignment through parsedTarget. A null target, a blank one (its
                        // single part is not numeric) or one with more than three parts also ends
                        // as null and 711.
                        parsedTarget: {
                            invalidTarget: {
                                if (target != null) {
                                    String trimmedTarget = StringsKt.trim((CharSequence) target).toString();
                                    if (trimmedTarget != null) {
                                        List parts = StringsKt.split(trimmedTarget, new char[]{}, false, 0);
                                        if (!parts.isEmpty() && parts.size() <= 3) {
                                            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                            for (String part : (List<String>) parts) {
                                                Double value;
                                                try {
                                                    if (StringsKt.toDoubleOrNull(part) != null) {
                                                        value = Double.parseDouble(part);
                                                    } else {
                                                        value = null;
                                                    }
                                                } catch (NumberFormatException e) {
                                                    value = null;
                                                }
                                                if (value != null) {
                                                    values.add(value);
                                                    continue;
                                                }
                                                break invalidTarget;
                                            }
                                            // Folds the parts as seconds = seconds * 60 + part,
                                            // most significant first: 1, 2 and 3.5 give
                                            // ((0*60+1)*60+2)*60+3.5 = 3723.5 seconds. A single
                                            // part is taken as plain seconds.
                                            seconds = 0.0;
                                            int size = values.size();
                                            int index = 0;
                                            while (index < size) {
                                                Object item = values.get(index);
                                                index++;
                                                double part = ((Number) item).doubleValue();
                                                seconds = seconds.doubleValue() * 60.0 + part;
                                            }
                                            break parsedTarget;
                                        }
                                    }
                                }
                            }
                            seconds = null;
                        }
                        if (seconds == null)
                            throw new UpnpException("Illegal seek target", 711);
                        else {
                            double position = seconds;
                            DlnaCastController controller = this.controller;
                            // The seek is posted to the renderer's handler as an UpdateTask
                            // carrying the position as a float, so it runs after this method
                            // returns. Without an active DLNA session the seek is accepted and
                            // dropped.
                            if (controller.isDlnaActive()) {
                                Renderer renderer = controller.manager.renderer;
                                renderer.handler.post(new UpdateTask(renderer, (float) position, (byte) 2));
                            }
                            return empty;
                        }
                    } else {
                        throw new UpnpException("Seek mode not supported", 710);
                    }
                }
                // Only one track is ever held, so track changes always answer 701.
                case "Next":
                case "Previous":
                    throw new UpnpException("Transition not available", 701);
                case "GetMediaInfo": {
                    List mediaInfo;
                    // NrTracks is 1 once a URI is set and 0 before.
                    String trackCount = this.currentUri.length() == 0 ? "0" : "1";

                    mediaInfo = CollectionsKt.listOf(
                        new Pair[] {
                            new Pair("NrTracks", trackCount),
                            new Pair("MediaDuration", TransportStateNames.formatDuration(snapshot.duration)),
                            new Pair("CurrentURI", this.currentUri),
                            new Pair("CurrentURIMetaData", this.currentUriMetaData),
                            new Pair("NextURI", ""),
                            new Pair("NextURIMetaData", ""),
                            new Pair("PlayMedium", "NETWORK"),
                            new Pair("RecordMedium", "NOT_IMPLEMENTED"),
                            new Pair("WriteStatus", "NOT_IMPLEMENTED")});
                    return mediaInfo;
                }
                case "GetTransportInfo": {
                    // Uses the same NO_MEDIA_PRESENT rule as getStateVariableValues; CurrentSpeed
                    // is "1" in every state.
                    List transportInfo = CollectionsKt.listOf(new Pair[]{new Pair("CurrentTransportState", this.currentUri.length() == 0 ? "NO_MEDIA_PRESENT" : snapshot.state), new Pair("CurrentTransportStatus", ""), new Pair("CurrentSpeed", "1")});
                    return transportInfo;
                }
                case "GetPositionInfo": {
                    List positionInfo;
                    // One formatted position fills both time fields, so the two values always
                    // agree.
                    String positionStr = TransportStateNames.formatDuration(snapshot.position);
                    String track = this.currentUri.length() == 0 ? "0" : "1";

                    positionInfo = CollectionsKt.listOf(new Pair[]{
                        new Pair("Track", track),
                        new Pair("TrackDuration", TransportStateNames.formatDuration(snapshot.duration)),
                        new Pair("TrackMetaData", this.currentUriMetaData),
                        new Pair("TrackURI", this.currentUri),
                        new Pair("", positionStr),
                        new Pair("AbsTime", positionStr),
                        new Pair("RelCount", ""),
                        new Pair("AbsCount", "")});
                    return positionInfo;
                }
                case "GetDeviceCapabilities":
                    return CollectionsKt.listOf(new Pair[]{
                        new Pair("PlayMedia", "NETWORK"),
                        new Pair("RecMedia", "NOT_IMPLEMENTED"),
                        new Pair("RecQualityModes", "NOT_IMPLEMENTED")});
                case "GetTransportSettings":
                    return CollectionsKt.listOf(new Pair[]{new Pair("PlayMode", "NORMAL"), new Pair("RecQualityMode", "NOT_IMPLEMENTED")});
                case "GetCurrentTransportActions":
                    return CollectionsKt.listOf(new Pair("Actions", this.getCurrentTransportActions(snapshot)));
                default:
                    throw new UpnpException("Invalid Action", 401);

            }
        }

    /**
     * Setters store their value on the controller and then call applyVolume; the getters read the
     * snapshot taken at entry.
     */
    public final List handleRenderingAction(ActionRequest action) throws UpnpException {
        TransportSnapshot snapshot = this.controller.getPlaybackState();
        List empty = CollectionsKt.emptyList();
        String desiredMute = null;
        Integer validVolume = null;

        switch (action.name) {
            case "GetVolume":
                return CollectionsKt.listOf(new Pair("CurrentVolume", String.valueOf(snapshot.volume)));
            case "SetVolume": {
                // DesiredVolume must trim and parse as a base-10 int from 0 to 100 inclusive. " 55
                // " sets 55, while "101", "-1", "abc" or a missing argument all end in 402.
                String desired = (String) action.arguments.get("DesiredVolume");
                if (desired != null) {
                    String trimmed = StringsKt.trim((CharSequence) desired).toString();
                    if (trimmed != null) {
                        Integer number = StringsKt.toIntOrNull(trimmed, 10);
                        if (number != null) {
                            int requested = number.intValue();
                            if (requested >= 0 && requested < 101) {
                                validVolume = number;
                            }
                            if (validVolume != null) {
                                int volume = validVolume;
                                DlnaCastController controller = this.controller;
                                // The field is assigned before applyVolume runs, the same order
                                // SetMute uses.
                                controller.volumePercent = volume;
                                controller.applyVolume();
                                return empty;
                            }
                        }
                    }
                }
                throw new UpnpException("Invalid Args", 402);
            }
            case "GetMute":
                return CollectionsKt.listOf(new Pair("CurrentMute", !snapshot.mute ? "0" : "1"));
            case "SetMute": {
                DlnaCastController controller = this.controller;
                String desired = (String) action.arguments.get("DesiredMute");
                if (desired != null) {
                    desiredMute = StringsKt.trim((CharSequence) desired).toString();
                }

                // Only "1" or "true" in any case mutes. "0", any other text or a missing argument
                // unmutes, with no error.
                boolean muted = Intrinsics.areEqual(desiredMute, "1")
                    || StringsKt.equals(desiredMute, "true", true);
                controller.muted = muted;
                controller.applyVolume();
                return empty;
            }
            case "ListPresets":
                return CollectionsKt.listOf(new Pair("CurrentPresetNameList", "FactoryDefaults"));
            // Accepted with no effect, since FactoryDefaults is the only preset listed.
            case "SelectPreset":
                return empty;
            default:
                throw new UpnpException("Invalid Action", 401);
        }
    }

    /**
     * PLAYING gives "Pause,Stop,Seek" and PAUSED_PLAYBACK gives "Play,Stop,Seek". Any other state
     * gives "Play" once a URI is set, or an empty string before that.
     */
    public final String getCurrentTransportActions(TransportSnapshot snapshot) {
        String actions;
        if (snapshot.state.equals("PLAYING")) {
            actions = "Pause,Stop,Seek";
        } else if (snapshot.state.equals("PAUSED_PLAYBACK")) {
            actions = "Play,Stop,Seek";
        } else {
            actions = this.currentUri.length() == 0 ? "" : "Play";
        }

        return actions;
    }

    /**
     * Trimmed URI from the last successful SetAVTransportURI. Empty means no media, which drives
     * the NO_MEDIA_PRESENT, track-count and Play checks.
     */
    public String currentUri;

    /**
     * Raw CurrentURIMetaData from that same call, echoed back by GetMediaInfo and GetPositionInfo.
     */
    public String currentUriMetaData;

    public AvTransportService(DlnaCastController controller) {
        super();
        // Throws NullPointerException on a null controller.
        controller.getClass();
        this.controller = controller;
        this.currentUri = "";
        this.currentUriMetaData = "";
    }


    static {
        Set actions = SetsKt.setOf(
            new String[]{
                "SetAVTransportURI",
                "SetNextAVTransportURI",
                "Play",
                "Pause", "Stop",
                "Seek", "Next",
                "Previous",
                "SetVolume",
                "SetMute",
                "SelectPreset"
            });
        supportedActions = actions;
    }
}
