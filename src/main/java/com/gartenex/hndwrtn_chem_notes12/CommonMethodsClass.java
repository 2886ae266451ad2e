package com.gartenex.hndwrtn_chem_notes12;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers that the screens share for their server calls.
 */
public class CommonMethodsClass {
    private static final String AES_KEY = "Hw12ChemNotesKey";
    private static final String AES_IV = "Hw12ChemNotesIv0";

    /**
     * The text encrypted with AES as URL-safe Base64 without padding, so that it can be appended
     * to a query as it is.
     */
    public static String encodeSecurityAES(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(AES_IV.getBytes("UTF-8")));
        byte[] encrypted = cipher.doFinal(text.getBytes("UTF-8"));
        return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * A spinner to fill a full-screen dialog while a request runs.
     */
    public View setProgressView(Context context, Dialog dialog) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
