/*
 * Picks the first source bean that matches both a layer name and a layer type, or null when none
 * matches.
 */
package com.ellalix.appcomponent.util

import com.ellalix.appcomponent.net.entity.result.MapSourceEntity

object MapDataDealUtils {

    /**
     * 过滤出一个图层
     */
    fun filterOneLayer(allList: List<MapSourceEntity.SourceBean>,targetLayerName: String,layerType: Int): MapSourceEntity.SourceBean? {
        if (allList.isEmpty()) {
            return null
        }

        // Both the name and the type must match.
        val filterList = allList.filter {
            targetLayerName == it.layerName && layerType==it.layerType
        }
        return filterList.firstOrNull()
    }

}
