/*
 * Maps a transition type to a ViewPager page transformer. Type 1 gives a new
 * CompressPageTransformer on each call; any other type gives null.
 */
package com.example.administrator.xzysoftv.viewpageanimator;

import android.support.v4.view.ViewPager;

import com.example.administrator.xzysoftv.effect.CompressPageTransformer;

/**
 * 按类型取ViewPager的切换动画
 */
public class TransFormFactory {

    public static ViewPager.PageTransformer getTransFormer(int type) {
        switch (type) {
            case 1:
                return new CompressPageTransformer();
            default:
                return null;
        }
    }
}
