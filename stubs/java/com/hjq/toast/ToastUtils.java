// Stand-in for hjq Toast's ToastUtils: init keeps the Application, show puts up an Android Toast with it.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
