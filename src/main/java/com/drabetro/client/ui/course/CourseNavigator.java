/*
 * A CommonNavigator with no behaviour of its own; its constructor only passes the context to the
 * base class.
 */
package com.drabetro.client.ui.course;

import android.content.Context;

import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The course page's navigator (CourseMagicIndicator): a CommonNavigator of one row.
 */
public class CourseNavigator extends CommonNavigator {

    public CourseNavigator(Context context) {
        super(context);
    }
}
