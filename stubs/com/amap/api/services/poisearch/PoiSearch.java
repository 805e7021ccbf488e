// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (not served by Maven Central).
// AMap's search service can't be had; points of interest come from the data file amap/pois.json in
// the stubs folder (system property "stubs.dir", else "stubs" or "../stubs"), a JSON array of
// {id, title, snippet, cityCode, latitude, longitude}. A keyword search returns the points whose
// title or snippet holds the keyword (in the query's city when one is given); a search with a
// bound returns the points within its radius, keyword matches first, then by distance. Results are
// paged as the query asks and delivered on the main thread with code 1000 (success), or with an
// empty result and code 1806 (service unreachable) when the file is missing.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNREACHABLE = 1806;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (query == null) {
            throw new AMapException("invalid parameter: query is null");
        }
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        final Query q = query;
        final SearchBound b = bound;
        new Thread(() -> {
            ArrayList<PoiItem> page = new ArrayList<>();
            int code = CODE_SUCCESS;
            try {
                page = search(q, b);
            } catch (Exception e) {
                code = CODE_UNREACHABLE;
            }
            final ArrayList<PoiItem> pois = page;
            final int rCode = code;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (l != null) {
                    l.onPoiSearched(new PoiResult(pois), rCode);
                }
            });
        }).start();
    }

    private static ArrayList<PoiItem> search(Query q, SearchBound b) throws Exception {
        File file = null;
        String dir = System.getProperty("stubs.dir");
        for (String base : dir != null ? new String[]{dir} : new String[]{"stubs", "../stubs"}) {
            File candidate = new File(base, "amap/pois.json");
            if (candidate.isFile()) {
                file = candidate;
                break;
            }
        }
        if (file == null) {
            throw new java.io.FileNotFoundException("amap/pois.json");
        }
        JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        String keyword = q.keyword == null ? "" : q.keyword;
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject poi = array.getJSONObject(i);
            boolean matches = matches(poi, keyword);
            if (b != null) {
                double distance = distance(b.center, poi.getDouble("latitude"), poi.getDouble("longitude"));
                if (distance <= b.radius) {
                    poi.put("_distance", distance);
                    poi.put("_matches", matches);
                    found.add(poi);
                }
            } else if (matches && (q.city == null || q.city.isEmpty() || q.city.equals(poi.optString("cityCode")))) {
                found.add(poi);
            }
        }
        if (b != null) {
            found.sort(Comparator.comparing((JSONObject poi) -> !poi.optBoolean("_matches"))
                    .thenComparingDouble(poi -> poi.optDouble("_distance")));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(0, (q.pageNum - 1) * q.pageSize);
        for (int i = from; i < found.size() && i < from + q.pageSize; i++) {
            JSONObject poi = found.get(i);
            page.add(new PoiItem(poi.optString("id"),
                    new LatLonPoint(poi.getDouble("latitude"), poi.getDouble("longitude")),
                    poi.optString("title"), poi.optString("snippet")));
        }
        return page;
    }

    private static boolean matches(JSONObject poi, String keyword) {
        return keyword.isEmpty() || poi.optString("title").contains(keyword)
                || poi.optString("snippet").contains(keyword);
    }

    private static double distance(LatLonPoint center, double latitude, double longitude) {
        double dLat = Math.toRadians(latitude - center.getLatitude());
        double dLon = Math.toRadians(longitude - center.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(center.getLatitude()))
                * Math.cos(Math.toRadians(latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * ctgr is stored but never filters results in this stub; AMap restricts the search to
         * those categories.
         */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(1, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
