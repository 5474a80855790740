// Stand-in Koji hub: generic XML-RPC reading of method calls and writing of responses and faults.
package org.jboss.pnc.stubs.kojihub;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XML-RPC values map to Java as: int/i4 → Integer, i8 → Long, boolean → Boolean, double → Double,
 * string or untyped text → String, nil → null, array → List, struct → Map (member order kept).
 */
final class XmlRpc {

    /** A parsed {@code <methodCall>}. */
    record Call(String methodName, List<Object> params) {
    }

    /** A fault to send back instead of a result. */
    static final class Fault extends Exception {
        final int code;

        Fault(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private XmlRpc() {
    }

    /** Parses a method call; the body has no encoding declaration, so take UTF-8 if valid, else ISO-8859-1. */
    static Call parseCall(byte[] body) throws Fault {
        String text;
        try {
            text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(body)).toString();
        } catch (CharacterCodingException e) {
            text = new String(body, StandardCharsets.ISO_8859_1);
        }
        try {
            Element root = newBuilder().parse(new InputSource(new StringReader(text))).getDocumentElement();
            if (!root.getTagName().equals("methodCall")) {
                throw new Fault(-32600, "Not a methodCall: " + root.getTagName());
            }
            Element name = child(root, "methodName");
            if (name == null) {
                throw new Fault(-32600, "No methodName");
            }
            List<Object> params = new ArrayList<>();
            Element paramsElement = child(root, "params");
            if (paramsElement != null) {
                for (Element param : children(paramsElement)) {
                    params.add(parseValue(child(param, "value")));
                }
            }
            return new Call(name.getTextContent().trim(), params);
        } catch (SAXException | IOException | RuntimeException e) {
            throw new Fault(-32700, "Cannot parse the request: " + e.getMessage());
        }
    }

    static Object parseValue(Element value) {
        if (value == null) {
            throw new IllegalArgumentException("missing <value>");
        }
        List<Element> typed = children(value);
        if (typed.isEmpty()) {
            return value.getTextContent();
        }
        Element element = typed.get(0);
        String text = element.getTextContent().trim();
        switch (element.getTagName()) {
            case "int", "i4":
                return Integer.valueOf(text);
            case "i8":
                return Long.valueOf(text);
            case "boolean":
                // The XML-RPC spec allows only 0 and 1 in a boolean, but this stub also accepts
                // true in any letter case. Any other text becomes false rather than a fault.
                return text.equals("1") || text.equalsIgnoreCase("true");
            case "double":
                return Double.valueOf(text);
            case "string":
                return element.getTextContent();
            case "nil":
                return null;
            case "array":
                List<Object> list = new ArrayList<>();
                Element data = child(element, "data");
                if (data != null) {
                    for (Element item : children(data)) {
                        list.add(parseValue(item));
                    }
                }
                return list;
            case "struct":
                Map<String, Object> map = new LinkedHashMap<>();
                for (Element member : children(element)) {
                    map.put(child(member, "name").getTextContent().trim(), parseValue(child(member, "value")));
                }
                return map;
            default:
                // dateTime.iso8601, base64 and anything else: keep the text
                return text;
        }
    }

    static String response(Object result) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.append("<methodResponse><params><param>");
        writeValue(out, result);
        out.append("</param></params></methodResponse>\n");
        return out.toString();
    }

    static String fault(Fault fault) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.append("<methodResponse><fault>");
        writeValue(out, faultStruct(fault));
        out.append("</fault></methodResponse>\n");
        return out.toString();
    }

    static Map<String, Object> faultStruct(Fault fault) {
        Map<String, Object> struct = new LinkedHashMap<>();
        struct.put("faultCode", fault.code);
        struct.put("faultString", fault.getMessage());
        return struct;
    }

    static void writeValue(StringBuilder out, Object value) {
        out.append("<value>");
        if (value == null) {
            out.append("<nil/>");
        } else if (value instanceof Integer) {
            out.append("<int>").append(value).append("</int>");
        } else if (value instanceof Long) {
            out.append("<i8>").append(value).append("</i8>");
        } else if (value instanceof Boolean b) {
            out.append("<boolean>").append(b ? 1 : 0).append("</boolean>");
        } else if (value instanceof Number) {
            out.append("<double>").append(value).append("</double>");
        } else if (value instanceof List<?> list) {
            out.append("<array><data>");
            for (Object item : list) {
                writeValue(out, item);
            }
            out.append("</data></array>");
        } else if (value instanceof Map<?, ?> map) {
            out.append("<struct>");
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                out.append("<member><name>").append(escape(entry.getKey().toString())).append("</name>");
                writeValue(out, entry.getValue());
                out.append("</member>");
            }
            out.append("</struct>");
        } else {
            out.append("<string>").append(escape(value.toString())).append("</string>");
        }
        out.append("</value>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static DocumentBuilder newBuilder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Element child(Element parent, String name) {
        for (Element element : children(parent)) {
            if (element.getTagName().equals(name)) {
                return element;
            }
        }
        return null;
    }

    private static List<Element> children(Element parent) {
        List<Element> elements = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element element) {
                elements.add(element);
            }
        }
        return elements;
    }
}
