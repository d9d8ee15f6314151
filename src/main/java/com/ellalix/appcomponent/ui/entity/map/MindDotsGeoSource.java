/*
 * GeoJSON map source for a two-point line whose start and end are kept as fields, with the
 * rendered data rebuilt from them. The add and set methods only store a point and do not redraw,
 * while the down methods store it and redraw. downStartPoint shows a lone start marker;
 * downEndPoint then shows both markers joined by a line, so it relies on a start point stored
 * earlier.
 */
package com.ellalix.appcomponent.ui.entity.map;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

public class MindDotsGeoSource extends GeoJsonSource {
    private Point mStartPoint;
    private Point mEndPoint;

    public MindDotsGeoSource(String id) {
        super(id);
    }

    public void addStartPoint(Point point) {
        mStartPoint = point;
    }

    public void addEndPoint(Point point) {
        mEndPoint = point;
    }

    public Point getmStartPoint() {
        return mStartPoint;
    }

    public Point getmEndPoint() {
        return mEndPoint;
    }

    public void downStartPoint(Point point) {
        mStartPoint = point;
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(new Feature[]{
                Feature.fromGeometry(mStartPoint)
        });
        this.setGeoJson(featureCollection);
    }

    public void downEndPoint(Point point) {
        mEndPoint = point;
        // The line runs from start to end; two positions is the fewest a GeoJSON LineString
        // allows.
        List<Point> endPoints=new ArrayList<>();
        endPoints.add(mStartPoint);
        endPoints.add(mEndPoint);
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(new Feature[]{
                Feature.fromGeometry(mStartPoint),
                Feature.fromGeometry(mEndPoint),
                Feature.fromGeometry(LineString.fromLngLats(endPoints))

        });
        this.setGeoJson(featureCollection);
    }


    public void setmStartPoint(Point mStartPoint) {
        this.mStartPoint = mStartPoint;
    }

    public void setmEndPoint(Point mEndPoint) {
        this.mEndPoint = mEndPoint;
    }
}
