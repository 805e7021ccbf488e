/*
 * Describes one entry of a share panel: the constructor takes a type code and looks up the icon
 * and label resource ids for it. Only the listed constants match a case. Any other value keeps
 * type but leaves drawableId and textId at 0.
 */
package com.drabetro.client.data.model;

import com.drabetro.client.R;

/**
 * 分享内容实体类
 */
public class ShareModuleEntity {
    /**
     * The codes run from 0x01 to 0x0A and then jump to 0x0D. 0x0B and 0x0C have no constant here,
     * so passing either gives zero resource ids.
     */
    public static final int WECHAT = 0x01;
    public static final int WECHAT_MOMENTS = 0x02;
    public static final int SINA_WEIBO = 0x03;
    public static final int QQ = 0x04;
    public static final int Q_ZONE = 0x05;
    public static final int LINK = 0x06;
    public static final int REPORT = 0x07;
    public static final int QRCODE = 0x08;
    public static final int POSTER = 0x09;
    public static final int POSTER_SAVE = 0x0A;
    public static final int FONT_SETTING = 0x0D;

    /**
     * Android resource ids. For example, new ShareModuleEntity(QQ) sets R.mipmap.icon_qq and
     * R.string.qq.
     */
    public int drawableId;
    public int textId;
    /**
     * The code the entity was built with, kept even when it matches no case.
     */
    public int type;

    public ShareModuleEntity(int type) {
        this.type = type;
        switch (type) {
            case WECHAT:
                this.drawableId = R.mipmap.icon_weixin;
                this.textId = R.string.wechat;
                break;
            case WECHAT_MOMENTS:
                this.drawableId = R.mipmap.icon_wechat_moments;
                this.textId = R.string.wechat_moments;
                break;
            case SINA_WEIBO:
                this.drawableId = R.mipmap.icon_weibo;
                this.textId = R.string.sina_weibo;
                break;
            case QQ:
                this.drawableId = R.mipmap.icon_qq;
                this.textId = R.string.qq;
                break;
            case Q_ZONE:
                this.drawableId = R.mipmap.icon_qq_zone;
                this.textId = R.string.qq_zone;
                break;
            case LINK:
                this.drawableId = R.mipmap.icon_copy_link;
                this.textId = R.string.copy_link;
                break;
            case REPORT:
                this.drawableId = R.mipmap.icon_report;
                this.textId = R.string.report;
                break;
            case QRCODE:
                this.drawableId = R.mipmap.icon_qrcode;
                this.textId = R.string.save_qrcode;
                break;
            case POSTER:
                this.drawableId = R.mipmap.icon_poster;
                this.textId = R.string.generate_poster;
                break;
            case POSTER_SAVE:
                this.drawableId = R.mipmap.icon_poster_download;
                this.textId = R.string.save_poster;
                break;
            case FONT_SETTING:
                this.drawableId = R.mipmap.icon_font;
                this.textId = R.string.font_size_setting;
                break;
        }
    }
}
