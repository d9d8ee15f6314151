package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's Expression: an operator and its arguments, kept in the nested
 * array form of the style spec; {@link #toArray()} gives that array and {@link #toString()} its
 * JSON, e.g. ["get", "name"].
 */
public class Expression {
    private final Object[] parts;

    Expression(Object... parts) {
        this.parts = parts;
    }

    /** ["get", key]: the feature's property. */
    public static Expression get(String key) {
        return new Expression("get", key);
    }

    /** ["to-string", input]. */
    public static Expression toString(Expression input) {
        return new Expression("to-string", input);
    }

    /** ["format", text1, {options1}, text2, {options2}, ...]. */
    public static Expression format(FormatEntry... entries) {
        Object[] parts = new Object[1 + 2 * entries.length];
        parts[0] = "format";
        for (int i = 0; i < entries.length; i++) {
            Map<String, Object> options = new LinkedHashMap<>();
            for (FormatOption option : entries[i].options) {
                options.put(option.type, option.value);
            }
            parts[1 + 2 * i] = entries[i].text;
            parts[2 + 2 * i] = options;
        }
        return new Expression(parts);
    }

    public static FormatEntry formatEntry(Expression text, FormatOption... options) {
        return new FormatEntry(text, options);
    }

    /** The nested array form: inner expressions become arrays too. */
    public Object[] toArray() {
        Object[] array = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            array[i] = toArrayValue(parts[i]);
        }
        return array;
    }

    private static Object toArrayValue(Object value) {
        if (value instanceof Expression) {
            return ((Expression) value).toArray();
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), toArrayValue(entry.getValue()));
            }
            return map;
        }
        return value;
    }

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(toArray());
    }

    /** One formatted text with its options. */
    public static class FormatEntry {
        private final Expression text;
        private final FormatOption[] options;

        FormatEntry(Expression text, FormatOption... options) {
            this.text = text;
            this.options = options;
        }
    }

    /** One option of a format entry: its style-spec name and value. */
    public static class FormatOption {
        private final String type;
        private final Object value;

        FormatOption(String type, Object value) {
            this.type = type;
            this.value = value;
        }

        public static FormatOption formatFontScale(double scale) {
            return new FormatOption("font-scale", scale);
        }

        /** The colour as ["rgba", r, g, b, a], alpha 0..1. */
        public static FormatOption formatTextColor(int color) {
            return new FormatOption("text-color", new Expression("rgba", (color >> 16) & 0xFF, (color >> 8) & 0xFF,
                    color & 0xFF, ((color >> 24) & 0xFF) / 255f));
        }

        public static FormatOption formatTextFont(String[] fonts) {
            return new FormatOption("text-font", new Expression("literal", (Object) fonts));
        }
    }
}
