/*
 * Parses a document reference whose JSON keys are camelCase (postId, contentType), unlike the
 * snake_case keys read elsewhere. The optional nested H5 options are delegated to H5PayLoadEntity.
 * Null input yields null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class DocInfoEntity implements Serializable{
    public String title;
    public String postId;
    public String contentType;
    public String contentFormat;
    public String contentLink;
    public H5PayLoadEntity h5PayLoad;

    public static DocInfoEntity createDocInfoEntityFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        DocInfoEntity docInfoEntity = null;
        try {
            docInfoEntity = new DocInfoEntity();
            docInfoEntity.title = jsonObject.getString("title");
            docInfoEntity.postId = jsonObject.getString("postId");
            docInfoEntity.contentType = jsonObject.getString("contentType");
            docInfoEntity.contentFormat = jsonObject.getString("contentFormat");
            docInfoEntity.contentLink = jsonObject.getString("contentLink");
            // The key is "h5Payload" while the field is h5PayLoad. An absent object leaves the
            // field null.
            JSONObject h5payload = jsonObject.getJSONObject("h5Payload");
            if(h5payload != null){
                docInfoEntity.h5PayLoad = H5PayLoadEntity.createH5PayLoadEntityFromJson(h5payload);
            }
        }catch (Exception ignore){
        }
        // Errors are swallowed without logging, so the caller gets whatever fields were set before
        // the failure.
        return docInfoEntity;
    }
}
