/*
 * Reuses the reporters' category list adapter unchanged, passing only the row layout.
 */
package com.drabetro.client.ui.blog.attention;

import com.drabetro.client.ui.report.attention.ReporterSortAdapter;

/**
 * Left category column of the self-media accounts: the same list as the reporters' category column.
 */
public class BlogSortAdapter extends ReporterSortAdapter {
    public BlogSortAdapter(int layoutResId) {
        super(layoutResId);
    }
}
