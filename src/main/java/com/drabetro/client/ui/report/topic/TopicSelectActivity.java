/*
 * Lets the user search a server topic list, pick one topic and return it to the caller.
 * `getTopicList` passes the current `offset` and keyword to `ReportRequest.getTopics` and parses
 * the JSON reply. When `code` is 0, the items in data.list become `ReportClassifiesEntity`
 * objects, which replace the list when `offset` is 0 and are appended otherwise. Load-more adds 20
 * to `offset` and keeps `searchTT`, so later pages follow the same search; a new search or
 * clearing the field resets `offset` to 0. Tapping a row toggles the selection, which is held in
 * `resultTopicName`/`resultTopicId` and mirrored in the adapter. The right-hand button appears
 * only while a topic is selected and returns the choice with result code 101.
 */
package com.drabetro.client.ui.report.topic;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.ReportClassifiesEntity;
import com.drabetro.client.databinding.TopicSelectActivityXmlBinding;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题选择
 */
public class TopicSelectActivity extends BaseActivity<TopicSelectActivityXmlBinding> implements TextWatcher {

    /**
     * Start index in the server list for the next request: 0 for the first page, then 20, 40 and
     * so on.
     */
    private int offset = 0;
    /**
     * Keyword sent with every request, including load-more; empty at start and after clearing.
     */
    private String searchTT = "";
    private TopicSelectAdapter mAdapter;
    /**
     * Null means nothing is selected; rows are matched by name, not id.
     */
    private String resultTopicName;
    private int resultTopicId;

    @Override
    protected void initData() {
    }

    @Override
    protected void afterInitView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());

        viewBinding.tvRight.setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
        viewBinding.tvRight.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("resultTopicName", resultTopicName);
            intent.putExtra("resultTopicId", resultTopicId);
            // The caller must check for result code 101 and read the "resultTopicName" and
            // "resultTopicId" extras.
            setResult(101, intent);
            finish();
        });

        ViewUtils.setBackground(activity, viewBinding.rlSearch, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 16, 0);

        viewBinding.tvSearchClean.setOnClickListener(v -> {
            // Setting the text to "" also hides the clear button through `afterTextChanged`.
            // Resetting `offset` makes the reply replace the list.
            viewBinding.etSearch.setText("");
            offset = 0;
            searchTT = "";
            getTopicList(searchTT);
        });

        // Pull-to-refresh is off, so the list grows only through load-more.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setEnableAutoLoadMore(true);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            offset += 20;
            getTopicList(searchTT);
        });

        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TopicSelectAdapter(R.layout.report_item_topic_select);
        viewBinding.rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the R.id.content child count; the adapter registers that id in its
                // constructor.
                if (view.getId() == R.id.content) {
                    ReportClassifiesEntity reportClassifiesEntity = (ReportClassifiesEntity) adapter.getData().get(position);
                    // Tapping the topic that is already selected clears the selection and hides
                    // the button. Tapping any other topic replaces the previous choice.
                    if (resultTopicName != null && resultTopicName.equals(reportClassifiesEntity.name)) {
                        mAdapter.setDefSelect(-1);
                        resultTopicName = null;
                        viewBinding.tvRight.setVisibility(View.GONE);
                    } else {
                        resultTopicName = reportClassifiesEntity.name;
                        resultTopicId = reportClassifiesEntity.id;
                        mAdapter.setDefSelect(position);
                        viewBinding.tvRight.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        viewBinding.etSearch.addTextChangedListener(this);

        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search key with non-empty text is handled here; returning false leaves
                // other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                        KeyboardUtils.hideSoftInput(activity);
                        search();
                        return true;
                    }
                }

                return false;
            }
        });

        // The first load uses an empty keyword and offset 0.
        getTopicList(searchTT);
    }

    private void getTopicList(String keyword) {

        ReportRequest.getInstance(activity).getTopics(offset, keyword, response -> {
            // Called before parsing, so the load-more indicator stops even if parsing throws.
            viewBinding.smartRefreshLayout.finishLoadMore();
            JSONObject json = null;
            try {
                json = JSON.parseObject(response);
                // Code 0 means success; any other code shows the no-content style and keeps the
                // current rows.
                if (json.getIntValue("code") == 0) {
                    //成功
                    JSONObject data = json.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("list");
                    // A missing or empty list sets no-more-data and the no-content style, then
                    // returns before `setLoadSuccessLayout`.
                    if (jsonArray == null || jsonArray.size() == 0) {
                        viewBinding.smartRefreshLayout.setNoMoreData(true);
                        viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
                        return;
                    }

                    if (jsonArray != null && jsonArray.size() > 0) {
                        List<ReportClassifiesEntity> reportClassifiesEntity = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            ReportClassifiesEntity topicEntity = ReportClassifiesEntity.createReportClassifiesEntityFromJson(jsonArray.getJSONObject(i));
                            reportClassifiesEntity.add(topicEntity);
                        }

                        // A first page clears the no-more-data flag so load-more works again after
                        // a new search.
                        if (offset == 0) {
                            viewBinding.smartRefreshLayout.setNoMoreData(false);
                            mAdapter.setList(reportClassifiesEntity);
                        } else {
                            mAdapter.addData(reportClassifiesEntity);
                        }
                    }

                    viewBinding.loadingView.setLoadSuccessLayout();
                } else {
                    viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
                }
            } catch (Exception exception) {
                // Parse errors, including a missing "data" object, are only printed and leave the
                // screen unchanged.
                exception.printStackTrace();
            }
        });
    }


    private void search() {

        // Storing the text in `searchTT` makes later load-more pages use the same keyword.
        this.searchTT = viewBinding.etSearch.getText().toString();
        if (TextUtils.isEmpty(searchTT)) {
            return;
        }

        KeyboardUtils.hideSoftInput(activity);
        offset = 0;
        getTopicList(searchTT);

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is shown only while the field has text.
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            viewBinding.tvSearchClean.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvSearchClean.setVisibility(View.GONE);
        }
    }
}
