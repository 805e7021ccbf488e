/*
 * Carries navigation styling values: an image URL, a color string, a position, a banner flag and
 * an optional image list; the constructors differ only in how many of these they fill.
 */
package com.drabetro.client.event;

import java.util.List;

/**
 * app导航颜色变化
 */
public class MainTopNavStyleEvent {
    public String imgUrl;
    public String color;
    public int position;
    public boolean isBannerSend;
    public List<String> imgList;

    /**
     * Leaves every field at its default: null strings and list, position 0, isBannerSend false.
     */
    public MainTopNavStyleEvent() {
    }

    /**
     * Sets only the image URL and color; position stays 0 and isBannerSend false.
     */
    public MainTopNavStyleEvent(String imgUrl, String color) {
        this.imgUrl = imgUrl;
        this.color = color;
    }

    public MainTopNavStyleEvent(String imgUrl, String color, int position) {
        this.imgUrl = imgUrl;
        this.color = color;
        this.position = position;
    }

    public MainTopNavStyleEvent(String imgUrl, String color, int position, boolean isBannerSend) {
        this.imgUrl = imgUrl;
        this.color = color;
        this.position = position;
        this.isBannerSend = isBannerSend;
    }

    /**
     * Only constructor that sets imgList; the list reference is stored, not copied.
     */
    public MainTopNavStyleEvent(List<String> imgList, String imgUrl, String color, int position, boolean isBannerSend) {
        this.imgList = imgList;
        this.imgUrl = imgUrl;
        this.color = color;
        this.position = position;
        this.isBannerSend = isBannerSend;
    }
}
