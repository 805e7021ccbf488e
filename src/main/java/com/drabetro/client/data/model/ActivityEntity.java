/*
 * Holds one activity record read from a fastjson object. Numeric flags are kept as ints, and
 * times, amounts and cover data stay as the raw strings the JSON carries. The static factory fills
 * the record by copying each key into its field, and callers then read the public fields directly.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class ActivityEntity implements Serializable {
    public String id;
    public int admin_id;
    public int site_id;
    public int type;
    public String title;
    public String desc;
    public int is_finish;//是否完结0-使用中 1-已完结
    public int status;
    public int is_star;//是否发布
    public int is_public;//是否公开 0 否，1是
    public int is_rand;//是否随机
    public int visible;
    public int question_count;
    public int question_limit;
    public String created_at;
    public String updated_at;
    public int related_id;
    public String admin_name;
    public String url;
    public String pc_url;
    public int form_id;
    public String name;
    public String entry_start_time;
    public String entry_end_time;
    public String activity_start_time;
    public String activity_end_time;
    public int entry_limit;
    public String covers;
    public int is_reporter;
    public int is_pay;
    public String pay_name;
    public String amount;
    public String reporter_amount;
    public String details;
    public int entry_status;
    public int activity_status;//0未开始 1进行中 2已结束
    public int submitCount;
    public int order_status;
    /**
     * Stays null, not empty, when the JSON has no submitAvatar array, so readers must check for
     * null.
     */
    public List<String> submitAvatar;

    /**
     * Expects a non-null object, since nothing here guards or catches and a null argument throws.
     * Int fields use getIntValue, which yields 0 for a missing key, and string fields stay null
     * when their key is absent.
     */
    public static ActivityEntity createActivityEntityFromJson(JSONObject jsonObject) {
        ActivityEntity entry = new ActivityEntity();
        entry.id = jsonObject.getString("id");
        entry.admin_id = jsonObject.getIntValue("admin_id");
        entry.site_id = jsonObject.getIntValue("site_id");
        entry.type = jsonObject.getIntValue("type");
        entry.title = jsonObject.getString("title");
        entry.desc = jsonObject.getString("desc");
        entry.is_finish = jsonObject.getIntValue("is_finish");
        entry.status = jsonObject.getIntValue("status");
        entry.is_star = jsonObject.getIntValue("is_stat");
        entry.is_public = jsonObject.getIntValue("is_public");
        entry.is_rand = jsonObject.getIntValue("is_rand");
        entry.visible = jsonObject.getIntValue("visible");
        entry.question_count = jsonObject.getIntValue("question_count");
        entry.question_limit = jsonObject.getIntValue("question_limit");
        entry.created_at = jsonObject.getString("created_at");
        entry.updated_at = jsonObject.getString("updated_at");
        entry.related_id = jsonObject.getIntValue("related_id");
        entry.admin_name = jsonObject.getString("admin_name");
        entry.url = jsonObject.getString("url");
        entry.pc_url = jsonObject.getString("pc_url");
        entry.form_id = jsonObject.getIntValue("form_id");
        entry.name = jsonObject.getString("name");
        entry.entry_start_time = jsonObject.getString("entry_start_time");
        entry.entry_end_time = jsonObject.getString("entry_end_time");
        entry.activity_start_time = jsonObject.getString("activity_start_time");
        entry.activity_end_time = jsonObject.getString("activity_end_time");
        entry.entry_limit = jsonObject.getIntValue("entry_limit");
        entry.covers = jsonObject.getString("covers");
        entry.is_reporter = jsonObject.getIntValue("is_reporter");
        entry.is_pay = jsonObject.getIntValue("is_pay");
        entry.pay_name = jsonObject.getString("pay_name");
        entry.amount = jsonObject.getString("amount");
        entry.reporter_amount = jsonObject.getString("reporter_amount");
        entry.details = jsonObject.getString("details");

        // Unlike the other ints, a missing entry_status becomes -1: getOrDefault returns the boxed
        // default -1, which passes the Integer check. A present value that is not an Integer, for
        // example the string "1", fails the check and leaves the field at 0.
        if (jsonObject.getOrDefault("entry_status", -1) != null && jsonObject.getOrDefault("entry_status", -1) instanceof Integer) {
            entry.entry_status = (int) jsonObject.getOrDefault("entry_status", -1);
        }
        entry.activity_status = jsonObject.getIntValue("activity_status");
        entry.submitCount = jsonObject.getIntValue("submitCount");
        entry.order_status = jsonObject.getIntValue("order_status");
        JSONArray aryAvatar = jsonObject.getJSONArray("submitAvatar");
        if (aryAvatar != null) {
            // toJavaList converts each array element to a String, in array order.
            entry.submitAvatar = aryAvatar.toJavaList(String.class);
        }
        return entry;
    }
}
