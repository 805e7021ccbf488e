/*
 * Spaces reporter rows exactly as AttentionItemDecoration spaces account rows, passing both
 * spacing values unchanged.
 */
package com.drabetro.client.ui.report.attention;

import com.drabetro.client.ui.blog.attention.AttentionItemDecoration;

/**
 * Spacing of the reporter rows: the same as the self-media account rows.
 */
public class ReportAttentionItemDecoration extends AttentionItemDecoration {
    public ReportAttentionItemDecoration(int horizontal, int vertical) {
        super(horizontal, vertical);
    }
}
