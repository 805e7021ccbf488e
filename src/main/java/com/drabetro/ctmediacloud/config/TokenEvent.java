/*
 * Carries a token string as a serializable event payload.
 */
package com.drabetro.ctmediacloud.config;

import java.io.Serializable;

public class TokenEvent implements Serializable {
    public String  token;


    public TokenEvent(String token) {
        this.token = token;
    }



}
