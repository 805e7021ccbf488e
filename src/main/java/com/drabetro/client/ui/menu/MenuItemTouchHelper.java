/*
 * Drives drag-and-drop reordering of menu cells in a RecyclerView: items are dragged in any
 * direction after a long press and are never swiped. Each move step reorders the passed list in
 * place, tells the adapter and informs an optional ItemTouchStatus listener. Picking up an item
 * posts an event, vibrates and enlarges the cell, and clearView shrinks it back. Entries with
 * location 1 are neither enlarged nor restored.
 */
package com.drabetro.client.ui.menu;

import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.event.ShowChannelDeleteIconEvent;
import com.drabetro.client.event.ShowTvFinishEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuItemTouchHelper extends ItemTouchHelper.Callback {

    /**
     * Held by reference and swapped directly by onMove, so it must be the same list the adapter
     * displays or positions drift apart.
     */
    private List<MenuEntity> list;
    /**
     * Positions from the most recent onMove. fromPosition stays 0 until the first move, and
     * clearView reads it too.
     */
    private int fromPosition, toPosition;
    private ItemTouchStatus itemTouchStatus;

    public MenuItemTouchHelper(List<MenuEntity> list, ItemTouchStatus itemTouchStatus) {
        this.list = list;
        this.itemTouchStatus = itemTouchStatus;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return super.isLongPressDragEnabled();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // drag in all four directions, no swipe
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder,
                         int direction) {

    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        EventBus.getDefault().post(new ShowTvFinishEvent());
        fromPosition = viewHolder.getBindingAdapterPosition();
        toPosition = target.getBindingAdapterPosition();
        // A dragged entry flagged notShowHome cannot move. Returning false leaves both the list
        // and the adapter untouched.
        if (list.get(fromPosition).notShowHome) {
            return false;
        }
        // Adjacent swaps shift the item one slot at a time. Moving from 1 to 3 swaps 1-2 then 2-3,
        // so the item lands at 3 and the former entries 2 and 3 move up to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        if (itemTouchStatus != null) {
            itemTouchStatus.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {//控制状态
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Posted when a drag begins. No matching false event is sent from this class.
            EventBus.getDefault().post(new ShowChannelDeleteIconEvent(true));
        }
        // When a drag ends this callback arrives with a null holder, so vibration and scaling run
        // only when an item is picked up.
        if (viewHolder != null && viewHolder.itemView != null) {
            // A position of -1 can occur while the item is being laid out; it is skipped.
            final int position = viewHolder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            //首页频道不做拖拽效果
            if (list.get(position).location == 1) {
                return;
            }

            //频道item的上下文，为其提供震动服务
            final Context context = viewHolder.itemView.getContext();
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

                //震动
                vibrate(context);

                //选中状态，放大item
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }

        }
    }


    //震动
    private void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A 70 ms pulse, which needs the vibrate permission.
        vibrator.vibrate(70);
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder != null && viewHolder.itemView != null) {
            int position = viewHolder.getBindingAdapterPosition();
            if (list == null) {
                return;
            }
            // Rejects NO_POSITION (-1) and any index beyond the list's current size.
            if (position < 0 || position >= list.size()) {
                return;
            }

            //首页频道不做拖拽效果
            if (list.get(position).location == 1) {
                return;
            }

            // Also skips the restore when the entry at the last move's source index is flagged
            // notShowHome. After moves, that index can differ from position.
            if (list.get(fromPosition).notShowHome) {
                return;
            }

            //恢复item原始大小
            viewHolder.itemView.setScaleX(1f);
            viewHolder.itemView.setScaleY(1f);
        }
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }

    public interface ItemTouchStatus {
        /**
         * Called once for each onMove step that actually reorders, with the positions before and
         * after that step.
         */
        void onItemMove(int fromPosition, int toPosition);
    }
}
