// Stand-in for the cn.wh.auth network-identity SDK's cn.wh.auth.bean.WParams (not served by Maven Central).
package cn.wh.auth.bean;

public class WParams {
    private final String orgID;
    private final String appID;
    private final String bizSeq;
    private final int type;

    public WParams(String orgID, String appID, String bizSeq, int type) {
        this.orgID = orgID;
        this.appID = appID;
        this.bizSeq = bizSeq;
        this.type = type;
    }

    public String getBizSeq() {
        return bizSeq;
    }
}
