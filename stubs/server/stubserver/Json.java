// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A tiny JSON builder: objects and arrays of strings, numbers, booleans and other Json values. */
public final class Json {
    private final Map<String, Object> fields;
    private final List<Object> items;

    private Json(boolean object) {
        fields = object ? new LinkedHashMap<>() : null;
        items = object ? null : new ArrayList<>();
    }

    public static Json object() {
        return new Json(true);
    }

    public static Json array() {
        return new Json(false);
    }

    public Json put(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public Json add(Object value) {
        items.add(value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        write(out, this);
        return out.toString();
    }

    private static void write(StringBuilder out, Object value) {
        if (value instanceof Json && ((Json) value).fields != null) {
            String sep = "{";
            for (Map.Entry<String, Object> e : ((Json) value).fields.entrySet()) {
                out.append(sep);
                write(out, e.getKey());
                out.append(':');
                write(out, e.getValue());
                sep = ",";
            }
            out.append(sep.equals("{") ? "{}" : "}");
        } else if (value instanceof Json) {
            String sep = "[";
            for (Object item : ((Json) value).items) {
                out.append(sep);
                write(out, item);
                sep = ",";
            }
            out.append(sep.equals("[") ? "[]" : "]");
        } else if (value instanceof String) {
            out.append('"');
            for (char c : ((String) value).toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        } else {
            out.append(value);
        }
    }
}
