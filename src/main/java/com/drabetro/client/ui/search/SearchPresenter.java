/*
 * Connects the search screen to its network requests. Each public call starts a request on a
 * singleton request object. In the callback it checks that a view is still attached, hides the
 * loading indicator, parses the JSON reply and treats a "code" of 0 as success. Failures and
 * unparseable replies reach the view as a null result or false. The view field is the only shared
 * state: attachView must run before newSearch or follow, which call showLoading on it directly,
 * and detachView makes later callbacks return early.
 */
package com.drabetro.client.ui.search;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.SearchRequest;
import com.drabetro.client.data.model.SearchEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPresenter implements SearchContract.ISearchPresenter {

    private Context context;
    private SearchRequest request;
    private SearchContract.ISearchView searchView;

    public SearchPresenter(Context context) {
        this.context = context;
        request = SearchRequest.getInstance(context);
    }

    @Override
    public void getHotWords() {
        request.getHotWords(result -> {
            // The reply can arrive after detachView, so returning here keeps a late callback from
            // touching a screen that has gone.
            if (searchView == null)
                return;
            searchView.hideLoading();
            try {
                JSONObject jsContent = JSON.parseObject(result);
                // fastjson's getIntValue yields 0 when the key is absent, so a reply with no
                // "code" also takes the success path.
                if (jsContent.getIntValue("code") == 0) {
                    List<String> words = jsContent.getJSONObject("data")
                            .getJSONArray("words")
                            .toJavaList(String.class);
                    searchView.getHotWordsResult(words);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for a nonzero code or any parse error, such as a missing "data" or "words"
            // object; the view gets null rather than an empty list.
            searchView.getHotWordsResult(null);
        });
    }

    @Override
    public void newSearch(int page, int pageSize, String category, String keyword, int dateRange) {
        searchView.showLoading();
        // Only the "clue_report" category goes to ReportRequest, whose reportSearch takes no
        // category argument. Every other category, null included, goes to SearchRequest.newSearch
        // with the same paging, keyword and date range.
        if ("clue_report".equals(category)) {
            ReportRequest.getInstance(context).reportSearch(page, pageSize, keyword, dateRange, result -> {
                if (null == searchView)
                    return;
                searchView.hideLoading();
                try {
                    JSONObject jsContent = JSON.parseObject(result);
                    if (jsContent.getIntValue("code") == 0) {
                        SearchEntity searchEntity = SearchEntity.createSearchEntityFromJson(jsContent.getJSONObject("data"));
                        searchView.searchResult(searchEntity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The raw response text is toasted only when parsing throws; a well-formed
                    // reply with a nonzero code falls through to the null result with no toast.
                    CustomToastUtils.show(context, result);
                }
                searchView.searchResult(null);
            });
        } else {
            request.newSearch(page, pageSize, category, keyword, dateRange, result -> {
                if (null == searchView)
                    return;
                searchView.hideLoading();
                try {
                    JSONObject jsContent = JSON.parseObject(result);
                    if (jsContent.getIntValue("code") == 0) {
                        SearchEntity searchEntity = SearchEntity.createSearchEntityFromJson(jsContent.getJSONObject("data"));
                        searchView.searchResult(searchEntity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToastUtils.show(context, result);
                }
                searchView.searchResult(null);
            });
        }
    }

    @Override
    public void follow(int userId, String type) {
        searchView.showLoading();
        request.follow(userId, type, result -> {
            if (searchView == null)
                return;
            searchView.hideLoading();
            try {
                JSONObject jsContent = JSON.parseObject(result);
                if (jsContent.getIntValue("code") == 0) {
                    // The userId captured from the call is passed back so the view can update the
                    // matching row.
                    searchView.followResult(userId, true);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            searchView.followResult(userId, false);
        });
    }

    @Override
    public void login() {
        // Login runs in two asynchronous steps: first a one-click token, then a login request with
        // that token. The view is checked at both steps because either callback may arrive after
        // detach.
        OneClickLoginHelper.getToken(context, token -> {
            if (searchView == null)
                return;
            searchView.showLoading();
            LoginRequest.getInstance(context).oneKeyLogin(token, (msg) -> {
                if (searchView == null)
                    return;

                searchView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(msg);
                    // On success the user is saved, the token is given to CloudBlobRequest and a
                    // LoginEvent is posted. A nonzero code or a parse error posts nothing, and the
                    // view only sees the loading indicator hidden.
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONObject jsData = jsonObject.getJSONObject("data");
                        UserInfo userInfo = UserInfo.userFromJSON(jsData);
                        AccountUtils.saveUserInfo(context, userInfo);
                        CloudBlobRequest.getInstance().setToken(userInfo.token);
                        EventBus.getDefault().post(new LoginEvent(true));
                    }
                } catch (Exception ignored) {
                }
            });
        });
    }

    @Override
    public void attachView(SearchContract.ISearchView view) {
        searchView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        // The owner argument is unused; nulling the field is what makes pending callbacks return
        // early.
        searchView = null;
    }
}
