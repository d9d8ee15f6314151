/*
 * Serializable wrapper for a list of PreExactDataBean entries; Java serialization succeeds only if
 * the list and its elements are serializable too.
 */
package com.ellalix.appcomponent.net.entity.request;

import com.ellalix.appcomponent.net.entity.result.PreExactDataBean;

import java.io.Serializable;
import java.util.List;

public class VectorExtractRequestBean implements Serializable {
    public List<PreExactDataBean> list;

}
