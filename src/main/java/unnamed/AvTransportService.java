package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AvTransportService {
    public final DlnaCastController connection;
    public static final Set supportedActions;

    public final synchronized List getStateVariableValues(DlnaService service) {
        service.getClass();
        TransportSnapshot s = this.connection.getPlaybackState();
        if (service.equals(ServiceTypes.AV_TRANSPORT)) {
            return ListFactory.listOf(
                new NameValuePair[]{
                    new NameValuePair("TransportState", this.currentUri.length() == 0 ? "NO_MEDIA_PRESENT" : s.state),
                    new NameValuePair("TransportStatus", ""),
                    new NameValuePair("CurrentTransportActions", this.getCurrentTransportActions(s)),
                    new NameValuePair("AVTransportURI", this.currentUri),
                    new NameValuePair("CurrentTrackURI", this.currentUri),
                    new NameValuePair("CurrentMediaDuration", TransportStateNames.formatDuration(s.duration)),
                    new NameValuePair("CurrentTrackDuration", TransportStateNames.formatDuration(s.duration))});
        } else if (service.equals(ServiceTypes.RENDERING_CONTROL)) {
            return ListFactory.listOf(
                new NameValuePair[] {
                    new NameValuePair("Volume", String.valueOf(s.volume)),
                    new NameValuePair("Mute", s.mute ? "1" : "0")
                });
        } else {
            return EmptyLists.EMPTY;
        }
    }

    public final synchronized List handleAction(DlnaService service, ActionRequest action, String mimeTypeOverride, String remoteIp) throws UpnpException {
        if (AvTransportService.supportedActions.contains(action.name)) {
            String mime;
            if (mimeTypeOverride.length() == 0) {
                mime = MimeTypes.guess((String) action.arguments.get("CurrentURI"));
            } else {
                mime = mimeTypeOverride;
            }
            connection.requestCastAccess(remoteIp, mime, action.name.equals("SetAVTransportURI"));
        }

        if (service.equals(ServiceTypes.AV_TRANSPORT)) {
            return this.handleAvTransportAction(action, mimeTypeOverride);
        } else {
            return service.equals(ServiceTypes.RENDERING_CONTROL)
                    ? this.handleRenderingAction(action)
                    : handleStaticAction(action);
        }
    }

    public static List handleStaticAction(ActionRequest action) throws UpnpException {
        List states;
        switch (action.name) {
            case "GetCurrentConnectionIDs":
                return ListFactory.singletonList(new NameValuePair("ConnectionIDs", "0"));
            case "GetProtocolInfo":
                String TYPE_MP4 = "video/mp4";
                String TYPE_FLV = "video/flv";
                String TYPE_MKV = "video/x-matroska";
                String TYPE_MOV = "video/quicktime";
                states = ListFactory.listOf(new NameValuePair[] {
                    new NameValuePair("Source", ""),
                    new NameValuePair("Sink",
                        ListUtil.join(
                            ListUtil.concat(
                                ListFactory.listOf(new String[]{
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
                                        ListFactory.listOf(new String[]{
                                            "audio/flac",
                                            "audio/x-flac"})
                                    : EmptyLists.EMPTY),
                                ",",
                                null,
                                null,
                                new GroupExtractor((byte) 9),
                                30))
                    });
                return states;
            case "GetCurrentConnectionInfo":
                states = ListFactory.listOf(new NameValuePair[]{
                    new NameValuePair("", "0"),
                    new NameValuePair("AVTransportID", "0"),
                    new NameValuePair("ProtocolInfo", ""),
                    new NameValuePair("PeerConnectionManager", ""),
                    new NameValuePair("PeerConnectionID", "-1"),
                    new NameValuePair("Direction", "Input"),
                    new NameValuePair("Status", "")});
                return states;
        }
        throw new UpnpException("Invalid Action", 401);
    }

    public final List handleAvTransportAction(ActionRequest action, String effectiveMime) throws UpnpException {
        TransportSnapshot s = this.connection.getPlaybackState();
        List empty = EmptyLists.EMPTY;
        switch (action.name) {
                case "SetAVTransportURI": {
                    String uri = (String) action.arguments.get("CurrentURI");
                    String trimmedUri;
                    if (uri != null) {
                        String trimmedValue = StringUtils.trim(uri).toString();
                        trimmedUri = trimmedValue.length() > 0 ? trimmedValue : null;
                    } else {
                        trimmedUri = null;
                    }

                    if (trimmedUri == null)
                        throw new UpnpException("Illegal MIME-type", 714);
                    else {
                        String metaData = (String) action.arguments.get("CurrentURIMetaData");
                        if (metaData == null) {
                            metaData = "";
                        }

                        String mime = effectiveMime.length() == 0 ? MimeTypes.guess(trimmedUri) : effectiveMime;

                        String upnpClass = DidlParser.extract(metaData, "");
                        if (upnpClass == null) {
                            upnpClass = "";
                        }

                        Iterator protocolMatches = RegexPattern.matchAll(
                                new RegexPattern("protocolInfo=\"[^:\"]*:[^:\"]*:([^:\"]+)"), metaData).iterator();
                        String mimeType;
                        do {
                            if (!protocolMatches.hasNext()) {
                                mimeType = null;
                                break;
                            }
                            RegexMatch match = (RegexMatch) protocolMatches.next();
                            mimeType = (String) ((MatchGroups) match.groups()).get(1);
                        } while (DidlParser.normalize(mimeType, null) != null);
                        if (mimeType == null) {
                            mimeType = "";
                        }

                        String path = StringUtils.substringBeforeChar(trimmedUri, '?');
                        String ext = StringUtils.substringAfterLast(
                            StringUtils.substringAfterLast(path, '/', path),
                            '.',
                            "").toLowerCase(Locale.ROOT);

                        boolean isImage;
                        if (StringUtils.startsWith(upnpClass, "imageItem", false) || NumberParser.startsWith(mimeType, "image/", false)) {
                            isImage = true;
                        } else if (!StringUtils.startsWith(upnpClass, "audioItem", false) && !StringUtils.startsWith(upnpClass, "videoItem", false) && mimeType.length() <= 0) {
                            // Without class or MIME hints, fall back to the file extension
                            isImage = DlnaMedia.imageExtensions.contains(ext);
                        } else {
                            isImage = false;
                        }

                        boolean isAudio;
                        if (!StringUtils.startsWith(upnpClass, "audioItem", false)) {
                            if (!StringUtils.startsWith(upnpClass, "videoItem", false) && !NumberParser.startsWith(mimeType, "video/", false)) {
                                if (NumberParser.startsWith(mimeType, "audio/", false)) {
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
                        String artist = upnpArtist == null
                            ? DidlParser.extract(metaData, "dc:creator")
                            : upnpArtist;
                        String album = DidlParser.extract(metaData, "");
                        String artValue = DidlParser.extract(metaData, "");

                        String artUri = artValue != null && NumberParser.startsWith(artValue, "http", false)
                            ? artValue
                            : null;
                        String protocolMime = mimeType.length() == 0 ? null : mimeType;

                        ArrayList subtitles = new ArrayList<>();
                        MatchSequence captionMatches = RegexPattern.matchAll(DlnaMedia.captionInfoPattern, metaData);
                        MatchIterator iter = new MatchIterator(captionMatches);
                        RegexMatch m;
                        String url;
                        while (iter.hasNext()) {
                            m = (RegexMatch) iter.next();
                            url = (String) ((MatchGroups) m.groups()).get(2);
                            DidlParser.addEntry(subtitles, url,
                                    DidlParser.getAttribute((String) ((MatchGroups) m.groups()).get(1), "sec:type"));
                        }

                        MatchSequence resMatches = RegexPattern.matchAll(DlnaMedia.resPattern, metaData);
                        iter = new MatchIterator(resMatches);
                        String protocol;
                        while (iter.hasNext()) {
                            m = (RegexMatch) iter.next();
                            String attributes = (String) ((MatchGroups) m.groups()).get(1);
                            String protocolInfo = DidlParser.getAttribute(attributes, "protocolInfo");
                            if (protocolInfo != null) {
                                protocol = (String) ListUtil.get(2, StringUtils.split(protocolInfo, new char[]{}));
                            } else {
                                protocol = null;
                            }

                            if (protocol != null && DidlParser.normalize(protocol, null) != null) {
                                DidlParser.addEntry(subtitles, (String) ((MatchGroups) m.groups()).get(2), protocol);
                            }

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
                            if (seenUrls.add(((MediaEntry) entry).url)) {
                                uniqueSubtitles.add(entry);
                            }
                        }
                        DlnaMedia parsed = new DlnaMedia(title, artist, album, artUri, isAudio, isImage, protocolMime, uniqueSubtitles, 256);
                        DlnaMedia media = new DlnaMedia(parsed.title, parsed.artist, parsed.album, parsed.artUri,
                                parsed.isAudio, parsed.isImage, parsed.mimeType, parsed.subtitles, mime);
                        if (media.isImage)
                            throw new UpnpException("Illegal MIME-type", 714);
                        else {
                            DlnaCastController controller = this.connection;
                            controller.uri = trimmedUri;
                            controller.media = media;
                            controller.load(trimmedUri, media);
                            this.currentUri = trimmedUri;
                            this.currentUriMetaData = metaData;

                            return empty;
                        }
                    }
                }
                case "Play": {
                    if (this.currentUri.length() == 0)
                        throw new UpnpException("Transition not available", 701);
                    else {
                        DlnaCastController controller = this.connection;
                        PlaybackStatus status = controller.session.engine.getStatus();
                        if (controller.hasSession() && status.prepared) {
                            controller.session.engine.setRate(1.0F);
                            return empty;
                        }
                        String pendingUri = controller.uri;
                        if (pendingUri != null) {
                            controller.load(pendingUri, controller.media);
                        }
                        return empty;
                    }
                }
                case "Stop": {
                    DlnaCastController controller = this.connection;
                    if (controller.hasSession() && !controller.session.state.stopped) {
                        boolean finishOnStop = controller.session.state.finishOnStop;
                        CastSession session = controller.session;
                        if (finishOnStop) {
                            session.finish(null);
                            return empty;
                        }
                        session.engine.stop();
                        CastSession current = controller.session;
                        current.handler.post(new SessionTask(current, (byte) 3));
                        return empty;
                    }
                    return empty;
                }
                case "Pause": {
                    DlnaCastController controller = this.connection;
                    if (controller.hasSession()) {
                        controller.session.engine.setRate(0.0F);
                        return empty;
                    }
                    return empty;
                }
                case "Seek": {
                    String unit = (String) action.arguments.get("Unit");
                    if (unit == null) {
                        unit = "";
                    }

                    if (unit.equals("") || unit.equals("ABS_TIME")) {
                        String target = (String) action.arguments.get("Target");
                        // Target is "[[h:]m:]s"; each part must be numeric
                        Double seconds;
                        parsedTarget: {
                            invalidTarget: {
                                if (target != null) {
                                    String trimmedTarget = StringUtils.trim(target).toString();
                                    if (trimmedTarget != null) {
                                        List parts = StringUtils.split(trimmedTarget, new char[]{});
                                        if (!parts.isEmpty() && parts.size() <= 3) {
                                            ArrayList values = new ArrayList<>(CollectionUtil.sizeOrDefault(parts));
                                            for (String part : (List<String>) parts) {
                                                Double value;
                                                try {
                                                    if (NumberSyntax.isNumber(part)) {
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
                            DlnaCastController controller = this.connection;
                            if (controller.hasSession()) {
                                PlaybackEngine engine = controller.session.engine;
                                engine.handler.post(new EngineTask(engine, (float) position, (byte) 2));
                            }
                            return empty;
                        }
                    } else {
                        throw new UpnpException("Seek mode not supported", 710);
                    }
                }
                case "Next":
                case "Previous":
                    throw new UpnpException("Transition not available", 701);
                case "GetMediaInfo": {
                    List mediaInfo;
                    String trackCount = this.currentUri.length() == 0 ? "0" : "1";

                    mediaInfo = ListFactory.listOf(
                        new NameValuePair[] {
                            new NameValuePair("NrTracks", trackCount),
                            new NameValuePair("MediaDuration", TransportStateNames.formatDuration(s.duration)),
                            new NameValuePair("CurrentURI", this.currentUri),
                            new NameValuePair("CurrentURIMetaData", this.currentUriMetaData),
                            new NameValuePair("NextURI", ""),
                            new NameValuePair("NextURIMetaData", ""),
                            new NameValuePair("PlayMedium", "NETWORK"),
                            new NameValuePair("RecordMedium", "NOT_IMPLEMENTED"),
                            new NameValuePair("WriteStatus", "NOT_IMPLEMENTED")});
                    return mediaInfo;
                }
                case "GetTransportInfo": {
                    List transportInfo = ListFactory.listOf(new NameValuePair[]{new NameValuePair("CurrentTransportState", this.currentUri.length() == 0 ? "NO_MEDIA_PRESENT" : s.state), new NameValuePair("CurrentTransportStatus", ""), new NameValuePair("CurrentSpeed", "1")});
                    return transportInfo;
                }
                case "GetPositionInfo": {
                    List positionInfo;
                    String positionStr = TransportStateNames.formatDuration(s.position);
                    String track = this.currentUri.length() == 0 ? "0" : "1";

                    positionInfo = ListFactory.listOf(new NameValuePair[]{
                        new NameValuePair("Track", track),
                        new NameValuePair("TrackDuration", TransportStateNames.formatDuration(s.duration)),
                        new NameValuePair("TrackMetaData", this.currentUriMetaData),
                        new NameValuePair("TrackURI", this.currentUri),
                        new NameValuePair("", positionStr),
                        new NameValuePair("AbsTime", positionStr),
                        new NameValuePair("RelCount", ""),
                        new NameValuePair("AbsCount", "")});
                    return positionInfo;
                }
                case "GetDeviceCapabilities":
                    return ListFactory.listOf(new NameValuePair[]{
                        new NameValuePair("PlayMedia", "NETWORK"),
                        new NameValuePair("RecMedia", "NOT_IMPLEMENTED"),
                        new NameValuePair("RecQualityModes", "NOT_IMPLEMENTED")});
                case "GetTransportSettings":
                    return ListFactory.listOf(new NameValuePair[]{new NameValuePair("PlayMode", "NORMAL"), new NameValuePair("RecQualityMode", "NOT_IMPLEMENTED")});
                case "GetCurrentTransportActions":
                    return ListFactory.singletonList(new NameValuePair("Actions", this.getCurrentTransportActions(s)));
                default:
                    throw new UpnpException("Invalid Action", 401);

            }
        }

    public final List handleRenderingAction(ActionRequest action) throws UpnpException {
        TransportSnapshot s = this.connection.getPlaybackState();
        List empty = EmptyLists.EMPTY;
        String value = null;
        Integer parsed = null;

        switch (action.name) {
            case "GetVolume":
                return ListFactory.singletonList(new NameValuePair("CurrentVolume", String.valueOf(s.volume)));
            case "SetVolume": {
                String desired = (String) action.arguments.get("DesiredVolume");
                if (desired != null) {
                    String trimmed = StringUtils.trim(desired).toString();
                    if (trimmed != null) {
                        Integer number = NumberParser.parseIntOrNull(trimmed, 10);
                        if (number != null) {
                            int it = number.intValue();
                            if (it >= 0 && it < 101) {
                                parsed = number;
                            }
                            if (parsed != null) {
                                int volume = parsed;
                                DlnaCastController controller = this.connection;
                                controller.volume = volume;
                                controller.saveVolumeState();
                                if (controller.hasSession()) {
                                    controller.session.setVolume(!controller.muted ? volume / 100.0F : 0.0F);
                                }
                                return empty;
                            }
                        }
                    }
                }
                throw new UpnpException("Invalid Args", 402);
            }
            case "GetMute":
                return ListFactory.singletonList(new NameValuePair("CurrentMute", !s.mute ? "0" : "1"));
            case "SetMute": {
                DlnaCastController controller = this.connection;
                String desired = (String) action.arguments.get("DesiredMute");
                if (desired != null) {
                    value = StringUtils.trim(desired).toString();
                }

                boolean muted = ValueChecks.equalsNullable(value, "1")
                    || NumberParser.equalsIgnoreCase(value, "true");
                controller.muted = muted;
                controller.saveVolumeState();
                if (controller.hasSession()) {
                    controller.session.setVolume(!muted ? controller.volume / 100.0F : 0.0F);
                    return empty;
                }
                return empty;
            }
            case "ListPresets":
                return ListFactory.singletonList(new NameValuePair("CurrentPresetNameList", "FactoryDefaults"));
            case "SelectPreset":
                return empty;
            default:
                throw new UpnpException("Invalid Action", 401);
        }
    }

    public final String getCurrentTransportActions(TransportSnapshot s) {
        String actions;
        if (s.state.equals("PLAYING")) {
            actions = "Pause,Stop,Seek";
        } else if (s.state.equals("PAUSED_PLAYBACK")) {
            actions = "Play,Stop,Seek";
        } else {
            actions = this.currentUri.length() == 0 ? "" : "Play";
        }

        return actions;
    }

    public String currentUri;

    public String currentUriMetaData;

    public AvTransportService(DlnaCastController connection) {
        super();
        connection.getClass();
        this.connection = connection;
        this.currentUri = "";
        this.currentUriMetaData = "";
    }


    static {
        Set actions = SetFactory.setOf(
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
