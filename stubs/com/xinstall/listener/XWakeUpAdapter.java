// Stand-in for the Xinstall SDK's com.xinstall.listener.XWakeUpAdapter (not served by Maven Central).
package com.xinstall.listener;

import com.xinstall.model.XAppData;

public abstract class XWakeUpAdapter {
    public abstract void onWakeUp(XAppData appData);
}
