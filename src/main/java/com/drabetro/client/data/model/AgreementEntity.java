/*
 * Parses agreement text and a list of highlight entries from fastjson objects, where each entry
 * pairs a content string with an int type. The outer factory walks the highlight array and hands
 * each element to the nested factory, keeping the results in array order.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgreementEntity implements Serializable {

    /**
     * content : 报名即代表您同意上述服务条款内容，如中奖请根据中奖提示，在后台预约提现，然后根据中奖提示，在后台预约提现，然后
     * highlight : [{"content":"排版1","type":2},{"content":"排版2","type":3},{"content":"排版3","type":2},{"content":"排版4","type":3},{"content":"排版5","type":2},{"content":"排版6","type":3},{"content":"排版7","type":2}]
     */
    public String content;
    /**
     * Never null after parsing; it is an empty list when the JSON lacks a highlight array.
     */
    public List<Highlight> highlight;

    /**
     * Assumes a non-null object, because a null argument throws from the first getString.
     */
    public static AgreementEntity createAgreementEntityFromJson(JSONObject jsonObject) {
        AgreementEntity entity = new AgreementEntity();
        entity.content = jsonObject.getString("content");
        JSONArray arrayHighlight = jsonObject.getJSONArray("highlight");
        List<AgreementEntity.Highlight> highlightList = new ArrayList<>();
        if (arrayHighlight != null) {
            for (int j = 0; j < arrayHighlight.size(); j++) {
                AgreementEntity.Highlight highlight = AgreementEntity.Highlight.createHighlightFromJson(arrayHighlight.getJSONObject(j));
                highlightList.add(highlight);
            }
        }
        entity.highlight = highlightList;
        return entity;
    }

    public static class Highlight {
        /**
         * content : 排版1
         * type : 2
         */
        public String content;
        public int type;

        /**
         * Always returns an object, since it is created before any read. A null array element
         * throws inside the try, is logged, and yields a Highlight with null content and type 0.
         */
        public static AgreementEntity.Highlight createHighlightFromJson(JSONObject jsonObject) {
            AgreementEntity.Highlight highlight = null;
            try {
                highlight = new AgreementEntity.Highlight();
                highlight.content = jsonObject.getString("content");
                highlight.type = jsonObject.getIntValue("type");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return highlight;
        }
    }

}
