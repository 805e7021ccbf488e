/*
 * Gives each list row an index tag derived from getTagKey and returns the same value as its
 * suspension tag. This way ISuspensionInterface users and IndexBar group rows alike.
 */
package com.drabetro.client.widget.indexlib.IndexBar.bean;

import com.drabetro.client.widget.indexlib.suspension.ISuspensionInterface;

import java.util.Locale;

/**
 * A row of the index bar's list. Its index letter comes from getTagKey (the key the data brings):
 * its first letter in upper case, or "#" for anything else. Rows that need no index
 * (isNeedToPinyin false) keep getTagKey as it is.
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    /** The text the row shows. */
    public abstract String getTarget();

    /** The key this row is indexed under. */
    public abstract String getTagKey();

    public boolean isNeedToPinyin() {
        return true;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    /** The index letter of this row. */
    public String getBaseIndexTag() {
        String key = getTagKey();
        if (!isNeedToPinyin()) {
            // Rows that are not indexed use the key unchanged, with null read as an empty tag.
            return key == null ? "" : key;
        }
        // Only the first character counts, upper-cased in the root locale: "apple" gives "A",
        // while "7up" or an empty key gives "#".
        if (key == null || key.isEmpty()) {
            return "#";
        }
        String first = key.substring(0, 1).toUpperCase(Locale.ROOT);
        char c = first.charAt(0);
        return c >= 'A' && c <= 'Z' ? first : "#";
    }

    @Override
    public String getSuspensionTag() {
        return getBaseIndexTag();
    }
}
