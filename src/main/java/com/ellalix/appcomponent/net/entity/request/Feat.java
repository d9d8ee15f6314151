/*
 * One GeoJSON-style feature: a geometry, a type string and free-form JSON properties.
 */
package com.ellalix.appcomponent.net.entity.request;

import com.google.gson.JsonObject;

public class Feat {
    public Geo geometry;
    public String type;
    public JsonObject properties;

}
