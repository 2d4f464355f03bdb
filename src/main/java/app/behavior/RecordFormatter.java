package app.behavior;

import java.util.LinkedHashMap;
import java.util.Map;


/**
 * Writes the columns of a log record: each field is preceded by a comma, and a null or empty value
 * is written as "-".
 */
public class RecordFormatter {
    public RecordManager manager;
    public final ExtraInfo extraInfo = new ExtraInfo();

    /**
     * Details added to every record of this formatter.
     */
    public static class ExtraInfo {
        public final Map<String, String> values = new LinkedHashMap<>();
    }

    public static void appendField(String value, StringBuilder sb) {
        sb.append(',').append(value == null || value.isEmpty() ? "-" : value);
    }

    /**
     * One field of key=value pairs joined by '^', e.g. "a=1^b=2"; null or empty gives "-".
     */
    public static void appendValue(StringBuilder sb, Map<String, String> values) {
        StringBuilder field = new StringBuilder();
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (field.length() > 0) field.append('^');
                field.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        appendField(field.toString(), sb);
    }
}
