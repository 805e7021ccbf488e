/*
 * Carries a TaskDetailEntity with an integer code; the entity-only constructor leaves code at 0.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.TaskDetailEntity;

public class TaskEvent {

    public int code;
    public TaskDetailEntity entity;

    public TaskEvent(int code, TaskDetailEntity entity) {
        this.code = code;
        this.entity = entity;
    }

    public TaskEvent(TaskDetailEntity entity) {
        this.entity = entity;
    }
}
