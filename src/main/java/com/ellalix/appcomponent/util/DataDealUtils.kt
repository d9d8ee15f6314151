/*
 * Helpers that filter and search lists of layer beans by layer name, alias or type, and join layer
 * names into one string. Each function stands alone and keeps no state.
 */
package com.ellalix.appcomponent.util

import com.ellalix.appcomponent.net.entity.result.CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem.LayerListBean
import com.ellalix.appcomponent.net.entity.result.NewMapInfoEntity
import com.ellalix.appcomponent.net.entity.result.OccupationLayerDataBean
import com.ellalix.appcomponent.net.entity.result.PreExactDataBean

object DataDealUtils {

    /**
     * 过滤数据
     * @param allList 需要过滤的数据
     * @param targetLayerName 过滤的条件
     */
    fun filterCheckedLayer(allList: List<PreExactDataBean>, targetLayerName: String): List<PreExactDataBean> {
        // An empty input is returned as the same list instance; otherwise filter builds a new list
        // of the items whose targetLayerName equals the argument.
        if (allList.isEmpty()) {
            return allList
        }

        return allList.filter {
            targetLayerName == it.targetLayerName
        }
    }

    fun concatCadLayerName(cadLayerList: List<PreExactDataBean>?, splitStr: String): String {
        var tempStr = ""
        // A null or empty list gives an empty string.
        if (cadLayerList.isNullOrEmpty()) return tempStr
        cadLayerList.forEach {
            tempStr += it.layer + splitStr
        }
        // Each name is followed by a separator, so the trailing one is cut. For example, layers
        // "A" and "B" with "," build "A,B," and become "A,B".
        return tempStr.dropLast(splitStr.length)
    }

    fun findOccupationLayerIndex(dataList: List<OccupationLayerDataBean>, occupationLayerName: String): Int {
        // Returns the position in dataList of the first item whose layerName matches, or -1 when
        // none matches.
        val list = dataList.filter {
            occupationLayerName == it.layerName
        }
        if (list.isNotEmpty()) {
            // indexOf looks the match up again in the full list by equality.
            return dataList.indexOf(list[0])
        }
        return -1
    }

    fun checkIsChooseData(vectorLayerInfoList: List<PreExactDataBean>?): Boolean {
        // A null list counts as nothing chosen.
        if (vectorLayerInfoList == null) return false

        val chooseDataList = vectorLayerInfoList.filter {
            !it.targetLayerAlias.isNullOrBlank()
        }
        // True when at least one item has a non-blank targetLayerAlias.
        return chooseDataList.size > 0
    }

    /**
     * 根据筛选条件过滤图层集合
     */
    fun filterLayerDataByType(layerDataList: List<NewMapInfoEntity.DataBean.LayersBean>, layerType: Int): List<NewMapInfoEntity.DataBean.LayersBean> {
        // Keeps only layers whose layerType equals the given code, in their original order.
        return layerDataList.filter {
            layerType == it.layerType
        }
    }

    fun filterCrsTransferListByLayerType(layerDataList: List<LayerListBean>, layerType: Int): List<LayerListBean> {
        return layerDataList.filter {
            layerType == it.layerType
        }
    }
}
