/*
 * Builds a growth-level summary from fastjson: integer progress values, a background string, two
 * flags, a list of DegreeInfo levels and an optional TaskInfo. Each nested part is parsed by its
 * own class's factory, so key changes for those parts belong there. Null input yields null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GradeDetailEntity implements Serializable {


    public int growth;
    public int currentIndex;
    public int nextGrowth;
    public String background;
    public boolean popupUpgrade;
    public boolean isTop;
    public List<DegreeInfo> degrees;
    public TaskInfo taskInfo;


    public static GradeDetailEntity createGradeDetailEntityFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        GradeDetailEntity gradeDetailEntity = null;
        try {
            gradeDetailEntity = new GradeDetailEntity();
            gradeDetailEntity.growth = jsonObject.getIntValue("growth");
            // Taken as read. Nothing checks that the index falls within the degrees list.
            gradeDetailEntity.currentIndex =jsonObject.getIntValue("current_index");
            gradeDetailEntity.nextGrowth =jsonObject.getIntValue("next_growth");
            gradeDetailEntity.background= jsonObject.getString("background");
            gradeDetailEntity.popupUpgrade =jsonObject.getBooleanValue("popup_upgrade");
            gradeDetailEntity.isTop =jsonObject.getBooleanValue("is_top");

            // An absent array leaves degrees null and an empty one gives an empty list. A null
            // element becomes a null entry, because createDegreeInfoFromJson returns null for null
            // input.
            JSONArray mJSONArray = jsonObject.getJSONArray("degrees");
            if (mJSONArray != null) {
                List<DegreeInfo> mlist = new ArrayList<>();
                for (int i = 0; i < mJSONArray.size(); i++) {

                    DegreeInfo makeUpInfo = DegreeInfo.createDegreeInfoFromJson(mJSONArray.getJSONObject(i));
                    mlist.add(makeUpInfo);
                }
                // Assigned only after the loop, so a failure on any element leaves degrees null
                // while the scalars read earlier stay set.
                gradeDetailEntity.degrees = mlist;
            }

            JSONObject taskInfoJson = jsonObject.getJSONObject("task_info");
            // An absent task_info leaves taskInfo null.
            if (taskInfoJson != null) {
                TaskInfo mTaskInfo = TaskInfo.createTaskInfoFromJson(taskInfoJson);
                gradeDetailEntity.taskInfo = mTaskInfo;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return gradeDetailEntity;
    }

}
