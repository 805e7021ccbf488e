/*
 * Holds one center type and its learning-center items; the item list starts empty, not null.
 */
package com.drabetro.client.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LearningCenterItemModel implements Serializable {


    public String centerType;

    public List<LearningCenterItemEntity> items = new ArrayList<>();



}
