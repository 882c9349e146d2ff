/*
 * Hosts the message-tab fragment on its own screen and passes it a flag that turns on its back
 * button.
 */
package com.obvator.yjzhaofang.yunxin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.fragment.tab.XiaoXiFragment;

/**
 * The conversation list opened from the listing screens' message icons: the message tab's page
 * on its own screen, with its back button shown.
 */
public class HuiHuaListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huihua_list);
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // only on a fresh start avoids two stacked copies.
        if (savedInstanceState == null) {
            XiaoXiFragment fragment = new XiaoXiFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("isShowFanhui", true);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_huihua_list, fragment).commit();
        }
    }
}
