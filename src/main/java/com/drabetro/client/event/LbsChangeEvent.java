/*
 * Pairs a geo code string with a list id, both set together.
 */
package com.drabetro.client.event;

public class LbsChangeEvent {
    public String geo_code;
    public String list_id;

    public LbsChangeEvent(String geo_code, String list_id) {
        this.geo_code = geo_code;
        this.list_id = list_id;
    }
}
