/*
 * Carries the options of a share action, built through the nested Builder. Each setter returns the
 * builder so calls chain, and build copies every builder field into a new ShareParams. Both
 * classes are Serializable, so either can be stored as a Serializable extra. Unset strings stay
 * null and unset flags stay false, except type, which defaults to 2.
 */
package com.drabetro.client.ui.share;

import java.io.Serializable;

public class ShareParams implements Serializable {
    /**
     * Holds the same fields as ShareParams in private form; only build() exposes them, through the
     * ShareParams constructor, which reads them directly.
     */
    public static class Builder implements Serializable{
        private String shareUrl;
        private String title;
        private String desc;
        private String thumb;
        private String id;
        private String trackId;
        private String commentId;
        private boolean isMp;
        private String inviteQrcode;
        private boolean hasReportBtn;
        private boolean noFontSet;
        private boolean isDefaultPoster;
        private boolean noThirdShare;
        private boolean hidePosterBtn;
        /**
         * The only non-trivial default in the builder; ShareParams takes its type from here, so a
         * builder that never calls type(...) yields 2.
         */
        private int type = 2;
        private String posterUrl;
        private String contentType;
        private String data;
        private String menuId;
        private boolean hideLink;
        /**
         * The Boolean is unboxed into a boolean field, so passing null throws
         * NullPointerException.
         */
        public Builder hideLink(Boolean hideLink) {
            this.hideLink = hideLink;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }


        /**
         * Stores into contentType, not type; the numeric type is set separately by type(int).
         */
        public Builder contentType(String type) {
            this.contentType = type;
            return this;
        }

        public Builder posterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
            return this;
        }


        public Builder shareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }


        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }


        public Builder thumb(String thumb) {
            this.thumb = thumb;
            return this;
        }

        public Builder inviteQrcode(String inviteQrcode) {
            this.inviteQrcode = inviteQrcode;
            return this;
        }


        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * track id
         */
        public Builder trackId(String trackId) {
            this.trackId = trackId;
            return this;
        }


        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        public Builder isMp(boolean isMp) {
            this.isMp = isMp;
            return this;
        }

        /**
         * Set whether there is a report button.
         */
       public Builder hasReportBtn(boolean button){
            this.hasReportBtn = button;
            return this;
        }

        /**
         * whether it should disable font setting
         */
        public Builder noFontSet(boolean noFontSet) {
            this.noFontSet = noFontSet;
            return this;
        }


        public Builder isDefaultPoster(boolean isDefaultPoster){
            this.isDefaultPoster = isDefaultPoster;
            return this;
        }


        /**
         * @param noThirdShare false default
         * @return Builder
         */
        public Builder noThirdShare(boolean noThirdShare) {
            this.noThirdShare = noThirdShare;
            return  this;
        }

        /**
         * Set whether to disable poster buttons
         *
         * @param hidePosterBtn false default
         * */
        public Builder hidePosterBtn(boolean hidePosterBtn) {
            this.hidePosterBtn = hidePosterBtn;
            return this;
        }


        /**
         * @param type The default is 2
         * */
        public Builder type(int type){
            this.type = type;
            return this;
        }


        public Builder menuId(String menuId){
            this.menuId = menuId;
            return this;
        }

        /**
         * Each call creates a new ShareParams from the builder's current values, so one builder
         * can produce several separate instances.
         */
        public ShareParams build() {
            return new ShareParams(this);
        }
    }

    public String shareUrl;
    public String title;
    public String desc;
    public String thumb;
    public String id;
    public String trackId;
    public String commentId;
    public boolean isMp;
    public String inviteQrcode;
    public boolean hasReportBtn;
    public boolean noFontSet;
    public boolean isDefaultPoster;
    /**
     * These initializers are overwritten by the constructor with the builder's values, which are
     * also false unless set.
     */
    public boolean noThirdShare = false;
    public boolean hidePosterBtn = false;
    /**
     * Has no initializer here; the value always comes from the builder, which defaults it to 2.
     */
    public int type;
    public String posterUrl;
    public String contentType;
    public String data;
    public String menuId;
    public boolean hideLink;

    /**
     * Copies all twenty builder fields, so later changes to the builder do not reach an instance
     * already built, though its public fields can still be changed directly.
     */
    public ShareParams(Builder builder) {
        shareUrl = builder.shareUrl;
        title = builder.title;
        desc = builder.desc;
        thumb = builder.thumb;
        inviteQrcode = builder.inviteQrcode;
        isMp = builder.isMp;
        id = builder.id;
        trackId = builder.trackId;
        commentId = builder.commentId;
        hasReportBtn = builder.hasReportBtn;
        type = builder.type;
        posterUrl = builder.posterUrl;
        contentType = builder.contentType;
        hidePosterBtn = builder.hidePosterBtn;
        data = builder.data;
        menuId = builder.menuId;
        hideLink = builder.hideLink;
        isDefaultPoster = builder.isDefaultPoster;
        noThirdShare = builder.noThirdShare;
        noFontSet = builder.noFontSet;
    }
}
