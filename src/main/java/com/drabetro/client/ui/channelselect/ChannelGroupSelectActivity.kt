/*
 * Runs the first-launch channel-group picker. initData calls initSelect on the ViewModel, and
 * afterInitView wires the buttons and observers before it starts loading the groups on an IO
 * coroutine. The channelList observer then builds a two-column grid and a list of booleans that
 * runs parallel to it. A tap flips one flag and reports it to the ViewModel, whose selectNum
 * LiveData drives the OK label. OK saves the chosen channel IDs only when at least one group is
 * picked, and both OK and Skip mark the picker as shown before handing off to MainActivity.
 */
package com.drabetro.client.ui.channelselect

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabetro.client.base.BaseActivity
import com.drabetro.client.data.model.MenuListEntity
import com.drabetro.client.databinding.ActivityChannelGroupSelectBinding
import com.drabetro.client.databinding.ChannelGroupItemBinding
import com.drabetro.client.ui.main.MainActivity
import com.drabetro.client.view.loading.LoadingView
import com.drabetro.common.SharedPreferenceKeys
import com.drabetro.common.SharedPreferencesHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 首次启动时选择感兴趣的频道组；固有频道加上所选频道组的频道保存为首页频道，跳过则显示全部频道
 */
class ChannelGroupSelectActivity : BaseActivity<ActivityChannelGroupSelectBinding>() {

    /**
     * Created on first use through ViewModelProvider, so this activity's store always returns the
     * same ChannelGroupSelectViewModel.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ChannelGroupSelectViewModel::class.java) }
    /**
     * Holds one flag per group in the current list, indexed by adapter position, and is rebuilt
     * whenever channelList delivers a non-empty list, so its size matches the adapter.
     */
    private val selected = ArrayList<Boolean>()
    /**
     * This main-thread scope is cancelled in onDestroy, so the channel load stops with the screen.
     */
    private val scope = MainScope()

    override fun initData() {
        viewModel.initSelect()
    }

    override fun afterInitView() {
        viewBinding.loadingView.setLoadingLayout()
        viewBinding.rlChannelList.layoutManager = GridLayoutManager(this, 2)
        viewBinding.tvSkip.setOnClickListener {
            toMain()
        }
        viewBinding.flOK.setOnClickListener {
            // The Elvis binds before the comparison, so a null count reads as 0 and OK does
            // nothing until at least one group is selected.
            if (viewModel.selectNum.value ?: 0 > 0) {
                SharedPreferencesHelper.getInstance(this)
                    .saveKey(SharedPreferenceKeys.SELECTED_CHANNEL_LIST, viewModel.getSelectedChannelIDs(this))
                toMain()
            }
        }
        // The OK label is rebuilt from the ViewModel each time the selection count changes.
        viewModel.selectNum.observe(this) {
            viewBinding.tvOK.text = viewModel.getOKText(this)
        }
        viewModel.channelList.observe(this) { list ->
            if (list.isEmpty()) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT)
                return@observe
            }
            viewBinding.loadingView.setLoadSuccessLayout()
            // The flags are reset before the new adapter is set, so every group starts unselected;
            // 6 groups give 6 false flags.
            selected.clear()
            list.forEach { _ -> selected.add(false) }
            viewBinding.rlChannelList.adapter = ChannelGroupAdapter(list)
        }
        // The load runs off the main thread and gets the application context rather than the
        // activity.
        scope.launch(Dispatchers.IO) {
            viewModel.getChannelList(applicationContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    private fun toMain() {
        // With SHOWED_CHANNEL set, needSelect returns false from now on, whether the user skipped
        // or confirmed.
        SharedPreferencesHelper.getInstance(this).saveKey(SharedPreferenceKeys.SHOWED_CHANNEL, true)
        val intent = Intent(this, MainActivity::class.java)
        // The extras this activity was launched with are copied over, so whatever the launcher
        // passed survives the detour through this screen.
        intent.putExtras(getIntent())
        startActivity(intent)
        // Finishing removes the picker from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    private inner class ChannelGroupAdapter(private val channels: ArrayList<MenuListEntity.PersonaliseNav.PersonaLise>) :
        RecyclerView.Adapter<ChannelGroupAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ChannelGroupItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ChannelGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val channel = channels[position]
            holder.binding.channel = channel
            Glide.with(holder.itemView.context).load(channel.icon).centerCrop().into(holder.binding.ivPic)
            /**
             * Both views follow the same flag, so they appear and disappear together.
             */
            holder.binding.ivCorrect.visibility = if (selected[position]) View.VISIBLE else View.GONE
            holder.binding.ivSelect.visibility = if (selected[position]) View.VISIBLE else View.GONE
            holder.binding.flRoot.setOnClickListener {
                // The position is read at click time instead of being captured at bind, and
                // RecyclerView.NO_POSITION (-1), seen during a layout change, is ignored.
                val pos = holder.bindingAdapterPosition
                if (pos < 0) return@setOnClickListener
                // The flag is flipped first and its new value sent, so the ViewModel learns the
                // resulting state; then only this cell is rebound.
                selected[pos] = !selected[pos]
                viewModel.changeSelect(selected[pos], pos)
                notifyItemChanged(pos)
            }
        }

        override fun getItemCount(): Int = channels.size
    }

    companion object {
        /**
         * 首页频道可个性化、还没有保存过频道、也没有选过时需要先选择频道组
         */
        @JvmStatic
        fun needSelect(context: Context): Boolean {
            val helper = SharedPreferencesHelper.getInstance(context)
            // Each check can only return false early, so the ViewModel lookup runs only when
            // neither preference has settled the answer.
            if (helper.getKeyBooleanValue(SharedPreferenceKeys.SHOWED_CHANNEL, false)) {
                return false
            }
            val saved = helper.getArrayListStringValue(SharedPreferenceKeys.SELECTED_CHANNEL_LIST)
            if (saved != null && saved.isNotEmpty()) {
                return false
            }
            // A plain ViewModel instance, outside ViewModelProvider, serves this one lookup, and
            // the picker is needed only when the lookup returns non-null.
            return ChannelGroupSelectViewModel().getHomeScreenPersonalNav(context) != null
        }
    }
}
