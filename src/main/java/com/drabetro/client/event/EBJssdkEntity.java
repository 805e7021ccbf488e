/*
 * Wraps a result object with an optional what code; no constructor sets arg1.
 */
package com.drabetro.client.event;

public class EBJssdkEntity {
    public int what;
    public int arg1;
    public Object result;

    public EBJssdkEntity(Object obj) {
        this.result = obj;
    }

    public EBJssdkEntity(int whatId, Object obj) {
        this.what = whatId;
        this.result = obj;
    }
}
