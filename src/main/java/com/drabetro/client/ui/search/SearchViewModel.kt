/*
 * Holds the most-relevant search state as LiveData; changeState sets it and must be called on the
 * main thread.
 */
package com.drabetro.client.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {

    var mostRelevantState = MutableLiveData<String>()

    fun changeState(state: String) {
        mostRelevantState.value = state
    }
}
