/*
 * LinearLayout that can be told to take every touch away from its children: while touchEvent is
 * set, interception is forced, and otherwise the normal LinearLayout rule applies.
 */
package com.example.administrator.xzysoftv.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout{
    /**
     * Off by default, so children receive touches until setTouchEvent(true) is called.
     */
    private boolean touchEvent = false;
    public boolean isTouchEvent() {
        return touchEvent;
    }

    public void setTouchEvent(boolean touchEvent) {
        this.touchEvent = touchEvent;
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyLinearLayout(Context context) {
        this(context,null);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }


    /**
     * 拦截点击事件
     * @param ev
     * @return
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture, so children get a cancel and later events go to this
        // layout's onTouchEvent.
        return touchEvent || super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
