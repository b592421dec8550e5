/*
 * Describes one DLNA media item: optional title, artist, album, cover URL and MIME type, audio and
 * image flags, a required subtitle list and a sender string, with value equality, hashing and text
 * form. Static lookup sets classify file extensions as audio or image, an alias map normalizes
 * subtitle format names, and precompiled regexes locate caption-info and res elements and XML
 * character entities in markup text.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DlnaMedia {
    public static final Set audioExtensions = SetsKt.setOf(new String[]{"mp3", "m4a", "aac", "flac", "wav", "ogg", "opus", "wma", "ape"});
    public static final Set imageExtensions = SetsKt.setOf(new String[]{"jpg", "jpeg", "png", "gif", "webp", "heic", "heif", "bmp"});
    /**
     * Keys are accepted format spellings and values the canonical name; for example both "ssa" and
     * "ass" map to "ass", and "ttml+xml" maps to "ttml".
     */
    public static final Map subtitleFormatAliases = MapBuilders.mapOf(
            new Pair("srt", "srt"),
            new Pair("subrip", "srt"),
            new Pair("vtt", "vtt"),
            new Pair("webvtt", "vtt"),
            new Pair("ass", "ass"),
            new Pair("ssa", "ass"),
            new Pair("ttml", "ttml"),
            new Pair("ttml+xml", "ttml")
    );
    /**
     * Group 1 holds the tag's attributes with their leading whitespace, or is absent, and group 2
     * holds the element body; the lazy body stops at the first closing tag, and either CaptionInfo
     * or CaptionInfoEx may open or close.
     */
    public static final Regex captionInfoPattern;
    /**
     * Same layout as captionInfoPattern: group 1 holds the attributes of a res element and group 2
     * its contents.
     */
    public static final Regex resPattern;
    /**
     * Matches decimal and hexadecimal numeric character references and the five named XML
     * entities; group 1 is the text between & and ;.
     */
    public static final Regex entityPattern;
    public final String sender;
    public final String title;
    public final String artist;
    public final String album;
    public final String albumArtUrl;
    public final boolean isAudio;
    public final boolean isImage;
    public final String mimeType;
    public final List subtitles;

    /**
     * Each set bit in mask replaces an argument with its default: bits 1, 2, 4, 8 and 64 null out
     * title, artist, album, albumArtUrl and mimeType, bits 16 and 32 force isAudio and isImage
     * false, and bit 128 gives an empty subtitle list. For example, mask 129 drops title and
     * subtitles. sender is always the empty string.
     */
    public DlnaMedia(String title, String artist, String album, String albumArtUrl, boolean isAudio, boolean isImage, String mimeType, ArrayList subtitles, int mask) {
        this(
                (mask & 1) != 0 ? null : title,
                (mask & 2) != 0 ? null : artist,
                (mask & 4) != 0 ? null : album,
                (mask & 8) != 0 ? null : albumArtUrl,
                (mask & 16) == 0 && isAudio,
                (mask & 32) == 0 && isImage,
                (mask & 64) != 0 ? null : mimeType,
                (mask & 128) != 0 ? CollectionsKt.emptyList() : subtitles,
                ""
        );
    }

    /**
     * Only subtitles is null-checked here; hashCode also calls sender.hashCode() directly, so a
     * null sender makes hashCode throw.
     */
    public DlnaMedia(String title, String artist, String album, String albumArtUrl, boolean isAudio, boolean isImage, String mimeType, List subtitles, String sender) {
        subtitles.getClass();
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtUrl = albumArtUrl;
        this.isAudio = isAudio;
        this.isImage = isImage;
        this.mimeType = mimeType;
        this.subtitles = subtitles;
        this.sender = sender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DlnaMedia)) {
            return false;
        }
        DlnaMedia other = (DlnaMedia) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, other.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, other.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumArtUrl, other.albumArtUrl)) {
            return false;
        }
        if (this.isAudio != other.isAudio) {
            return false;
        }
        if (this.isImage != other.isImage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitles, other.subtitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, other.sender)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        int hash = (result + (this.artist == null ? 0 : this.artist.hashCode())) * 31;
        int hash2 = (hash + (this.album == null ? 0 : this.album.hashCode())) * 31;
        int hash3 = hash2 + (this.albumArtUrl == null ? 0 : this.albumArtUrl.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hash4 = ((((hash3 * 31) + (this.isAudio ? 1231 : 1237)) * 31) + (this.isImage ? 1231 : 1237)) * 31;
        int hash5 = ((this.mimeType != null ? this.mimeType.hashCode() : 0) + hash4) * 31;
        // The last two fields fold in as (hash5 + subtitles) * 31 + sender, matching the order in
        // which equals compares them.
        return this.sender.hashCode() + (this.subtitles.hashCode() + hash5) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DlnaMedia(title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", album=");
        sb.append(this.album);
        sb.append(", albumArtUrl=");
        sb.append(this.albumArtUrl);
        sb.append(", isAudio=");
        sb.append(this.isAudio);
        sb.append(", isImage=");
        sb.append(this.isImage);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", sender=");
        sb.append(this.sender);
        sb.append(")");
        return sb.toString();
    }

    static {
        // DOT_MATCHES_ALL lets the element bodies span line breaks; the entity pattern needs no
        // such option.
        RegexOption dotOpt = RegexOption.DOT_MATCHES_ALL;
        captionInfoPattern = new Regex("<sec:CaptionInfo(?:Ex)?(\\s[^>]*)?>(.*?)</sec:CaptionInfo(?:Ex)?>", dotOpt);
        resPattern = new Regex("<res(\\s[^>]*)?>(.*?)</res>", dotOpt);
        entityPattern = new Regex("&(#[0-9]+|#[xX][0-9a-fA-F]+|lt|gt|quot|apos|amp);");
    }
}
