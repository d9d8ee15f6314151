/*
 * District record that holds its center and extent both as WKT strings and as Point and
 * MultiPolygon objects. It has no status fields and appears nested in other responses.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.ellalix.appcomponent.ui.entity.map.MultiPolygon;
import com.ellalix.appcomponent.ui.entity.map.Point;

public class DistrictInfoBean{
    public int gid;
    public String name;
    public String code;
    public int grade;

    public String centerWkt;
    public String projExtentWkt;

    public Point centerGeoJson;
    public MultiPolygon projExtentGeoJson;
}
