package com.drabetro.client.widget.indexlib.suspension;

/**
 * A row that belongs to a titled group of SuspensionDecoration.
 */
public interface ISuspensionInterface {

    /** Whether this row's group shows a title. */
    boolean isShowSuspension();

    /** The title of this row's group. */
    String getSuspensionTag();
}
