/*
 * Carries a PbVoiceEntity and a NewsItemEntity; the constructor stores both references as given,
 * so later changes to those objects show through the event.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PbVoiceEntity;

import java.io.Serializable;

public class FloatXfWindowEvent implements Serializable {

    public PbVoiceEntity intentPbVoiceEntity;
    public NewsItemEntity intentNewsItemEntity;

    public FloatXfWindowEvent(PbVoiceEntity voiceEntity, NewsItemEntity newsItemEntity) {
        intentPbVoiceEntity = voiceEntity;
        intentNewsItemEntity = newsItemEntity;
    }
}
