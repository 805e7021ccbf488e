/*
 * Shows a horizontally scrolling row of selectable task items. setData stores the list and
 * rebuilds one item per TaskEntity through createItem, which colours items by their isSelect flag
 * and records the selected index in selectPos. A tap, when the view is not disabled and a listener
 * is set, uses updateView to reset the previously selected item, highlights the tapped one,
 * updates selectPos and notifies the listener. resetView clears every isSelect flag and rebuilds.
 */
package com.drabetro.client.view.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.data.model.TaskEntity;
import com.drabetro.client.databinding.BlogReleaseTaskItemBinding;
import com.drabetro.common.FontUtils;

import java.util.List;

public class TaskCustomView extends HorizontalScrollView {

    // 父布局容器
    private LinearLayout linearLayout;

    private int selectColor; // 选中的颜色
    private int unSelectColor; // 未选中的颜色
    /**
     * Index of the highlighted child; it starts at 0 and changes only in createItem (for an
     * isSelect entity) or on a tap.
     */
    private int selectPos;
    private List<TaskEntity> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Read at tap time, so setDisable blocks taps on existing items at once, but the grey
     * colouring applies only on the next rebuild.
     */
    private boolean disable;

    public TaskCustomView(Context context) {
        this(context, null);
    }

    public TaskCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setHorizontalScrollBarEnabled(false);
        linearLayout = new LinearLayout(getContext());
        selectColor = ContextCompat.getColor(getContext(), R.color.quaternaryText);
        unSelectColor = ContextCompat.getColor(getContext(), R.color.secondText);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(linearLayout);
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    /**
     * The list must be non-null; it is kept by reference, so resetView later changes the caller's
     * entities.
     */
    public void setData(List<TaskEntity> list) {
        this.list = list;
        linearLayout.removeAllViews();
        for (int i = 0; i < list.size(); ++i) {
            createItem(i);
        }
    }

    /**
     * 清除所有选中状态并重新创建条目
     */
    public void resetView() {
        if (list == null || list.size() == 0) return;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelect = false;
        }
        // Rebuilds from the same list, and with every flag cleared no item is highlighted.
        setData(list);
    }

    /**
     * 创建
     *
     * @param pos 下标
     */
    private void createItem(final int pos) {
        BlogReleaseTaskItemBinding binding = BlogReleaseTaskItemBinding.inflate(LayoutInflater.from(getContext()));
        View rootView = binding.getRoot();
        TaskEntity entity = list.get(pos);

        binding.tvTaskName.setText(list.get(pos).taskName);
        // Sets the icon glyph and a default colour, which the selection colours below then
        // override.
        FontUtils.setDefaultTextIcon(getContext(), binding.tvTaskSymbol, R.color.secondText, R.string.txt_icon_no);

        if (entity.isSelect) {
            selectPos = pos;
            binding.tvTaskName.setTextColor(selectColor);
            binding.tvTaskSymbol.setTextColor(selectColor);
        } else {
            binding.tvTaskName.setTextColor(unSelectColor);
            binding.tvTaskSymbol.setTextColor(unSelectColor);
        }
        // Disabled items are all drawn in quaternaryText, whatever their selection state.
        if (disable) {
            binding.tvTaskName.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
            binding.tvTaskSymbol.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
        }
        rootView.setOnClickListener(v -> {
            if (disable) return;
            // Without a listener a tap does nothing, not even a highlight.
            if (onItemClickListener != null) {
                // Taps do not change entity.isSelect, so a later setData shows the flags from the
                // data, not the last tap.
                updateView();
                binding.tvTaskName.setTextColor(selectColor);
                binding.tvTaskSymbol.setTextColor(selectColor);
                selectPos = pos;
                onItemClickListener.onItemClick(entity);
            }
        });
        linearLayout.addView(rootView);
    }


    /**
     * Recolours only the child at selectPos to unselected and stops there; if selectPos is past
     * the child count, nothing changes. Example: with item 2 selected, tapping item 0 resets child
     * 2, then the click handler colours item 0 and sets selectPos to 0.
     */
    private void updateView() {
        if (linearLayout == null) return;
        int dataCount = linearLayout.getChildCount();
        for (int i = 0; i < dataCount; i++) {
            View view = linearLayout.getChildAt(i);
            TextView tvTaskName = view.findViewById(R.id.tvTaskName);
            TextView tvTaskSymbol = view.findViewById(R.id.tvTaskSymbol);
            if (i == selectPos) {
                tvTaskName.setTextColor(unSelectColor);
                tvTaskSymbol.setTextColor(unSelectColor);
                break;
            }
        }

    }

    /**
     * Returns the stored list itself; its isSelect flags reflect data and resetView, not taps.
     */
    public List<TaskEntity> getList() {
        return list;
    }


    public interface OnItemClickListener {
        void onItemClick(TaskEntity entity);
    }

    public void addOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
