/*
 * Wraps a CommentEntity as a section list row whose isHeader() answer is the public, mutable
 * isHeader field set at construction.
 */
package com.drabetro.client.data.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class CommentSection extends JSectionEntity {
    public boolean isHeader;

    public CommentEntity comment;
    public boolean isExpand;

    public CommentSection(boolean isHeader, CommentEntity comment) {
        this.isHeader = isHeader;
        this.comment = comment;
    }


    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
