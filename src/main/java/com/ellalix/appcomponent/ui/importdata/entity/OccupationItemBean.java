/*
 * Holds the list of CAD layer beans assigned to one standard.
 */
package com.ellalix.appcomponent.ui.importdata.entity;

import com.ellalix.appcomponent.net.entity.result.PreExactDataBean;

import java.util.List;

public class OccupationItemBean {
    public List<PreExactDataBean> cadLayerList;
}
