/*
 * Describes a menu update either as a MenuEntity list or as a from/to position pair; each
 * constructor leaves the other form at defaults.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.MenuEntity;

import java.util.List;

public class UpdateMenuEvent {
    public List<MenuEntity> list;
    public int fromPosition;
    public int toPosition;

    public UpdateMenuEvent(List<MenuEntity> list) {
        this.list = list;
    }

    public UpdateMenuEvent(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
