/*
 * Abstract base for the kongo block views. It stores the context, runs the subclass layout setup
 * from the constructor, and leaves binding a NewsItemEntity to each subclass.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;

public abstract class BaseKongoViewStyle extends LinearLayout {
    protected Context mContext;
    public BaseKongoViewStyle(Context context) {
        this(context, null);
    }

    public BaseKongoViewStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // This runs during super construction, before subclass field initializers, so a subclass
        // field set in initView must not also have an initializer.
        initView();
    }

    protected abstract void initView();

    public abstract void bindData(NewsItemEntity entity);

    /**
     * Wraps the MenuNewsEntity as the extra of a new NewsItemEntity and sets no other field.
     */
    public NewsItemEntity MenuNewsEntityToNewsItemEntity(MenuNewsEntity entity) {
        NewsItemEntity newsItemEntity = new NewsItemEntity();
        newsItemEntity.extra = entity;
        return newsItemEntity;
    }
}
