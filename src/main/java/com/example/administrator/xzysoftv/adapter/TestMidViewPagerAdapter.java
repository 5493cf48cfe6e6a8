/*
 * Builds ViewPager pages from a Test, six tests per page. Page p shows the titles of children p*6
 * to p*6+5 and five images from getPic at indices p*5 to p*5+4. Tapping the first image or one of
 * five text views opens TestSecondActivity. The intent carries the chosen child's tid, its slot on
 * the page, the page index and the whole child list. setPrimaryItem records the current page for
 * getPrimaryItem.
 */
package com.example.administrator.xzysoftv.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.xzysoftv.R;
import com.example.administrator.xzysoftv.TestSecondActivity;
import com.example.administrator.xzysoftv.entity.test.Test;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;

public class TestMidViewPagerAdapter extends PagerAdapter {

    private Context mContext ;
    private Test test = null;
    /**
     * Leaves mContext and test null, so getCount and instantiateItem need the two-argument
     * constructor.
     */
    public TestMidViewPagerAdapter(){}
    public TestMidViewPagerAdapter(Context mContext, Test test)
    {
        this.mContext = mContext;
        this.test = test;

    }

    /**
     * These fields are overwritten on each instantiateItem call, so they only point at the views
     * of the last page built; the click listeners use position and test instead.
     */
    TextView testView1;
    TextView testView2;
    TextView testView4;
    TextView testView6;
    TextView testView8;
    TextView testView10;
    SimpleDraweeView image1;
    SimpleDraweeView image3;
    SimpleDraweeView image5;
    SimpleDraweeView image7;
    SimpleDraweeView image9;

    @Override
    public int getCount() {
        // Integer division drops a partial page: 14 children give 2 pages, and children 12 and 13
        // never show. The pic list must then hold at least five entries per page.
        return test.getPsychtests().getPsychtests_childList().size()/6;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent and added to the container by hand before being returned;
        // isViewFromObject compares against this returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.test_mid_layout,null);

        testView1 = (TextView) view.findViewById(R.id.test_text1);
        // testView1 shows child p*6 but gets no click listener; image1 below opens that same
        // child.
        testView1.setText(test.getPsychtests().getPsychtests_childList().get(position * 6).getTitle());

        testView2 = (TextView) view.findViewById(R.id.test_text2);
        testView2.setText(test.getPsychtests().getPsychtests_childList().get(position * 6 + 1).getTitle());

        testView4 = (TextView) view.findViewById(R.id.test_text4);
        testView4.setText(test.getPsychtests().getPsychtests_childList().get(position * 6 + 2).getTitle());

        testView6 = (TextView) view.findViewById(R.id.test_text6);
        testView6.setText(test.getPsychtests().getPsychtests_childList().get(position * 6 + 3).getTitle());

        testView8 = (TextView) view.findViewById(R.id.test_text8);
        testView8.setText(test.getPsychtests().getPsychtests_childList().get(position * 6 + 4).getTitle());

        testView10 = (TextView) view.findViewById(R.id.test_text10);
        testView10.setText(test.getPsychtests().getPsychtests_childList().get(position * 6 + 5).getTitle());


        image1 = (SimpleDraweeView) view.findViewById(R.id.test_image1);
        // Each image address is a fixed base URL followed by the file name from getPic.
        image1.setImageURI(Uri.parse("http://m.astro.example/app/xingzuoyunshi/images/taluo/"+test.getPic().get(position* 5)));

        image3 = (SimpleDraweeView) view.findViewById(R.id.test_image3);
        image3.setImageURI(Uri.parse("http://m.astro.example/app/xingzuoyunshi/images/taluo/"+test.getPic().get(position* 5+1)));

        image5 = (SimpleDraweeView) view.findViewById(R.id.test_image5);
        image5.setImageURI(Uri.parse("http://m.astro.example/app/xingzuoyunshi/images/taluo/"+test.getPic().get(position* 5+2)));

        image7 = (SimpleDraweeView) view.findViewById(R.id.test_image7);
        image7.setImageURI(Uri.parse("http://m.astro.example/app/xingzuoyunshi/images/taluo/"+test.getPic().get(position* 5+3)));

        image9 = (SimpleDraweeView) view.findViewById(R.id.test_image9);
        image9.setImageURI(Uri.parse("http://m.astro.example/app/xingzuoyunshi/images/taluo/"+test.getPic().get(position* 5 +4)));

        // Each listener uses the final position parameter, so it opens the child of the page it
        // was built for, not whichever page was built last.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, TestSecondActivity.class);
                // Slot 0 on this page; the tid is passed through Integer.valueOf before it goes
                // into the extra.
                intent.putExtra("tid",Integer.valueOf(test.getPsychtests().getPsychtests_childList().get(position * 6).getTid()));
                intent.putExtra("id",0);
                // The cast requires the list returned by getPsychtests_childList to be
                // Serializable, otherwise the tap throws a ClassCastException.
                intent.putExtra("Psychtests", (Serializable) test.getPsychtests().getPsychtests_childList());
                intent.putExtra("position",position);
                mContext.startActivity(intent);


            }
        });
        // Same extras as above, with slot 1 and child p*6+1; the listeners below repeat this for
        // slots 2 to 5.
        testView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestSecondActivity.class);
                intent.putExtra("tid",Integer.valueOf(test.getPsychtests().getPsychtests_childList().get(position * 6 + 1).getTid()));
                intent.putExtra("id",1);
                intent.putExtra("Psychtests", (Serializable) test.getPsychtests().getPsychtests_childList());
                intent.putExtra("position",position);
                mContext.startActivity(intent);
            }
        });
        testView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestSecondActivity.class);
                intent.putExtra("tid",Integer.valueOf(test.getPsychtests().getPsychtests_childList().get(position * 6 + 2).getTid()));
                intent.putExtra("id",2);
                intent.putExtra("Psychtests", (Serializable) test.getPsychtests().getPsychtests_childList());
                intent.putExtra("position",position);
                mContext.startActivity(intent);
            }
        });
        testView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestSecondActivity.class);
                intent.putExtra("tid",Integer.valueOf(test.getPsychtests().getPsychtests_childList().get(position * 6 + 3).getTid()));
                intent.putExtra("id",3);
                intent.putExtra("Psychtests", (Serializable) test.getPsychtests().getPsychtests_childList());
                intent.putExtra("position",position);
                mContext.startActivity(intent);
            }
        });
        testView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestSecondActivity.class);
                intent.putExtra("tid",Integer.valueOf(test.getPsychtests().getPsychtests_childList().get(position * 6 + 4).getTid()));
                intent.putExtra("id",4);
                intent.putExtra("Psychtests", (Serializable) test.getPsychtests().getPsychtests_childList());
                intent.putExtra("position",position);
                mContext.startActivity(intent);
            }
        });
        testView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestSecondActivity.class);
                intent.putExtra("tid",Integer.valueOf(test.getPsychtests().getPsychtests_childList().get(position * 6 + 5).getTid()));
                intent.putExtra("id",5);
                intent.putExtra("Psychtests", (Serializable) test.getPsychtests().getPsychtests_childList());
                intent.putExtra("position",position);
                mContext.startActivity(intent);
            }
        });
        // The page must be in the container before it is returned, and destroyItem later removes
        // this same view.
        container.addView(view);
        Log.e("TAG","position="+position);
        return view;
    }

    private View group = null;
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Replaced whenever the pager reports a new primary page.
        group = (View)object;
    }

    public View getPrimaryItem() {
        return group;
    }


}
