/*
 * Shrinks and fades ViewPager pages by their distance from the centre, reaching 70 percent scale
 * and alpha one page away.
 */
package com.example.administrator.xzysoftv.effect;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 横向缩放动画
 */
public class CompressPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        if (position < -1) {
            view.setScaleX(0.7f);
        } else if (position <= 0) {

            // For example, position -0.5 gives 1 - 0.3 * 0.5 = 0.85 for alpha and for both scales.
            view.setAlpha(1 - 0.3f * -position);
            view.setScaleX(1 - 0.3f * -position);
            view.setScaleY(1 - 0.3f * -position);
        } else if (position <= 1) {


            view.setAlpha(1 - 0.3f * position);
            view.setScaleX(1 - 0.3f * position);
            view.setScaleY(1 - 0.3f * position);
            // Keeps the page arriving from the right drawn above the page that is leaving.
            view.bringToFront();
        } else {
            view.setScaleX(0.7f);
        }

    }
}
