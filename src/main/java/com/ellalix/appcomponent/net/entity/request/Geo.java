/*
 * Geometry whose coordinates are a list of positions, each a list of doubles.
 */
package com.ellalix.appcomponent.net.entity.request;

import java.util.List;

public class Geo {
    public List<List<Double>> coordinates;
    public String type;
}
