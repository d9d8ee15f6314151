/*
 * Response whose data is a list of OccupationLayerDataBean layer entries.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.util.List;

public class OccupationLayerBeans extends BaseBean {

    public List<OccupationLayerDataBean> data;
}
