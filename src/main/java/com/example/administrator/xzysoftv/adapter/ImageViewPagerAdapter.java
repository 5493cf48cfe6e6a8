/*
 * Feeds a ViewPager that seems endless by cycling through twelve images. getCount reports
 * Integer.MAX_VALUE, and instantiateItem maps any position to an image with position % 12 and
 * decodes it through BitmapUtils. destroyItem removes the page and recycles its bitmap. Pages
 * other than nowPoint are built shrunk and faded, and tapping a page opens FateSecondActivity with
 * that page's number.
 */
package com.example.administrator.xzysoftv.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.administrator.xzysoftv.FateSecondActivity;
import com.example.administrator.xzysoftv.R;
import com.example.administrator.xzysoftv.utils.BitmapUtils;

public class ImageViewPagerAdapter extends PagerAdapter {
    /**
     * Must hold at least 12 entries, since indices 0 to 11 are read.
     */
    private  int[] images = new int[12];
    private Context mContext;

    /**
     * Read only when a page is created or tapped, so pages already built keep their look after
     * setNowPoint.
     */
    private int nowPoint;

    public void setNowPoint(int point)
    {
        nowPoint = point;
    }
    public void setImages(int[] image)
    {
        images = image;
    }

    private View mCurrentView;
    public ImageViewPagerAdapter(Context context)
    {
        mContext = context;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container,final int position) {
        View childView = LayoutInflater.from(mContext).inflate(R.layout.viewpager_child_layout, null, false);
        ImageView childIv = (ImageView) childView.findViewById(R.id.child_iv);
        Log.e("TAG","ViewSetBitmap........>>>>>>>>");
        BitmapUtils.ViewSetBitmap(childIv,mContext.getResources(),images[position%12]);

        // Non-current pages start at 0.7 scale and alpha, while the current one stays at full
        // size.
        if(nowPoint != position)
        {
            childView.setScaleX(0.7f);
            childView.setScaleY(0.7f);
            childView.setAlpha(0.7f);

        }
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAGm","position="+position);
                Log.e("TAGm","nowposiint="+nowPoint);
                    Intent intent = new Intent(mContext, FateSecondActivity.class);
                    // Yields 1 to 12; for example, position 25 gives 25 % 12 + 1 = 2.
                    intent.putExtra("constellationID",position%12+1);

                    mContext.startActivity(intent);
            }
        });

        container.addView(childView);
        return childView;
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Kept so that getPrimaryItem can return the page the pager treats as current.
        mCurrentView = (View) object;
    }
    public View getPrimaryItem() {
        return mCurrentView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        Log.e("TAG","destroyItem........>>>>>>>>");
        BitmapUtils.RecycleBitmap((ImageView) ((View) object).findViewById(R.id.child_iv));

    }




}
