/*
 * Hosts the map house-search fragment full screen. The content gets top padding equal to the
 * status bar height, the base title bar is hidden, and the network state is set to success before
 * the fragment is placed. The fragment receives isShowFanhui set to true in its arguments.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.mapfindhouse.fragment.MapFindHouseFragment;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

/**
 * @作用: 地图找房--跳转页面
 * @PackageName:com.obvator.yjzhaofang.ui.mapfindhouse.activity
 */
public class HomeToMapFindHouseActivity extends BaseActivity {
    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_home_map_find_house, null);
        LinearLayout ly_home_find_house = view.findViewById(R.id.ly_home_find_house);
        // Pushes the content down by the status bar height; for example, a 24 px bar gives 24 px
        // of top padding.
        ly_home_find_house.setPadding(0,getStatusBarHeight(),0,0);
        return view;
    }

    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        setTitleLayout(View.GONE);
        setBlackStatus("");
        FragmentManager fragmentManager=getSupportFragmentManager();
        MapFindHouseFragment fragment=new MapFindHouseFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("isShowFanhui",true);
        fragment.setArguments(bundle);
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, and commit only schedules the
        // change, so the fragment is attached later on the main thread.
        transaction.replace(R.id.fragment,fragment);
        transaction.commit();
    }
}
