/*
 * A Scroller whose two startScroll overloads both discard any duration from the caller and use
 * mDuration instead, 1500 ms unless setMDuration changed it. Every scroll it runs therefore takes
 * the same time.
 */
package com.example.administrator.xzysoftv.viewpageanimator;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 滚动时长固定的Scroller,替换ViewPager的mScroller以控制翻页速度
 */
public class FixedSpeedScroller extends Scroller {

    private int mDuration = 1500;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setMDuration(int duration) {
        // Affects only scrolls started after this call.
        mDuration = duration;
    }
}
