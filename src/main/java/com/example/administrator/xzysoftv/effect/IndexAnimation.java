/*
 * Plays a one-off slide-up entrance on the view handed to setView, moving it from one own height
 * below its place back to rest over 800 ms.
 */
package com.example.administrator.xzysoftv.effect;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class IndexAnimation
{
    private View view;

    /**
     * 点击开始动画
     *
     * @param view
     */
    public void setView(View view)
    {
        this.view = view;
        // Starts the animation at once, so the view passed in must not be null.
        AnimationAction();
    }


    /**
     * 开始动画
     */
    private void AnimationAction()
    {
        AnimationSet mAnimationSet = new AnimationSet(true);

        final int TranslateDuration = 800;//平滑度

        //位移动画
        TranslateAnimation lTransAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // A from-Y of 1.0 relative to self starts the view one full height lower, and X stays
        // unchanged.
        lTransAnim.setDuration(TranslateDuration);
        mAnimationSet.addAnimation(lTransAnim);
        view.startAnimation(lTransAnim);
    }
}
