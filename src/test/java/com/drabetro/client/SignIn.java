/*
 * Opens the code-entry screen for a phone number in login mode and types each digit of the code
 * into its own input box. It then waits until the given activity's context reads as signed in.
 */
package com.drabetro.client;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drabetro.client.ui.login.VerifyActivity;
import com.drabetro.client.utils.AccountUtils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Signs in as the phone login screen does: its code screen for the phone, where the user types the code that came by SMS. */
public final class SignIn {

    private SignIn() {
    }

    public static void withCode(Activity from, String phone, String code) throws InterruptedException {
        // The extras carry the phone number and the login operator, so the screen treats the code
        // as a sign-in.
        Intent intent = new Intent(from, VerifyActivity.class).putExtra("phoneNum", phone).putExtra("operator", VerifyActivity.OPERATOR_LOGIN);
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        // Boxes are collected in layout order, and the code's i-th character goes to the i-th box.
        // A code longer than the number of boxes fails in get with IndexOutOfBoundsException.
        List<EditText> boxes = editTexts(verify.findViewById(R.id.slNumberInput), new ArrayList<>());
        for (int i = 0; i < code.length(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        AppStart.waitFor(() -> AccountUtils.isLogin(from), "the sign-in");
    }

    /**
     * Walks the tree depth-first, with children in index order, and appends to out. Views that are
     * neither EditText nor ViewGroup add nothing.
     */
    private static List<EditText> editTexts(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
