/*
 * Part of the replacement of the app's backend (see BackendServer): the stand-in for its CAD
 * extraction. It reads ASCII DXF only, and from the ENTITIES section only POINT, LINE and
 * LWPOLYLINE entities, each with its layer (group code 8, "0" when absent). Coordinates (group
 * codes 10/20, 11/21 for a LINE's end, and the LWPOLYLINE vertex list) are taken as
 * longitude/latitude as they stand: no coordinate transformation is done.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the features of an ASCII DXF file, grouped by layer. */
final class DxfReader {

    /** One feature: a point (one position) or a line (two or more positions). */
    static final class Feature {
        final boolean point;
        final List<double[]> coords;

        Feature(boolean point, List<double[]> coords) {
            this.point = point;
            this.coords = coords;
        }
    }

    private DxfReader() {
    }

    /**
     * Answers the features of the file by layer name, in the order the layers first appear.
     *
     * @throws IllegalArgumentException when the bytes are not ASCII DXF
     */
    static Map<String, List<Feature>> read(byte[] file) {
        String[] lines = new String(file, StandardCharsets.UTF_8).split("\r\n|\n|\r");
        // Group code / value pairs.
        List<String[]> pairs = new ArrayList<>();
        for (int i = 0; i + 1 < lines.length; i += 2) {
            pairs.add(new String[]{lines[i].trim(), lines[i + 1].trim()});
        }
        int start = -1;
        for (int i = 0; i + 1 < pairs.size(); i++) {
            if (is(pairs.get(i), "0", "SECTION") && is(pairs.get(i + 1), "2", "ENTITIES")) {
                start = i + 2;
                break;
            }
        }
        if (start < 0) {
            throw new IllegalArgumentException("不是有效的DXF文件：没有ENTITIES段");
        }
        Map<String, List<Feature>> layers = new LinkedHashMap<>();
        int i = start;
        while (i < pairs.size() && !is(pairs.get(i), "0", "ENDSEC")) {
            String type = pairs.get(i)[1];
            int end = i + 1;
            while (end < pairs.size() && !"0".equals(pairs.get(end)[0])) {
                end++;
            }
            List<String[]> entity = pairs.subList(i + 1, end);
            Feature feature = toFeature(type, entity);
            if (feature != null) {
                layers.computeIfAbsent(layerOf(entity), k -> new ArrayList<>()).add(feature);
            }
            i = end;
        }
        return layers;
    }

    private static Feature toFeature(String type, List<String[]> entity) {
        List<double[]> coords = new ArrayList<>();
        switch (type) {
            case "POINT":
                coords.add(new double[]{num(entity, "10"), num(entity, "20")});
                return new Feature(true, coords);
            case "LINE":
                coords.add(new double[]{num(entity, "10"), num(entity, "20")});
                coords.add(new double[]{num(entity, "11"), num(entity, "21")});
                return new Feature(false, coords);
            case "LWPOLYLINE":
                boolean closed = false;
                Double x = null;
                for (String[] p : entity) {
                    if ("70".equals(p[0])) {
                        closed = (Integer.parseInt(p[1]) & 1) != 0;
                    } else if ("10".equals(p[0])) {
                        x = Double.parseDouble(p[1]);
                    } else if ("20".equals(p[0]) && x != null) {
                        coords.add(new double[]{x, Double.parseDouble(p[1])});
                        x = null;
                    }
                }
                if (coords.size() < 2) {
                    return null;
                }
                // A closed polyline is kept as a line that ends where it starts.
                if (closed) {
                    coords.add(coords.get(0));
                }
                return new Feature(false, coords);
            default:
                return null;
        }
    }

    private static String layerOf(List<String[]> entity) {
        for (String[] p : entity) {
            if ("8".equals(p[0])) {
                return p[1];
            }
        }
        return "0";
    }

    private static double num(List<String[]> entity, String code) {
        for (String[] p : entity) {
            if (code.equals(p[0])) {
                return Double.parseDouble(p[1]);
            }
        }
        throw new IllegalArgumentException("DXF实体缺少组码 " + code);
    }

    private static boolean is(String[] pair, String code, String value) {
        return code.equals(pair[0]) && value.equalsIgnoreCase(pair[1]);
    }
}
