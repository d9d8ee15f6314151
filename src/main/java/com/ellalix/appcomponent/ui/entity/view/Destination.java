/*
 * Describes one navigation target: its URL, id and class name, and its launch flags.
 */
package com.ellalix.appcomponent.ui.entity.view;

public class Destination {


    public String pageUrl;
    public int id;
    public String className;
    public boolean needLogin;
    public boolean asStarter;
    public boolean isFragment;


}
