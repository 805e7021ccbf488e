/*
 * Carries menu data: a logo, background, name and a list of MenuEntity items; both constructors
 * leave every field except id at its default, so the rest must be assigned directly.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.MenuEntity;

import java.io.Serializable;
import java.util.List;

public class ContributeFragmentSubEvent implements Serializable {
    public boolean isScend;
    public boolean isShowAdd;
    public int position;
    public String id;
    public MenuEntity.Logo logo;
    public String background;
    public String name;
    public List<MenuEntity> menuEntities;

    public ContributeFragmentSubEvent() {

    }

    public ContributeFragmentSubEvent(String id) {
        this.id = id;
    }


}
