/*
 * Hosts StrictGoodHouseFragment with the base title bar hidden, passing it a back-button flag and
 * the two entry flags from the launching intent. Touch events reaching the base content layout are
 * offered to whatever listener was registered through setDisPatchTouchEventListener.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.StrictGoodHouseFragment;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

public class HomeToGoodHouseActivity extends BaseActivity {
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;
    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_home_to_good_house, null);
        LinearLayout arg = inflate.findViewById(R.id.ly_good_house);
        // The wrapper is installed once and reads the field on every event, so a listener set
        // later still takes effect; with none set it returns false.
        mLlContent.setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {
            @Override
            public boolean disPatchTouchEvent(MotionEvent ev) {
                if(mDisPatchTouchEventListener!=null){
                    return mDisPatchTouchEventListener.disPatchTouchEvent(ev);
                }
                return false;
            }
        });

        return inflate;
    }

    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        setTitleLayout(View.GONE);
        setBlackStatus("");
        //是否来自于VR
        boolean vrkanfang = getIntent().getBooleanExtra("vrkanfang", false);
        // Both flags default to false when absent and are passed unchanged in the fragment's
        // arguments.
        boolean yanxuangoodhouse = getIntent().getBooleanExtra("yanxuangoodhouse", false);
        FragmentManager manager = getSupportFragmentManager();
        StrictGoodHouseFragment tab_fragment = new StrictGoodHouseFragment();
        Bundle arg = new Bundle();
        // isShowFanhui is always true for this host.
        arg.putBoolean("isShowFanhui",true);
        arg.putBoolean("vrkanfang",vrkanfang);
        arg.putBoolean("yanxuangoodhouse",yanxuangoodhouse);
        tab_fragment.setArguments(arg);
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever the container already holds, so the container ends up with this
        // one fragment.
        transaction.replace(R.id.fragment, tab_fragment);
        transaction.commit();
    }
    /**
     * Passing null brings back the default of returning false for every event.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener disPatchTouchEventListener) {
        mDisPatchTouchEventListener = disPatchTouchEventListener;
    }
}
