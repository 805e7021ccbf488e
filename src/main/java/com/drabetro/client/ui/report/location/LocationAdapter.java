/*
 * Binds PoiItem rows for the place picker and draws a check mark on the one row whose position
 * matches the selection set by LocationActivity; a row without coordinates is drawn as the
 * placeholder entry.
 */
package com.drabetro.client.ui.report.location;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;

public class LocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
  protected Context mContext;
  /**
   * Adapter position of the selected row, or -1 when nothing is selected.
   */
  private int defItem = -1;

  public LocationAdapter(int layoutResId) {
    super(layoutResId);
    addChildClickViewIds(R.id.content);
  }

  public void setDefSelect(int i) {
    defItem = i;
    // A full refresh is needed so the previously checked row is rebound and loses its mark.
    notifyDataSetChanged();
  }

  @Override
  protected void convert(BaseViewHolder holder, PoiItem item) {
    TextView location = holder.getView(R.id.tvLocation);
    TextView address = holder.getView(R.id.tvAddress);
    // Rows with no LatLonPoint, such as the placeholder LocationActivity puts first, show a fixed
    // text and hide the address line.
    if (item.getLatLonPoint() == null) {
      location.setText(R.string.not_display_positioning);
      address.setVisibility(View.GONE);
    } else {
      location.setText(item.getTitle());
      address.setText(item.getSnippet());
      address.setVisibility(View.VISIBLE);
    }
    ImageView ivLocationAdd = holder.getView(R.id.ivLocationAdd);
    if (defItem != -1) {
      if (defItem == getItemPosition(item)) {
        ivLocationAdd.setVisibility(View.VISIBLE);
      } else {
        ivLocationAdd.setVisibility(View.GONE);
      }
    } else {
      ivLocationAdd.setVisibility(View.GONE);
    }
  }
}
