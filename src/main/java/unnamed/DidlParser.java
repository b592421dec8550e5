package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Reads DIDL-Lite metadata: element text, attributes and subtitle entries.
 */
public final class DidlParser {
    private DidlParser() {
    }

    /**
     * The unescaped text of the first element named tag, or null.
     */
    public static String extract(String xml, String tag) {
        if (tag.isEmpty()) {
            return null;
        }
        Matcher matcher = Pattern.compile("<" + Pattern.quote(tag) + "(?:\\s[^>]*)?>(.*?)</" + Pattern.quote(tag) + ">", Pattern.DOTALL).matcher(xml);
        return matcher.find() ? unescape(matcher.group(1).trim()) : null;
    }

    static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        int last = 0;
        for (MatchResult match : kotlin.sequences.SequencesKt.asIterable(DlnaMedia.entityPattern.findAll(text, 0))) {
            out.append(text, last, match.getRange().getFirst());
            String entity = match.getGroupValues().get(1);
            switch (entity) {
                case "lt":
                    out.append('<');
                    break;
                case "gt":
                    out.append('>');
                    break;
                case "quot":
                    out.append('"');
                    break;
                case "apos":
                    out.append('\'');
                    break;
                case "amp":
                    out.append('&');
                    break;
                default:
                    boolean hex = entity.length() > 1 && (entity.charAt(1) == 'x' || entity.charAt(1) == 'X');
                    out.appendCodePoint(Integer.parseInt(entity.substring(hex ? 2 : 1), hex ? 16 : 10));
            }
            last = match.getRange().getLast() + 1;
        }
        return out.append(text.substring(last)).toString();
    }

    /**
     * The canonical subtitle format of a type ("text/vtt", "SubRip", ...), or fallback when it is
     * not a subtitle format.
     */
    public static String normalize(String type, String fallback) {
        if (type == null) {
            return fallback;
        }
        String key = StringsKt.substringAfterLast(type.trim().toLowerCase(Locale.ROOT), '/', type.trim().toLowerCase(Locale.ROOT));
        String format = (String) DlnaMedia.subtitleFormatAliases.get(StringsKt.removePrefix(key, "x-"));
        return format != null ? format : fallback;
    }

    /**
     * The value of attribute name in an element's attribute text, or null.
     */
    public static String getAttribute(String attributes, String name) {
        if (attributes == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("(?:^|\\s)" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(attributes);
        return matcher.find() ? unescape(matcher.group(1)) : null;
    }

    /**
     * Adds a subtitle of the given type at url; unknown formats are taken as SubRip.
     */
    public static void addEntry(List entries, String url, String type) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        entries.add(new MediaEntry(unescape(url.trim()), normalize(type, "srt")));
    }
}
