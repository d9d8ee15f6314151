/*
 * Holds a GeoJSON MultiPolygon; its coordinates nest polygons, rings, positions and then numbers.
 */
package com.ellalix.appcomponent.ui.entity.map;

import java.util.List;

public class MultiPolygon {
    public String type;

    public List<List<List<List<Double>>>> coordinates;

}
