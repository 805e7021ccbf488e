/*
 * Keeps one shared holder for a permission description dialog: showPermissionDescDialog creates
 * and shows a new dialog with the given text, and cancelPermissionDescDialog closes the latest
 * one.
 */
package com.drabetro.client.utils;

import android.content.Context;

import com.drabetro.client.ui.dialog.PermissionDescDialog;

public class PermissionDescDialogUtils {

    private static PermissionDescDialogUtils INSTANCE = null;
    /**
     * Holds only the most recent dialog; a second show replaces this reference without closing the
     * first dialog.
     */
    private PermissionDescDialog mPermissionDescDialog;

    private PermissionDescDialogUtils() {

    }

    public static PermissionDescDialogUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (PermissionDescDialogUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PermissionDescDialogUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void showPermissionDescDialog(Context context, String content) {
        mPermissionDescDialog = new PermissionDescDialog(context, content);
        mPermissionDescDialog.show();
    }

    public void cancelPermissionDescDialog() {
        // A dialog that is not showing is neither cancelled nor released.
        if (mPermissionDescDialog != null && mPermissionDescDialog.isShowing()) {
            mPermissionDescDialog.cancel();
            mPermissionDescDialog = null;
        }
    }
}
