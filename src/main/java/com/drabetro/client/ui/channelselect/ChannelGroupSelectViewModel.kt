/*
 * Backs a channel-group picker. getChannelList takes the groups from the navigation config that
 * getHomeScreenPersonalNav finds, appends one unselected flag per group, and publishes the list on
 * the main thread. initSelect must set the count to zero before changeSelect changes flags and the
 * count. getOKText shows that count on the confirm label, and getSelectedChannelIDs returns the
 * default IDs followed by those of every flagged group.
 */
package com.drabetro.client.ui.channelselect

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drabetro.client.R
import com.drabetro.client.config.AppData
import com.drabetro.client.data.model.MenuListEntity
import com.drabetro.common.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelGroupSelectViewModel : ViewModel() {
    private val _selectNum = MutableLiveData<Int>()
    var selectNum: LiveData<Int> = _selectNum

    private val _channelList = MutableLiveData<ArrayList<MenuListEntity.PersonaliseNav.PersonaLise>>()
    var channelList: LiveData<ArrayList<MenuListEntity.PersonaliseNav.PersonaLise>> = _channelList

    /**
     * Selection flags matched to channelList by index, so entry i here refers to group i in the
     * published list.
     */
    private val selectList = ArrayList<Boolean>()

    private fun updateChannelList(list: ArrayList<MenuListEntity.PersonaliseNav.PersonaLise>) {
        _channelList.value = list
    }

    suspend fun getChannelList(context: Context) {
        val list = ArrayList<MenuListEntity.PersonaliseNav.PersonaLise>()
        // The lookup runs again at each use, and the loop appends one false per group so the flags
        // line up with the list.
        if (getHomeScreenPersonalNav(context) != null) {
            list.addAll(getHomeScreenPersonalNav(context)!!.personaLise)
            for (lise in getHomeScreenPersonalNav(context)!!.personaLise) {
                selectList.add(false)
            }
        }

        // LiveData.value may only be set on the main thread, so this suspend function switches
        // dispatcher before publishing.
        withContext(Dispatchers.Main) {
            updateChannelList(list)
        }
    }

    /**
     * 获取OK提示文字
     * 带有已选数量的提示文字
     */
    fun getOKText(context: Context): String {
        // A null or non-positive count gives the plain label; for example, a count of 3 gives the
        // label followed by " （3）".
        return if (_selectNum.value == null || _selectNum.value!! <= 0) {
            context.getString(R.string.chosen)
        } else {
            context.getString(R.string.chosen) + " （" + _selectNum.value + "）"
        }
    }

    fun initSelect() {
        _selectNum.value = 0
    }


    /**
     * initSelect must have run first, or the !! on a null count throws; num must be a valid index
     * into the flags.
     */
    fun changeSelect(select: Boolean, num: Int) {
        selectList[num] = select
        if (select) {
            _selectNum.value = _selectNum.value!! + 1
        } else {
            _selectNum.value = _selectNum.value!! - 1
        }
    }

    /**
     * 获取固有栏目ID
     */
    fun getInherentChannelIDs(context: Context): ArrayList<String> {
        // Stays empty when there is no home-screen group or it has no default list.
        val list = ArrayList<String>()
        if (getHomeScreenPersonalNav(context) != null) {
            if (getHomeScreenPersonalNav(context)!!.defaultMobileLists != null) {
                list.addAll(getHomeScreenPersonalNav(context)!!.defaultMobileLists)
            }
        }

        return list
    }

    /**
     * 获取已选的栏目ID
     */
    fun getSelectedChannelIDs(context: Context): ArrayList<String> {
        val list = ArrayList<String>()
        if (getHomeScreenPersonalNav(context) != null) {
            if (getHomeScreenPersonalNav(context)!!.defaultMobileLists != null) {
                list.addAll(getHomeScreenPersonalNav(context)!!.defaultMobileLists)
            }
        }

        // Default IDs come first, then every ID of each flagged group in order; duplicates are
        // kept.
        for (i in selectList.indices) {
            if (selectList[i] && channelList.value != null) {
                for (id in channelList.value!![i].list) {
                    list.add(id)
                }
            }
        }

        return list
    }

    /**
     * 基于HomeScreen获取栏目组
     */
    fun getHomeScreenPersonalNav(context: Context): MenuListEntity.PersonaliseNav? {
        if (AppData.getInstance().getAppPersonaliseNav(context) != null
            && !AppData.getInstance().getAppPersonaliseNav(context).isEmpty()
        ) {
            var homeScreenBinding = ""
            var i = 0
            // Records the binding of the first navigation item marked as the home screen.
            val navigationItemsCount = AppData.getAppInfoEntity(context).bottomNavigationBar.navigationItems.size
            while (i < navigationItemsCount) {
                if (AppData.getAppInfoEntity(context).bottomNavigationBar.navigationItems[i].isHomeScreen
                ) {
                    homeScreenBinding = AppData.getAppInfoEntity(context).bottomNavigationBar.navigationItems[i].binding
                    break
                }
                i++
            }

            // Returns the first enabled personalise entry whose binding matches, or falls through
            // to null.
            for (j in 0 until AppData.getInstance().getAppPersonaliseNav(context).size) {
                if (AppData.getInstance().getAppPersonaliseNav(context)[j].isEnablePersonalise
                    && StringUtils.isEqual(AppData.getInstance().getAppPersonaliseNav(context)[j].binding, homeScreenBinding)
                ) {
                    return AppData.getInstance().getAppPersonaliseNav(context)[j]
                }
            }
        }

        return null
    }
}
