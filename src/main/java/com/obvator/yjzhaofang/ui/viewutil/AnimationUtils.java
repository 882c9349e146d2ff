/*
 * Eager singleton with 300 ms ObjectAnimator helpers that open or dim views by animating alpha and
 * scale. The one shared Observer, if set, is signalled through an RxJava Observable that emits
 * only onCompleted, subscribed on a new thread and observed through AndroidScheduler.mainThread(),
 * when an open or close background fade ends. Since all callers share the instance, setting the
 * observer affects every later animation end until it is replaced.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class AnimationUtils {
    private Observer<String> mObserver;

    public Observer<String> getObserver() {
        return mObserver;
    }

    public void setObserver(Observer<String> observer) {
        this.mObserver = observer;
    }

    private static final AnimationUtils ourInstance = new AnimationUtils();
    public static AnimationUtils getInstance() {
        return ourInstance;
    }

    private AnimationUtils() {
    }

    //打开弹框
    public void copyWindowOpenAnimation(View maskView,View viewMask,ViewGroup frameLayout) {

        // Fades viewMask in from 0 while maskView grows vertically from 0 to full height, both
        // over 300 ms.
        ObjectAnimator btnBgAnimator = ObjectAnimator.ofFloat(viewMask, "alpha", 0, 1);
        btnBgAnimator.setDuration(300);
        btnBgAnimator.start();
        ObjectAnimator animator = ObjectAnimator.ofFloat(maskView, "scaleY", 0f, 1f);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing then re-adding puts viewMask last among frameLayout's children, so it
                // draws above its siblings once the scale ends.
                frameLayout.removeView(viewMask);
              frameLayout.addView(viewMask);

            }
        });
        animator.start();


    }

    //打开弹框
    public void copyWindowOpenAnimation(View viewMask,ViewGroup frameLayout) {
        // Starts from half opacity rather than 0, and the view is made visible first so the fade
        // can be seen.
        ObjectAnimator btnBgAnimator = ObjectAnimator.ofFloat(viewMask, "alpha", 0.5f, 1f);
        viewMask.setVisibility(View.VISIBLE);
        btnBgAnimator.setDuration(300);
        btnBgAnimator.start();
        btnBgAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewMask.setVisibility(View.VISIBLE);
                if(mObserver!=null) {
                    Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onCompleted())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidScheduler.mainThread())
                            .subscribe(mObserver);
                }
            }
        });

    }
    //关闭弹框

    public AnimatorListenerAdapter closeWindowBackGroundAnimation(ViewGroup frameLayout,View viewMask) {  //关闭背景
        ObjectAnimator btnBgAnimator = ObjectAnimator.ofFloat(viewMask, "alpha",1f,0.5f);
        btnBgAnimator.setDuration(300);
        AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After fading from 1 to 0.5 the view is hidden but keeps its layout space, then
                // the observer is signalled.
                viewMask.setVisibility(View.INVISIBLE);

                if(mObserver!=null) {
                    Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onCompleted()).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidScheduler.mainThread())
                            .subscribe(mObserver);
                }
            }
        };
        btnBgAnimator.addListener(animatorListenerAdapter);
        btnBgAnimator.start();
        // Returns the listener already attached to the animator, so a caller can keep a handle on
        // it.
        return animatorListenerAdapter;

    }

}
