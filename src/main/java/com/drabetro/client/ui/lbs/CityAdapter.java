/*
 * Binds a list of CityBean rows to a RecyclerView, each row showing the city name. A tap hands the
 * city's geo_code and list_id extras back to the calling screen through setResult with code 100,
 * then finishes the screen. This works only when the adapter was built with an Activity context;
 * with any other context a tap does nothing.
 */
package com.drabetro.client.ui.lbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.databinding.ItemCityBinding;

import java.util.List;

/**
 * 城市列表，点击城市把它的地区码和列表 id 返回给打开城市选择的页面（结果码 100）
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * May be null, in which case the item count is zero; setDatas only swaps the reference.
     */
    private List<CityBean> mDatas;

    public CityAdapter(Context context, List<CityBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setDatas(List<CityBean> datas) {
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityBean cityBean = mDatas.get(position);
        holder.binding.tvCity.setText(cityBean.getCity());
        // The listener captures this position's bean, so each rebind replaces it with the current
        // row's data.
        holder.binding.content.setOnClickListener(v -> {
            if (mContext instanceof Activity) {
                Intent intent = new Intent();
                intent.putExtra("geo_code", cityBean.getGeo_code());
                intent.putExtra("list_id", cityBean.getList_id());
                ((Activity) mContext).setResult(100, intent);
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list rather than an exception.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCityBinding binding;

        ViewHolder(ItemCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
