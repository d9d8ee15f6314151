/*
 * GeoJSON-style feature collection: a type string plus the list of Feat entries.
 */
package com.ellalix.appcomponent.net.entity.request;

import java.util.List;

public class Feats {
    public List<Feat> features;
    public String type;
}
