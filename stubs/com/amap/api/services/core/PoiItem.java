// Stand-in for AMap's com.amap.api.services.core.PoiItem (not served by Maven Central): one point
// of interest.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    /**
     * Written to and read from the parcel, but this stub has no getter for it, unlike AMap's
     * PoiItem, which offers getPoiId.
     */
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel source) {
            return new PoiItem(source.readString(),
                    source.readParcelable(LatLonPoint.class.getClassLoader()), source.readString(),
                    source.readString());
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
