/*
 * Search panel with two sections: the user's search history and a set of hot words. At
 * construction it reads the history from a local file on an IO thread and shows it on the main
 * thread. addHistory keeps historyList with the newest entry first and without duplicates, and the
 * delete button clears it. After each change the whole list is written back from a short-lived
 * background thread. The same historyList field is touched by the loader thread, the main thread
 * and the save thread. Taps in either section reach the single listener set through
 * setOnItemClickListener.
 */
package com.drabetro.client.view.searchhot;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drabetro.client.databinding.HotSearchViewBinding;
import com.drabetro.client.view.MultipleTextView;
import com.drabetro.common.FileUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description:热搜;历史记录
 */
public class HotSearchView extends FrameLayout {
    private Context context;
    private HotSearchViewBinding binding;
    /**
     * The cap limits only what is displayed. addHistory never trims historyList, so the saved file
     * keeps every entry.
     */
    private static final int MAX_HISTORY_RECORD = 10;  //最大搜索记录数
    private List<String> historyList;

    public HotSearchView(Context context) {
        this(context, null);
    }

    public HotSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public void setOnItemClickListener(MultipleTextView.OnItemClickListener listener) {
        binding.searchHistory.setOnItemClickListener(listener);
        binding.rvHotSearch.setOnItemClickListener(listener);
    }

    private void initView(Context context) {
        binding = HotSearchViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        //历史
        binding.tvSearchHistoryTitle.getPaint().setFakeBoldText(true);
        binding.tvHotSearchTitle.getPaint().setFakeBoldText(true);
        // The list is cleared in place, then saved, so the file is overwritten. If the history has
        // not loaded yet, the field is still null when it is saved.
        binding.ivDelete.setOnClickListener(v -> {
            //删除历史记录
            if (historyList != null) {
                historyList.clear();
            }
            saveToLocalHistory();
            binding.rlHistorySearch.setVisibility(GONE);
            binding.searchHistory.setVisibility(GONE);
        });
        // Runs last in the constructor because the result callback writes into the binding created
        // above.
        initData();
    }

    private void initData() {
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                // The loaded object is cast without a check and stored in the shared field before
                // it is emitted. addHistory can replace this field if it runs before the load
                // finishes.
                historyList = (List<String>) FileUtils.loadDataFromLocate(context, "search_history_hot_file");
                subscriber.onNext(historyList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> list) {
                        // The field is tested, not the emitted list, but both refer to the same
                        // object at this point.
                        if (historyList != null && historyList.size() != 0) {
                            if (historyList.size() > MAX_HISTORY_RECORD) {
                                // For example, 14 saved entries display only the first 10.
                                binding.searchHistory.bindData(historyList.subList(0, MAX_HISTORY_RECORD));
                            } else {
                                binding.searchHistory.bindData(historyList);
                            }
                        } else {
                            binding.rlHistorySearch.setVisibility(GONE);
                            binding.searchHistory.setVisibility(GONE);
                        }
                    }
                });
    }

    public void initHotWords(List<String> urls) {
        // The title is shown only for a non-empty list and is never hidden here. bindData is still
        // called for a null or empty list.
        if (urls != null && urls.size() > 0) {
            binding.tvHotSearchTitle.setVisibility(VISIBLE);
        }
        binding.rvHotSearch.bindData(urls);
    }

    public void addHistory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        // A repeated key moves to the front instead of appearing twice. For example, [a, b, c]
        // plus b becomes [b, a, c].
        if (historyList.contains(key)) {
            historyList.remove(key);
        }
        // 新增的历史记录放在第一个位置
        historyList.add(0, key);
        if (historyList.size() > MAX_HISTORY_RECORD) {
            binding.searchHistory.bindData(historyList.subList(0, MAX_HISTORY_RECORD));
        } else {
            binding.searchHistory.bindData(historyList);
        }
        // Shows both sections again, because the delete action or an empty load may have hidden
        // them.
        binding.rlHistorySearch.setVisibility(VISIBLE);
        binding.searchHistory.setVisibility(VISIBLE);
        saveToLocalHistory();
    }

    /**
     * Writes the whole list on a new background thread each call; that thread's looper is quit
     * once the write has run.
     */
    private void saveToLocalHistory() {
        HandlerThread handlerThread = new HandlerThread(getClass().getName());
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The list is written as it stands when this message runs, which may be later than
                // the request.
                FileUtils.saveDataToLocate(context, "search_history_hot_file", historyList);
                handlerThread.quit();
            }
        };
        handler.sendEmptyMessage(0);
    }
}
