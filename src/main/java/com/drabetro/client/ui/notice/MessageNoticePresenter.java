package com.drabetro.client.ui.notice;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.NoticeRequest;
import com.drabetro.client.data.model.CheckRead;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.utils.CustomToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticePresenter implements MessageNoticeContract.IMessageNoticePresenter {

    private MessageNoticeContract.IMessageNoticeView noticeView;

    private NoticeRequest noticeRequest;

    private Context context;

    public MessageNoticePresenter(Context context) {
        this.context = context;
        noticeRequest = NoticeRequest.getInstance(context);
    }

    @Override
    public void attachView(MessageNoticeContract.IMessageNoticeView view) {
        this.noticeView = view;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        this.noticeView = null;
    }

    @Override
    public void postMessageRead() {
        noticeRequest.postMessageRead((isSuccess,results)->{
            if (null == noticeView){
                return;
            }
            String msg = null;
            try {
                JSONObject jsonObject = JSON.parseObject(results);
                msg = jsonObject.getString("message");
                int code = jsonObject.getIntValue("code");
                if (code == 0){
                    noticeView.postMessageReadResult(true,msg);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            noticeView.postMessageReadResult(false,msg);
        });
    }

    @Override
    public void checkMessageCenterNew() {
        noticeRequest.checkMessageNew((isSuccess,results)->{
            if (null == noticeView){
                return;
            }
            if (!isSuccess) {
                CustomToastUtils.show(context, results);
                return;
            }
            try {
                JSONObject jsonObject = JSONObject.parseObject(results);
                int code = jsonObject.getIntValue("code");
                if (code == 0){
                    List<CheckRead> checkReads = new ArrayList<>();
                    if (null != jsonObject.getJSONObject("data").getJSONArray("check_read") &&
                            jsonObject.getJSONObject("data").getJSONArray("check_read").size() > 0){
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("check_read");
                        for (int i=0; i<jsonArray.size(); i++){
                            CheckRead checkRead = CheckRead.createCheckReadFromJson(jsonArray.getJSONObject(i));
                            checkReads.add(checkRead);
                        }
                    }
                    noticeView.checkMessageCenterNewResult(checkReads);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            List<CheckRead> noticeInfoList = null;
            noticeView.checkMessageCenterNewResult(noticeInfoList);
        });
    }

    @Override
    public void getSystemNoticeFirst() {
        noticeRequest.getMessageCenter("system_notice",1,1,(isSuccess,results)->{
            if (null == noticeView){
                return;
            }
            if (!isSuccess) {
                CustomToastUtils.show(context, results);
                return;
            }
            try {
                JSONObject jsonObject = JSONObject.parseObject(results);
                int code = jsonObject.getIntValue("code");
                if (code == 0){
                    MessageNoticeEntity messageNoticeEntity = MessageNoticeEntity.createMessageNoticeEntityFromJson(jsonObject.getJSONObject("data"));
                    noticeView.getSystemNoticeFirstResult(messageNoticeEntity);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            MessageNoticeEntity messageNoticeEntity = null;
            noticeView.getSystemNoticeFirstResult(messageNoticeEntity);
        });
    }
}
