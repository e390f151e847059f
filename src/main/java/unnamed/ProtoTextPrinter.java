/*
 * Renders objects as protobuf-style text. appendMessageFields finds a message's getters by
 * reflection, decides which fields are present and passes each to appendField. appendField writes
 * one "name: value" line per value, or recurses. Lists and maps fan out into repeated entries,
 * while nested it3 messages and map entries open brace blocks indented two more spaces. Both
 * methods share one StringBuilder and pass the indentation depth in spaces through the rawType
 * parameter, which appendIndent turns into spaces.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ProtoTextPrinter {

    /**
     * Writes value under fieldName at depth rawType, a newline plus that many spaces per line. An
     * empty list or map writes nothing at all.
     */
    public static void appendField(StringBuilder buffer, int rawType,
                                   String fieldName, Object value) {
        // Lists repeat the same field name once per element, in list order.
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                appendField(buffer, rawType, fieldName, item);
            }
            return;
        }
        // Each map entry is passed back as a Map.Entry, so it falls through to the key/value block
        // below.
        if (value instanceof Map) {
            Iterator<?> entries = ((Map<?, ?>) value).entrySet().iterator();
            while (entries.hasNext()) {
                appendField(buffer, rawType, fieldName, (Map.Entry<?, ?>) entries.next());
            }
            return;
        }

        buffer.append('\n');
        appendIndent(rawType, buffer);

        // Converts camelCase to snake_case: fooBar becomes foo_bar and URL becomes u_r_l. An empty
        // name is written as is.
        if (!fieldName.isEmpty()) {
            StringBuilder formatted = new StringBuilder();
            formatted.append(Character.toLowerCase(fieldName.charAt(0)));
            for (int i = 1; i < fieldName.length(); i++) {
                char c = fieldName.charAt(i);
                if (Character.isUpperCase(c)) {
                    formatted.append("_");
                }
                formatted.append(Character.toLowerCase(c));
            }
            fieldName = formatted.toString();
        }
        buffer.append(fieldName);

        if (value instanceof String) {
            buffer.append(": \"");
            String value2 = ((String) value);
            boolean escaped = false;
            boolean hadBackslash = false;
            boolean hadSingleQuote = false;
            boolean hadDoubleQuote = false;
            for (int i = 0; i < value2.length(); i++) {
                char c = value2.charAt(i);
                // Any character outside printable ASCII (space to tilde) switches the whole string
                // to escapeBytes of its UTF-8 bytes, and scanning stops there.
                if (c < ' ' || c > '~') {
                    value2 = ClassEquality.escapeBytes(value2.getBytes(StandardCharsets.UTF_8));
                    escaped = true;
                    break;
                } else if (c == '"') {
                    hadDoubleQuote = true;
                } else if (c == '\'') {
                    hadSingleQuote = true;
                } else if (c == '\\') {
                    hadBackslash = true;
                }
            }
            // Byte-escaped output is already quoted; only plain text needs these replacements.
            if (!escaped) {
                // Backslashes are doubled first, so the backslashes added for quotes below are not
                // doubled again. Example: a"b becomes a\"b.
                if (hadBackslash) {
                    value2 = value2.replace("\\", "\\\\");
                }
                if (hadSingleQuote) {
                    value2 = value2.replace("'", "\\'");
                }
                if (hadDoubleQuote) {
                    value2 = value2.replace("\"", "\\\"");
                }
            }
            buffer.append(value2);
            buffer.append('"');
        } else {
            // ms3 values are always written through escapeBytes of j() and returned early, with no
            // per-character handling.
            if (value instanceof ms3) {
                buffer.append(": \"");
                ms3 bytes = (ms3) value;
                String escapedBytes = ClassEquality.escapeBytes(bytes.j());
                buffer.append(escapedBytes);
                buffer.append('"');
                return;
            }
            if (value instanceof it3) {
                buffer.append(" {");
                // Nested message fields go two spaces deeper, and the closing brace goes back to
                // the current depth.
                appendMessageFields((it3) value, buffer, rawType + 2);
                buffer.append("\n");
                appendIndent(rawType, buffer);
                buffer.append("}");
            } else if (value instanceof Map.Entry) {
                // A map entry prints as a block with a key field and a value field, each two
                // spaces deeper than the braces.
                rawType += 2;
                buffer.append(" {");
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                appendField(buffer, rawType, "key", entry.getKey());
                appendField(buffer, rawType, "value", entry.getValue());
                buffer.append("\n");
                appendIndent(rawType - 2, buffer);
                buffer.append("}");
            } else {
                // Any other value, such as numbers, booleans or enums, is printed with its
                // toString.
                buffer.append(": ");
                buffer.append(value);
            }
        }
    }

    /**
     * Eighty spaces appended in slices, so the indentation does not need a new string for each
     * line.
     */
    public static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends indent spaces in chunks of at most 80. For example, 170 appends 80, 80 and then 10;
     * zero or a negative value appends nothing.
     */
    public static void appendIndent(int indent, StringBuilder buffer) {
        while (indent > 0) {
            int space = indent <= SPACES.length ? indent : SPACES.length;
            buffer.append(SPACES, 0, space);
            indent -= space;
        }
    }

    /**
     * Only methods declared on the message's own class are scanned. set names are recorded
     * whatever their parameters, while has and get methods must be public and take no arguments.
     * The TreeMap makes fields print sorted by getter name.
     */
    public static void appendMessageFields(it3 message, StringBuilder buffer, int rawType) {
        TreeMap<String, Method> fields = new TreeMap<>();
        HashMap<String, Method> nonRepeatedFields = new HashMap<>();
        HashSet<String> hasFieldInvokers = new HashSet<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hasFieldInvokers.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers())
                        && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        nonRepeatedFields.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        fields.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : fields.entrySet()) {
            String suffix = entry.getKey().substring(3);
            // getFooList returning List prints as repeated field Foo. OrBuilderList views and a
            // bare getList are excluded.
            if (suffix.endsWith("List")
                    && !suffix.endsWith("OrBuilderList")
                    && !suffix.equals("List")) {
                Method listMethod = entry.getValue();
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    appendField(
                            buffer,
                            rawType,
                            suffix.substring(0, suffix.length() - "List".length()),
                            it3.p(listMethod, message));

                    continue;
                }
            }
            // getFooMap returning Map prints as map field Foo, unless it is deprecated. List and
            // map fields skip the setter check below.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                Method mapMethod = entry.getValue();
                if (mapMethod != null
                        && mapMethod.getReturnType().equals(Map.class)
                        && !mapMethod.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(mapMethod.getModifiers())) {
                    appendField(
                            buffer,
                            rawType,
                            suffix.substring(0, suffix.length() - "Map".length()),
                            it3.p(mapMethod, message));

                    continue;
                }
            }
            // A scalar field is printed only if a matching setter name was seen, so getters
            // without a setter are skipped.
            if (!hasFieldInvokers.contains("set" + suffix)) {
                continue;
            }
            // getFooBytes is skipped when getFoo exists, so one field does not print twice.
            if (suffix.endsWith("Bytes")
                    && fields.containsKey("get" + suffix.substring(0, suffix.length() - "Bytes".length()))) {
                continue;
            }
            Method getter = entry.getValue();
            Method has = nonRepeatedFields.get("has" + suffix);
            if (getter != null) {
                Object value = it3.p(getter, message);

                boolean hasValue;
                // With no has method, presence means a non-default value: false, 0, empty string,
                // ms3.b, an enum with ordinal 0, or the default message from s(6) all count as
                // absent. Float and Double are compared by raw bits, so -0.0 counts as present.
                // Long and any unlisted type always count as present.
                if (has == null) {
                    hasValue = true;
                    if (value instanceof Boolean) {
                        hasValue = ((Boolean) value).booleanValue();
                    } else if (value instanceof Integer) {
                        hasValue = ((Integer) value).intValue() != 0;
                    } else if (value instanceof Float) {
                        hasValue = Float.floatToRawIntBits(((Float) value)) != 0;
                    } else if (value instanceof Double) {
                        hasValue = Double.doubleToRawLongBits(((Double) value)) != 0;
                    } else if (value instanceof String) {
                        hasValue = !value.equals("");
                    } else if (value instanceof ms3) {
                        hasValue = !value.equals(ms3.b);
                    } else if (value instanceof fs3) {
                        it3 defaultInstance = (it3) ((it3) value).s(6);
                        hasValue = value != defaultInstance;
                    } else if (value instanceof Enum) {
                        hasValue = (((Enum<?>) value).ordinal() != 0);
                    }
                } else {
                    // A has method, when present, alone decides whether the field prints.
                    hasValue = ((Boolean) it3.p(has, message));
                }
                if (hasValue) {
                    appendField(buffer, rawType, suffix, value);
                }
            }
        }

        // Unknown fields print after the known ones, each under a numeric name. The shift drops
        // the low three bits, so a stored value of 42 prints as field 5.
        gv3 unknownFields = message.zzc;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.a; i++) {
                appendField(
                        buffer,
                        rawType,
                        Integer.toString(unknownFields.b[i] >>> 3),
                        unknownFields.c[i]
                );
            }
        }
    }
}
