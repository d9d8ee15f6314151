/*
 * Save response reporting a total count together with separate point, line and polygon counts.
 */
package com.ellalix.appcomponent.net.entity.result;

public class SaveDataResutBean extends BaseBean {
    public SaveData data;
    public class SaveData{
        public int totalCount;
        public int pointCount;
        public int lineCount;
        public int polygonCount;
    }
}
