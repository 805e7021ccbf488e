/*
 * Search screen that shows hot words until a query is entered, then loads results for the typed
 * keyword, grouped by category. The presenter supplies hot words and results through
 * getHotWordsResult and searchResult. Each result replaces the result area with a new pager
 * holding one tab per category. A search runs from the keyboard search key, from a hot word tap,
 * or from a change of the sort order held in SearchViewModel, whose observer repaints the two sort
 * tabs and searches again. The keyword field follows the text box through afterTextChanged, and an
 * empty box brings the hot words back.
 */
package com.drabetro.client.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.SearchEntity;
import com.drabetro.client.databinding.ActivitySearchBinding;
import com.drabetro.client.ui.search.adapter.SearchMainAdapter;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.MultipleTextView;
import com.drabetro.client.view.viewpager.CustomViewPager;
import com.drabetro.common.StatusBarHelper;
import com.drabetro.keyboard.KeyboardUtils;

import java.util.List;

public class SearchActivity extends BaseMvpActivity<ActivitySearchBinding, SearchContract.ISearchPresenter> implements SearchContract.ISearchView, TextWatcher, MultipleTextView.OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * Always page 1 of 20 items here; neither value changes in this class.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String keyword, word;
    /**
     * Sort states stored in the view model. getState maps Newest to 1 and everything else,
     * including null, to 0.
     */
    public static final String MostRelevant = "MostRelevant";
    public static final String Newest = "Newest";
    public SearchViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(SearchViewModel.class);
        // Starts on MostRelevant, so the first search uses sort code 0.
        viewModel.changeState(MostRelevant);
        Intent intent = getIntent();
        if (null != intent) {
            // Optional suggested word. It is shown as the hint and used as the query when the box
            // is empty on search.
            word = intent.getStringExtra("word");
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        ViewUtils.setBackground(activity, viewBinding.rlSearch, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 16, 0);

        viewBinding.ivMostRelevantArrow.setColorFilter(Color.parseColor(AppData.getThemeColor(activity)));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.llSearchBar.getLayoutParams();
        // Pushes the search bar down by the status bar height.
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(activity);

        viewBinding.tvBack.setOnClickListener(v -> finish());
        // Clearing restores the hot word view and hides both the results and the sort drop-down.
        viewBinding.tvSearchClean.setOnClickListener(v -> {
            viewBinding.etSearch.setText("");
            viewBinding.hotSearchView.setVisibility(View.VISIBLE);
            viewBinding.rlSearchContent.setVisibility(View.GONE);
            viewBinding.llMostRelevantPack.setVisibility(View.GONE);
        });
        viewBinding.etSearch.setOnClickListener(v -> {
            viewBinding.llMostRelevantPack.setVisibility(View.GONE);
        });
        viewBinding.etSearch.addTextChangedListener(this);
        viewBinding.etSearch.setOnEditorActionListener(this);
        viewBinding.hotSearchView.setOnItemClickListener(this);
        mPresenter.getHotWords();
        if (null != word) {
            viewBinding.etSearch.setHint(word);
            // Focus and the soft keyboard are requested 50 ms later, after afterInitView has
            // returned, rather than inline.
            new Handler().postDelayed(() -> {
                //请求输入焦点
                viewBinding.etSearch.requestFocus();
                //显示输入法
                KeyboardUtils.showSoftInput(viewBinding.etSearch, this);
            }, 50);

        }
        // Tapping the background hides the keyboard and takes focus away from the box.
        viewBinding.backgroundLayout.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(activity);
            viewBinding.etSearch.clearFocus();
        });
        // Each state change recolours the selected tab, swaps its background and label, and
        // searches again. search returns early while the box is empty, so a state change without a
        // query only updates the tabs.
        viewModel.getMostRelevantState().observe(this, s -> {
            if (viewModel.getMostRelevantState().getValue() != null) {

                switch (viewModel.getMostRelevantState().getValue()) {
                    case Newest:
                        viewBinding.tvNewestTab.setTextColor(Color.parseColor(AppData.getThemeColor(this)));
                        viewBinding.tvMostRelevantTab.setTextColor(getResources().getColor(R.color.fly_item_tx2, null));
                        viewBinding.tvNewestTab.setBackground(getMostRelevantTabSelectBackground());
                        viewBinding.tvMostRelevantTab.setBackground(null);
                        viewBinding.tvMostRelevantText.setText(getResources().getText(R.string.newest));
                        search();
                        break;
                    case MostRelevant:
                        viewBinding.tvNewestTab.setTextColor(getResources().getColor(R.color.fly_item_tx2, null));
                        viewBinding.tvMostRelevantTab.setTextColor(Color.parseColor(AppData.getThemeColor(this)));
                        viewBinding.tvMostRelevantTab.setBackground(getMostRelevantTabSelectBackground());
                        viewBinding.tvNewestTab.setBackground(null);
                        viewBinding.tvMostRelevantText.setText(getResources().getText(R.string.most_relevant));
                        search();
                        break;
                }
            }
        });
        viewBinding.tvMostRelevantText.setTextColor(Color.parseColor(AppData.getThemeColor(this)));
        viewBinding.tvMostRelevantText.setOnClickListener(v -> {
            // The text and the arrow both toggle the sort drop-down between shown and gone and
            // hide the keyboard. Tapping the obscuration closes it.
            viewBinding.llMostRelevantPack.setVisibility(viewBinding.llMostRelevantPack.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            KeyboardUtils.hideSoftInput(activity);
        });
        viewBinding.ivMostRelevantArrow.setOnClickListener(v -> {
            viewBinding.llMostRelevantPack.setVisibility(viewBinding.llMostRelevantPack.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            KeyboardUtils.hideSoftInput(activity);
        });
        viewBinding.obscuration.setOnClickListener(v -> {
            viewBinding.llMostRelevantPack.setVisibility(View.GONE);
        });
        viewBinding.tvMostRelevantTab.setOnClickListener(v -> viewModel.changeState(MostRelevant));
        viewBinding.tvNewestTab.setOnClickListener(v -> viewModel.changeState(Newest));

    }


    @Override
    public void getHotWordsResult(List<String> data) {
        // A null or empty list leaves the hot word view unchanged.
        if (null != data && 0 != data.size()) {
            viewBinding.hotSearchView.initHotWords(data);
        }
    }

    @Override
    public void searchResult(SearchEntity data) {
        // A result without a category list leaves the current view as it is.
        if (null != data && null != data.categoryList) {
            viewBinding.hotSearchView.setVisibility(View.GONE);
            viewBinding.rlSearchContent.setVisibility(View.VISIBLE);
            initTab(data);
        }
    }

    @Override
    public void followResult(int pos, boolean follow) {
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    /**
     * A fresh pager with its own generated view id is built for every result. The old pager is
     * removed before the new one is added. The adapter takes the keyword as it stands at this
     * moment.
     */
    private void initTab(SearchEntity data) {
        List<MenuEntity> tabList = data.categoryList;
        CustomViewPager viewPager = new CustomViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new SearchMainAdapter(getSupportFragmentManager(), data.categoryList, keyword));
        viewBinding.magicIndicator.setIndicatorColor(Color.parseColor(AppData.getThemeColor(this)));
        viewBinding.magicIndicator.showIndicator(true);
        viewBinding.magicIndicator.init(activity, tabList, viewPager);
        viewBinding.magicIndicator.setStyle(false);
        viewBinding.viewPagerContainer.removeAllViews();
        viewBinding.viewPagerContainer.addView(viewPager);
    }

    @Override
    protected SearchContract.ISearchPresenter createPresenter() {
        return new SearchPresenter(activity);
    }

    @Override
    public void showLoading() {
        // The loading view is shown in its loading layout during a request and switched to its
        // success layout before it is hidden.
        viewBinding.loadingView.setVisibility(View.VISIBLE);
        viewBinding.loadingView.setLoadingLayout();
    }

    @Override
    public void hideLoading() {
        viewBinding.loadingView.setLoadSuccessLayout();
        viewBinding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // keyword is read from the box on every edit, so setText calls elsewhere also update it
        // before search runs.
        keyword = viewBinding.etSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            viewBinding.tvSearchClean.setVisibility(View.VISIBLE);
        } else {
            // An empty box hides the clear button and returns to the hot word view.
            viewBinding.tvSearchClean.setVisibility(View.GONE);
            viewBinding.hotSearchView.setVisibility(View.VISIBLE);
            viewBinding.rlSearchContent.setVisibility(View.GONE);
        }
    }

    private void search() {
        // The box text, not keyword, gates the request, so an empty box sends nothing.
        if (TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) return;
        KeyboardUtils.hideSoftInput(activity);
        viewBinding.hotSearchView.addHistory(keyword);
        // The query goes out with page 1, size 20, an empty third argument and the sort code from
        // getState.
        mPresenter.newSearch(pageNo, pageSize, "", keyword, getState());
    }

    private int getState() {
        return (Newest.equals(viewModel.getMostRelevantState().getValue())) ? 1 : 0;
    }

    @Override
    public void onItemClick(int position, String word) {
        viewBinding.hotSearchView.addHistory(word);
        viewBinding.etSearch.setText(word);
        // Puts the cursor at the end of the inserted word, for example at position 5 for a
        // five-letter word.
        viewBinding.etSearch.setSelection(word.length());
        search();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // With an empty box and a hint word, the hint becomes the query: a hint of shoes fills
            // the box with shoes and searches for it. Otherwise only a non-empty box searches.
            // Returning false leaves other actions, and an empty box with no hint, to the system.
            if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(word)) {
                keyword = word;
                viewBinding.etSearch.setText(word);
                viewBinding.etSearch.setSelection(word.length());
                search();
                return true;
            } else if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                KeyboardUtils.hideSoftInput(activity);
                search();
                return true;
            }
        }
        return false;
    }

    private Drawable getMostRelevantTabSelectBackground(){
        // Loads the tab drawable and fills it with the colour from getThemeColorWithAlpha10. The
        // cast requires that resource to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.search_tab_select_button);
        int color = Color.parseColor(AppData.getThemeColorWithAlpha10(this));
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }



}
