/*
 * Response carrying a project's extent as a MultiPolygon and its center as a Point.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.ellalix.appcomponent.ui.entity.map.MultiPolygon;
import com.ellalix.appcomponent.ui.entity.map.Point;

public class ProjExtentBean extends BaseBean {
    public ProjExtentData data;

    public class ProjExtentData {
        public MultiPolygon projExtentGeoJson;
        public Point centerGeoJson;
    }
}
