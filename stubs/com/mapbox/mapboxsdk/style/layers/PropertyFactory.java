package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Stand-in for the Mapbox Maps SDK's PropertyFactory: builds layout/paint property values under
 * their style-spec names; colour ints become "rgba(r, g, b, a)" strings as in the real SDK.
 */
public class PropertyFactory {

    public static PropertyValue<String> circleColor(String value) {
        return new PaintPropertyValue<>("circle-color", value);
    }

    public static PropertyValue<Float> circleRadius(Float value) {
        return new PaintPropertyValue<>("circle-radius", value);
    }

    public static PropertyValue<String> lineColor(String value) {
        return new PaintPropertyValue<>("line-color", value);
    }

    public static PropertyValue<String> lineColor(int value) {
        return lineColor(rgba(value));
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PaintPropertyValue<>("line-width", value);
    }

    public static PropertyValue<Float> lineOpacity(Float value) {
        return new PaintPropertyValue<>("line-opacity", value);
    }

    public static PropertyValue<Float[]> lineDasharray(Float[] value) {
        return new PaintPropertyValue<>("line-dasharray", value);
    }

    public static PropertyValue<String> lineJoin(String value) {
        return new LayoutPropertyValue<>("line-join", value);
    }

    public static PropertyValue<String> fillColor(String value) {
        return new PaintPropertyValue<>("fill-color", value);
    }

    public static PropertyValue<String> fillColor(int value) {
        return fillColor(rgba(value));
    }

    public static PropertyValue<Float> fillOpacity(Float value) {
        return new PaintPropertyValue<>("fill-opacity", value);
    }

    public static PropertyValue<String> textField(String value) {
        return new LayoutPropertyValue<>("text-field", value);
    }

    public static PropertyValue<Expression> textField(Expression value) {
        return new LayoutPropertyValue<>("text-field", value);
    }

    public static PropertyValue<String[]> textFont(String[] value) {
        return new LayoutPropertyValue<>("text-font", value);
    }

    public static PropertyValue<Float> textSize(Float value) {
        return new LayoutPropertyValue<>("text-size", value);
    }

    public static PropertyValue<Float[]> textOffset(Float[] value) {
        return new LayoutPropertyValue<>("text-offset", value);
    }

    public static PropertyValue<Boolean> textAllowOverlap(Boolean value) {
        return new LayoutPropertyValue<>("text-allow-overlap", value);
    }

    public static PropertyValue<Boolean> textIgnorePlacement(Boolean value) {
        return new LayoutPropertyValue<>("text-ignore-placement", value);
    }

    public static PropertyValue<String> textColor(String value) {
        return new PaintPropertyValue<>("text-color", value);
    }

    public static PropertyValue<String> textColor(int value) {
        return textColor(rgba(value));
    }

    public static PropertyValue<String> iconImage(String value) {
        return new LayoutPropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Float> iconSize(Float value) {
        return new LayoutPropertyValue<>("icon-size", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new LayoutPropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) {
        return new LayoutPropertyValue<>("icon-ignore-placement", value);
    }

    /** A colour int as "rgba(r, g, b, a)", alpha 0..1. */
    private static String rgba(int color) {
        String alpha = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US))
                .format(((color >> 24) & 0xFF) / 255f);
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }
}
