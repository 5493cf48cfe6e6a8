/*
 * Shows long-duration toasts through one shared Toast. The first call creates it from the given
 * context. Later calls only replace its text and duration before showing it again.
 */
package com.example.administrator.xzysoftv.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast myToast;
    public static void showToast(Context context, String toast){
        if (myToast != null) {
            myToast.setText(toast);
            myToast.setDuration(Toast.LENGTH_LONG);
        } else {
            myToast = Toast.makeText(context, toast, Toast.LENGTH_LONG);
        }
        myToast.show();
    }
}
