/*
 * Holds the result of an authentication call, read from a fastjson object: whether the user is
 * bound, a ticket string, and a result code with its description.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

public class AuthenticateInfo {
    /**
     * is_bound_user : false
     * pid_ticket : <pid_ticket>
     * result_code : succ
     * result_desc :
     */

    public boolean is_bound_user;
    public String pid_ticket;
    public String result_code;
    public String result_desc;
    /**
     * Returns null for a null object. is_bound_user is false when missing, and the string fields
     * are null when missing.
     */
    public static AuthenticateInfo createAuthenticateInfoFromJson(JSONObject rootObject){
        AuthenticateInfo entry = null;
        if (rootObject == null) {
            return null;
        }
        try {
            entry = new AuthenticateInfo();
            entry.is_bound_user = rootObject.getBooleanValue("is_bound_user");
            entry.pid_ticket = rootObject.getString("pid_ticket");
            entry.result_code = rootObject.getString("result_code");
            entry.result_desc = rootObject.getString("result_desc");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return entry;
    }
}
