/*
 * Handles the SOAP side of UPnP control. findActionElement parses a request body and returns its
 * action element. buildResponse writes the matching response envelope from name-value pairs, and
 * escape makes text fit for XML content. The methods share no state.
 */
package unnamed;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import kotlin.Pair;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * SOAP envelopes: finding the action in a request, building a response, escaping text.
 */
public final class XmlUtils {
    private XmlUtils() {
    }

    /**
     * The first element inside the envelope's Body, or null; throws on a body that is not XML.
     */
    public static Element findActionElement(String body) throws Exception {
        // Namespace awareness lets local names be read without their prefixes. Entity references
        // are not expanded, and any DOCTYPE makes parse throw.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(body))).getDocumentElement();
        // Only children of the document element are searched for Body. The first element child of
        // the first Body that has one is returned, and text and comment nodes are passed over.
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && "Body".equals(localName((Element) node))) {
                for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child instanceof Element) {
                        return (Element) child;
                    }
                }
            }
        }
        return null;
    }

    private static String localName(Element element) {
        String name = element.getLocalName();
        // A null local name falls back to the tag after its prefix: "s:Body" gives index 1 and
        // "Body", while an unprefixed "Body" gives index -1 and the whole name.
        return name != null ? name : element.getTagName().substring(element.getTagName().indexOf(':') + 1);
    }

    /**
     * Each item is a Pair of an element name and its text. Names are written as they are and text
     * is escaped. The elements keep the list's order inside the action's Response element.
     */
    public static String buildResponse(String serviceType, String action, List values) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:")
                .append(action).append("Response xmlns:u=\"").append(serviceType).append("\">");
        for (Object item : values) {
            Pair pair = (Pair) item;
            if (((String) pair.getFirst()).isEmpty()) {
                continue; // an element needs a name
            }
            xml.append('<').append(pair.getFirst()).append('>').append(escape((String) pair.getSecond()))
                    .append("</").append(pair.getFirst()).append('>');
        }
        return xml.append("</u:").append(action).append("Response></s:Body></s:Envelope>").toString();
    }

    /**
     * Replaces the five XML special characters with entities, so a&b<c becomes a&amp;b&lt;c. Every
     * other character is copied unchanged.
     */
    public static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&apos;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
