/*
 * Holds a report as it is put together for release: the list of media, title, detail text and a
 * ReportMeta with contact, category, topic, mentioned reporters and location, plus flags for
 * update, published and failed, and a progress count. There is no JSON parser here; other code
 * fills the public fields directly.
 */
package com.drabetro.client.data.model;

import java.io.Serializable;
import java.util.List;

public class ReportReleaseEntity implements Serializable {

    public static class ReportMedia implements Serializable{
        public String type;
        public String path;
        public String mimeType;
        public String url;
        public String videoThumbnailPath;
        public long duration;

        /**
         * The short form leaves url and videoThumbnailPath null and duration 0. Note that the
         * first argument is mimeType, then type, then path.
         */
        public ReportMedia(String mimeType, String type, String path) {
            this.mimeType = mimeType;
            this.type = type;
            this.path = path;
        }

        public ReportMedia(String mimeType, String type, String path, String url, String videoThumbnailPath, long duration) {
            this.mimeType = mimeType;
            this.type = type;
            this.path = path;
            this.url = url;
            this.videoThumbnailPath = videoThumbnailPath;
            this.duration = duration;
        }
    }

    public static class ReportMeta implements Serializable{
        public String  contract_name;
        public String  contract_phone;
        public boolean is_public;
        public int     classify_id;
        public String  classify_name;
        public int     topic_id;
        public String  topic_name;
        /**
         * at_uuid and reporterEntityList are separate fields; nothing here keeps them in step.
         */
        public List<String> at_uuid;
        public List<ReporterEntity> reporterEntityList;
        public String  geo_code;
        public String  geo_location;
        public double  latitude;
        public double  longitude;
    }

    public List<ReportMedia>   medias;
    public boolean             isUpdate;
    public String              title;
    public String              detail;
    public ReportMeta          meta;
    public boolean             published;
    public boolean             failed;
    /**
     * progress starts at 0 and review at -1, rather than at the int default of 0.
     */
    public int                 progress = 0;
    public String              post_id;
    public int                 review = -1;
}
