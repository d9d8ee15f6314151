/*
 * Holds a GeoJSON Point geometry: its type string and one coordinate list.
 */
package com.ellalix.appcomponent.ui.entity.map;

import java.util.List;

public class Point {

    public String type;

    public List<Double> coordinates;
}
