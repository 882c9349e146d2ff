/*
 * Opens ShowPhotoActivity with an ImagesBean holding an image URL, a video URL and an empty URL as
 * the imgs extra, and expects the pager to have one page.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.ImagesBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The avatar shown full screen, as MyFragment opens it; videos are left out. */
@RunWith(RobolectricTestRunner.class)
public class ShowPhotoActivityTest {

    @Test
    public void showsTheImagesButNotTheVideos() {
        List<ImagesBean.ImagesBeanList> list = new ArrayList<>();
        // Three entries: one .png, one .mp4 and one empty url.
        for (String url : new String[]{"http://127.0.0.1/img/user1.png", "http://127.0.0.1/v/1.mp4", ""}) {
            ImagesBean.ImagesBeanList image = new ImagesBean.ImagesBeanList();
            image.setUrl(url);
            list.add(image);
        }
        ImagesBean imgs = new ImagesBean();
        imgs.setImages(list);
        ShowPhotoActivity activity = Robolectric.buildActivity(ShowPhotoActivity.class,
                new Intent().putExtra("imgs", imgs)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_showphoto);
        // One page out of three entries means the .mp4 and the empty url produce no page.
        assertEquals(1, pager.getAdapter().getCount());
    }
}
