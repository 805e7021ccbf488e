/*
 * Serializable option holding a title, a type string and a selection flag that defaults to false;
 * no JSON is parsed here.
 */
package com.drabetro.client.data.model;

import java.io.Serializable;

public class TimeShutdown implements Serializable {
    public String title;
    public String type;
    public boolean isSelected = false;

    public TimeShutdown( ) {
    }

    public TimeShutdown( String title, String type, boolean isSelected ) {
        this.title = title;
        this.type = type;
        this.isSelected = isSelected;
    }
}
