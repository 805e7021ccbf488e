// Stand-in for XBanner's com.stx.xhb.androidx.entity.BaseBannerInfo (XBanner is not served by
// Maven Central): what a banner item offers the banner.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
