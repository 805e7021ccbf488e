/*
 * Supplies one page of an emoji grid. The grid always has pageSize + 1 cells: the first ones show
 * emojis from the current list, the last cell is the delete key, and any cells in between are
 * blank. Clicks are reported as raw positions through OnEmojiButtonClick. getItem maps a position
 * to the emoji value, DELETE or BLANK_DATA.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.drabetro.client.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiGridViewAdapter extends BaseAdapter {
    private final int DELETE = -1;
    private final int BLANK_DATA = -2;
    private final Context mContext;

    private final int pageSize;
    private List<Integer> emojis;

    public EmojiGridViewAdapter(Context context, int pageSize) {
        this.mContext = context;
        this.pageSize = pageSize;
    }

    private OnEmojiButtonClick onEmojiButtonClick;

    public void setOnEmojiButtonClick(OnEmojiButtonClick onEmojiButtonClick) {
        this.onEmojiButtonClick = onEmojiButtonClick;
    }

    public void setEmojis(List<Integer> emojis) {
        // A null list becomes an empty one, which leaves every cell except the last blank. This
        // must run before the grid asks for items, since emojis starts out null.
        this.emojis = emojis == null ? new ArrayList<Integer>() : emojis;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pageSize + 1;
    }

    @Override
    public Object getItem(int position) {
        // Example with pageSize 20 and 15 emojis: positions 0–14 return emojis, 15–19 return
        // BLANK_DATA and 20 returns DELETE. The emoji check comes first, so a list longer than
        // pageSize puts an emoji in the last cell.
        if (position < emojis.size()) {
            return emojis.get(position);
        } else if (position == pageSize) {
            return DELETE;
        }
        return BLANK_DATA;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.emoji_gridview_item, null);
            holder = new ViewHolder();
            holder.textView = (Button) convertView.findViewById(R.id.emoji);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        if (position < emojis.size()) {
            holder.textView.setText(EmojiUtils.getEmojiStringByUnicode(emojis.get(position)),
                    TextView.BufferType.SPANNABLE);
        } else if (position == pageSize) {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            holder.textView.setBackgroundResource(R.mipmap.emoji_delete);
        } else {
            holder.textView.setText("");
        }
        // The position is reported, not the emoji. A listener can pass it to getItem to tell
        // emoji, delete and blank cells apart.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmojiButtonClick != null) {
                    onEmojiButtonClick.onEmojiButtonClick(position);
                }
            }
        });
        return convertView;
    }

    public interface OnEmojiButtonClick {
        void onEmojiButtonClick(int position);
    }

    private class ViewHolder {
        private Button textView;
    }
}
