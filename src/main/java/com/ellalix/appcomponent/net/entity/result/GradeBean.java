/*
 * Response whose data is a list of AddressEntity records.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.ellalix.appcomponent.ui.entity.map.AddressEntity;

import java.util.List;

public class GradeBean extends BaseBean {

    public List<AddressEntity> data;
}
