/*
 * Pairs the presenter and view of the search screens. The view asks for searches, hot words,
 * follow changes and login through ISearchPresenter, and gets the answers back through the
 * ISearchView callbacks.
 */
package com.drabetro.client.ui.search;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.SearchEntity;

import java.util.List;

public class SearchContract {

    public interface ISearchPresenter extends IBasePresenter<ISearchView> {
        void newSearch(int pageNo, int pageSize, String type, String keyWords, int state);

        void getHotWords();

        /**
         * The fragments pass type 1 to unfollow and 0 to follow, and the same type comes back in
         * followResult.
         */
        void follow(int type, String id);

        void login();
    }

    public interface ISearchView extends IBaseView {

        void searchResult(SearchEntity search);

        void followResult(int type, boolean isOk);

        void getHotWordsResult(List<String> hotWordList);
    }

}
