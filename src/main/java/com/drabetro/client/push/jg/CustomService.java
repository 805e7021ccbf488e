/*
 * Empty subclass of JPush's JCommonService that adds no behaviour.
 */
package com.drabetro.client.push.jg;

import cn.jpush.android.service.JCommonService;

public class CustomService extends JCommonService {
    public CustomService() {

    }

}
