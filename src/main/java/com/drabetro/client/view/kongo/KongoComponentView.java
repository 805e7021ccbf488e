/*
 * Builds the vertical stack for one kongo component. bindData clears earlier children and may add
 * a ProviderMoreView header. It then picks one of ten BaseKongoViewStyle subclasses by the
 * component id and binds the same entity to it. The header is added before the grid, so in this
 * vertical layout it sits above it. Every bind rebuilds the children from scratch.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.client.view.providermore.ProviderMoreView;

public class KongoComponentView extends LinearLayout {
    private Context mContext;

    public KongoComponentView(Context context) {
        this(context, null);
    }

    public KongoComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public void bindData(NewsItemEntity entity) {
        // Clearing first means a rebind never stacks old children, and a null component leaves the
        // view empty.
        removeAllViews();
        NewsItemEntity.Component component = entity.component;
        if (component == null) {
            return;
        }
        // Only titleBarMode 1 adds the header. The top padding is qb_px_10 either way, and the
        // side padding goes on the right when LanguageUtils.isUg is true and on the left
        // otherwise.
        if (1 == component.titleBarMode) {
            ProviderMoreView providerMoreView = new ProviderMoreView(getContext());
            if (LanguageUtils.isUg(getContext())) {
                providerMoreView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
            } else {
                providerMoreView.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0, 0);
            }
            providerMoreView.bindData(entity);
            addView(providerMoreView);
        }

        BaseKongoViewStyle baseKongoViewStyle = null;
        // Ids "kongo1" to "kongo10" each map to the matching style class. Any other id, including
        // null, leaves baseKongoViewStyle null, so only the header, if any, is shown.
        if (TextUtils.equals("kongo1", component.id)) {
            baseKongoViewStyle = new KongoViewStyle1(mContext);
        } else if (TextUtils.equals("kongo2", component.id)) {
            baseKongoViewStyle = new KongoViewStyle2(mContext);
        } else if (TextUtils.equals("kongo3", component.id)) {
            baseKongoViewStyle = new KongoViewStyle3(mContext);
        } else if (TextUtils.equals("kongo4", component.id)) {
            baseKongoViewStyle = new KongoViewStyle4(mContext);
        } else if (TextUtils.equals("kongo5", component.id)) {
            baseKongoViewStyle = new KongoViewStyle5(mContext);
        } else if (TextUtils.equals("kongo6", component.id)) {
            baseKongoViewStyle = new KongoViewStyle6(mContext);
        } else if (TextUtils.equals("kongo7", component.id)) {
            baseKongoViewStyle = new KongoViewStyle7(mContext);
        } else if (TextUtils.equals("kongo8", component.id)) {
            baseKongoViewStyle = new KongoViewStyle8(mContext);
        } else if (TextUtils.equals("kongo9", component.id)) {
            baseKongoViewStyle = new KongoViewStyle9(mContext);
        } else if (TextUtils.equals("kongo10", component.id)) {
            baseKongoViewStyle = new KongoViewStyle10(mContext);
        }

        if (baseKongoViewStyle != null) {
            // The style view is bound before it is added, so it enters the layout already filled
            // with cells.
            baseKongoViewStyle.bindData(entity);
            addView(baseKongoViewStyle);
        }
    }
}
