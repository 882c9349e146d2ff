/*
 * Shows a full-screen pager of images passed as an ImagesBean under "imgs", opening at the page
 * given by the "Index" extra. initAction finds the views, hooks up the back view, filters the
 * list, then builds the adapter and jumps to the start page. The order matters because the adapter
 * is created from the already filtered list. Entries with an empty URL or one containing a listed
 * video extension are removed first, and the back view finishes the screen.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.updateuserinfo.adapter.CustomViewPagerAdapter;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.ImagesBean;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

import java.util.List;

public class ShowPhotoActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTv_title;
    private ImageView mIv_back;
    private ViewPager mViewPager_showPhoto;
    private int mIndex;
    private CustomViewPagerAdapter mCustomViewPagerAdapter;
    private List<ImagesBean.ImagesBeanList> mImagesBeanLists;
    /**
     * Both this and mCurrentPosition receive the selected page index in onPageSelected.
     */
    private int mCurrentPosition;
    private int mCurrentPosition2;


    @Override
    public View createView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_show_photo, null);
    }

    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        // "Index" picks the starting page once the pager is set up.
        mIndex = getIntent().getIntExtra("Index", 0);

        setTitleLayout(View.GONE);

        initView();
        setViewListener();
        // Must run before initViewPager so the adapter receives the filtered list; without an
        // "imgs" extra the list stays null.
        initViewPageData();
        initViewPager();
    }

    private void initView() {
        mTv_title = (TextView) findViewById(R.id.tv_showphoto);
        mIv_back = (ImageView) findViewById(R.id.iv_showphoto_back);
        mViewPager_showPhoto = (ViewPager) findViewById(R.id.viewpager_showphoto);
    }

    private void setViewListener() {
        mIv_back.setOnClickListener(this);
    }

    private void initViewPageData() {
        ImagesBean imagesBean = (ImagesBean) getIntent().getSerializableExtra("imgs");
        if (imagesBean != null && imagesBean.getImgs() != null) {
            mImagesBeanLists = imagesBean.getImgs();
            if (mImagesBeanLists != null && mImagesBeanLists.size() > 0) {

                //删除所有视频资源
                for (int i = 0; i < mImagesBeanLists.size(); i++) {
                    // Matching is by substring and case-sensitive for the spellings listed, so
                    // "a.mp4" and "b.MOV" are removed while "c.MP4" is kept.
                    if (mImagesBeanLists.get(i).getUrl().contains(".mov")
                            || mImagesBeanLists.get(i).getUrl().contains(".MOV")
                            || mImagesBeanLists.get(i).getUrl().contains(".mp4")
                            || mImagesBeanLists.get(i).getUrl().contains(".Mp4")
                            || mImagesBeanLists.get(i).getUrl().isEmpty()
                    ) {
                        mImagesBeanLists.remove(i);
                        // Stepping back re-checks the element that shifted into slot i; for
                        // [a.mp4, b.mp4, c.jpg], both videos are removed and only c.jpg remains.
                        i--;
                    }
                }
            }
        }


    }

    private void initViewPager() {

        initViewPagerAdapter();
        mViewPager_showPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCustomViewPagerAdapter.getAllShowViews();
            }

            @Override
            public void onPageSelected(int position) {
                // Updates both position fields each time a page becomes the selected one.
                mCurrentPosition= position;
                mCurrentPosition2= position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                System.out.println(state+"state");
            }
        });
        // The index applies to the filtered list without a smooth scroll, so removed videos shift
        // positions: "Index" 1 with [v.mp4, a.jpg, b.jpg] opens on b.jpg.
        mViewPager_showPhoto.setCurrentItem(mIndex, false);
    }
    private void initViewPagerAdapter() {
        mCustomViewPagerAdapter = new CustomViewPagerAdapter(mImagesBeanLists,this);
        mViewPager_showPhoto.setAdapter(mCustomViewPagerAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_showphoto_back:
                finish();
                break;
        }
    }
}
