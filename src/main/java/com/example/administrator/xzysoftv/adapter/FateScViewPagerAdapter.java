/*
 * Builds the pages of a horoscope ViewPager from one Fate object, picking the page count and each
 * page's content by timeType (1 to 5, as marked beside getCount). setFate stores the data and the
 * period. The pager then calls getCount and instantiateItem, which inflates a page shell and hands
 * its LinearLayout to a section builder chosen by position. Most builders branch again on timeType
 * and read the matching part of Fate: day, week, month, or luck and index for the year. Each
 * builder appends inflated cards to the page. Every builder reads the fate field, so setFate must
 * run before the pager asks for pages.
 */
package com.example.administrator.xzysoftv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.administrator.xzysoftv.R;
import com.example.administrator.xzysoftv.entity.fate.Fate;
import com.example.administrator.xzysoftv.utils.ConstellationToInt;
import com.example.administrator.xzysoftv.utils.DpiUtils;
import com.example.administrator.xzysoftv.utils.IntToConstellation;
import com.example.administrator.xzysoftv.utils.PositionToImageID;
import com.example.administrator.xzysoftv.utils.StringToColor;

/**
 * PagerAdapter whose page keys are the page views themselves. It keeps no cache, so each
 * instantiateItem call rebuilds the page from fate.
 */
public class FateScViewPagerAdapter extends PagerAdapter{

    /**
     * Source data for every page. It is null until setFate runs, and every section builder
     * dereferences it.
     */
    private Fate fate;
    /**
     * Used for inflation, resource lookups and creating TextViews, and held for the adapter's
     * lifetime.
     */
    private Context mContext;
    /**
     * Chooses the page count and the section variant. 1 and 2 share the daily builders and differ
     * only in labels, 3 is weekly, 4 monthly and 5 yearly. It stays 0 until setFate, and getCount
     * treats 0 as six pages.
     */
    private int timeType;
    /**
     * Last page view handed to setPrimaryItem, exposed through getPrimaryItem. It is null until
     * the pager sets a primary item.
     */
    private View mCurrentView;

    public FateScViewPagerAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Replaces the data and the period together. Nothing notifies the pager here, so an attached
     * pager sees the new count and content only when it next queries the adapter.
     */
    public void setFate(Fate fate, int timeType){
        this.fate = fate;
        this.timeType = timeType;
    }
    @Override
    public int getCount() {
        // 6 is the default for any timeType outside 1..5, including the unset 0.
        int count = 6;
        // The count must match the positions instantiateItem can fill. With four pages only
        // positions 0 to 3 are built, and positions 4 and 5 are reached only when this returns 6.
        switch(timeType){
            case 1://今日运势
                count = 4;
                break;
            case 2://明日运势
                count = 4;
                break;
            case 3://本周运势
                count = 6;
                break;
            case 4://本月运势
                count = 4;
                break;
            case 5://本年运势
                count = 6;
                break;
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the page the pager reports as current. The cast holds because every key produced
        // by instantiateItem is a View.
        mCurrentView=(View)object;
    }

    /**
     * Returns the view from the most recent setPrimaryItem call, or null before the first one.
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null root, so the XML root's layout params are not applied.
        // container.addView below gives the view the container's default params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_viewpager_item, null);
        // Every card for this position is appended to this LinearLayout, in the order each builder
        // adds them.
        LinearLayout viewGroup = (LinearLayout) view.findViewById(R.id.fate_viewpager_viewgroup);
        // The position-to-section mapping depends on timeType. Weekly (3) gives 0 overall, 1 love,
        // 2 happy, 3 work, 4 money, 5 health and travel. Yearly (5) gives 0 overall, 1 love, 2
        // good-luck, 3 work, 4 money, 5 health, travel and people. The four-page periods use 0
        // overall, 1 love, 2 work, 3 money.
        switch(position){
            case 0://总体运势
                all_ys_layout(viewGroup);
                break;
            case 1://爱情运势
                love_ys_layout(viewGroup);
                break;
            case 2://事业运势
                // Only weekly and yearly insert an extra section at position 2, which pushes work
                // to position 3 and money to position 4.
                if(timeType == 3){//本周
                    ha_ys_layout(viewGroup);
                }else if(timeType == 5){//本年
                    goodluck_ys_layout(viewGroup);
                }else{
                    work_ys_layout(viewGroup);
                }
                break;
            case 3://财富运势
                // For weekly and yearly, position 3 shows work because position 2 holds the extra
                // section. For the four-page periods it is the last page, money.
                if(timeType == 3 || timeType == 5){//本周、本年
                    work_ys_layout(viewGroup);
                }else{
                    money_ys_layout(viewGroup);
                }
                break;
            // Reached only when getCount returned 6.
            case 4://财富运势
                money_ys_layout(viewGroup);
                break;
            // Last page of six-page periods. Its builder splits weekly from every other timeType.
            case 5://健康运势
                jkly_ys_layout(viewGroup);
                break;
        }
        // The page must be attached to the container before it is returned. destroyItem removes
        // this same object later.
        container.addView(view);
        return view;
    }

    /**
     * Yearly position 2. Builds two cards: a text card from the event content, and a lucky-month
     * card that lists the love, work and money months in three rows of the shared style layout.
     */
    private void goodluck_ys_layout(ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img19);
        TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
        introduce.setText("好运方法");
        // Each card layout carries a RatingBar. Cards without a star score hide it with GONE so it
        // takes no space.
        view1.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ViewGroup frame = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);

        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView1.setPadding(5, 5, 5, 5);
        textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        // The text goes inside the card's frame slot, below the card's image and title.
        textView1.setText(fate.getEvent().getA3().getContent());
        frame.addView(textView1);

        View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
        image2.setImageResource(R.mipmap.ys_img20);
        TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
        introduce2.setText("幸运月份");
        view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
        // The shared style layout holds six rows. Three are filled here and the other three
        // containers are hidden just below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_style, null);

        View view21 = view.findViewById(R.id.fate_sc_style2_1);
        View view22 = view.findViewById(R.id.fate_sc_style2_2);
        View view23 = view.findViewById(R.id.fate_sc_style2_4);
        View view24 = view.findViewById(R.id.fate_style2_layout_3);
        // The hidden rows are addressed through their outer layout ids, while the filled rows are
        // reached through their style ids.
        view24.setVisibility(View.GONE);
        View view25 = view.findViewById(R.id.fate_style2_layout_5);
        view25.setVisibility(View.GONE);
        View view26 = view.findViewById(R.id.fate_style2_layout_6);
        view26.setVisibility(View.GONE);

        // Logs the same three month strings that the rows below display.
        Log.e("恋爱幸运月=",fate.getLuck().getLove().getA1().getA2().getDoc());
        Log.e("事业幸运月=",fate.getLuck().getWork().getA1().getA2().getDoc());
        Log.e("财富幸运月=",fate.getLuck().getMoney().getA1().getA2().getDoc());

        TextView tv1 = (TextView) view21.findViewById(R.id.fate_style1_tv);
        // String concatenation turns a null month into the literal text null rather than throwing.
        tv1.setText("恋爱幸运月 : "+fate.getLuck().getLove().getA1().getA2().getDoc());
        TextView tv2 = (TextView) view22.findViewById(R.id.fate_style1_tv);
        tv2.setText("事业幸运月 : "+fate.getLuck().getWork().getA1().getA2().getDoc());
        TextView tv3 = (TextView) view23.findViewById(R.id.fate_style1_tv);
        tv3.setText("财富幸运月 : "+fate.getLuck().getMoney().getA1().getA2().getDoc());
        frame2.addView(view);

        // Cards are attached only after they are fully filled. The order of these two calls is the
        // on-screen order.
        viewGroup.addView(view1);
        viewGroup.addView(view2);
    }

    /**
     * Last page of six-page periods. Weekly data builds three cards from the week contents: health
     * text, travel text, and a three-row travel tips table. Any other timeType takes the else
     * branch and reads the yearly luck content instead.
     */
    private void jkly_ys_layout(ViewGroup frame) {
        if(timeType == 3) {//本周
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
            image.setImageResource(R.mipmap.ys_img16);
            TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
            introduce.setText("本周健康运说明");
            view1.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            // frame1 is this card's own content slot, while the parameter frame is the page
            // container. Swapping the two would nest cards inside cards.
            ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);

            TextView textView1 = new TextView(mContext);
            textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView1.setPadding(5, 5, 5, 5);
            textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView1.setText(fate.getWeek().getContents().getHealth());
            frame1.addView(textView1);

            View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
            image2.setImageResource(R.mipmap.ys_img17);
            TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
            introduce2.setText("本周旅游运说明");
            view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView2 = new TextView(mContext);
            textView2.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView2.setPadding(5, 5, 5, 5);
            textView2.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView2.setText(fate.getWeek().getContents().getTravel().getDesc());
            frame2.addView(textView2);

            View view3 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image3 = (ImageView) view3.findViewById(R.id.introduce_image_iv);
            image3.setImageResource(R.mipmap.ys_img18);
            TextView introduce3 = (TextView) view3.findViewById(R.id.introduce_tv);
            introduce3.setText("本周旅游开运");
            view3.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame3 = (ViewGroup) view3.findViewById(R.id.fate_sc_introduce_frame);
            // Style layout whose first three rows receive the needs, luck item and dress texts.
            View view = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_style, null);

            View view31 = view.findViewById(R.id.fate_sc_style2_1);
            View view32 = view.findViewById(R.id.fate_sc_style2_2);
            View view33 = view.findViewById(R.id.fate_sc_style2_3);
            View view34 = view.findViewById(R.id.horizontal2);
            // This element is hidden. The three filled rows stay visible.
            view34.setVisibility(View.GONE);
            TextView tv1 = (TextView) view31.findViewById(R.id.fate_style1_tv);
            tv1.setText("旅游必备 : ");
            TextView tv11 = (TextView) view31.findViewById(R.id.fate_style1_tv2);
            tv11.setText(fate.getWeek().getContents().getTravel().getNeeds());

            TextView tv2 = (TextView) view32.findViewById(R.id.fate_style1_tv);
            tv2.setText("开运物 : ");
            TextView tv21 = (TextView) view32.findViewById(R.id.fate_style1_tv2);
            tv21.setText(fate.getWeek().getContents().getTravel().getLuck_item());

            TextView tv3 = (TextView) view33.findViewById(R.id.fate_style1_tv);
            tv3.setText("开运服饰 : ");
            TextView tv31 = (TextView) view33.findViewById(R.id.fate_style1_tv2);
            tv31.setText(fate.getWeek().getContents().getTravel().getDress());
            frame3.addView(view);

            // Cards appear on the page in the order health, travel text, travel tips.
            frame.addView(view1);
            frame.addView(view2);
            frame.addView(view3);
        }else{
            // Non-weekly variant: three text-only cards for health, travel and people, each with
            // its RatingBar hidden.
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
            image.setImageResource(R.mipmap.ys_img16);
            TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
            introduce.setText("健康运势");
            view1.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView1 = new TextView(mContext);
            textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView1.setPadding(5, 5, 5, 5);
            textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView1.setText(fate.getLuck().getContent().getHealth());
            frame1.addView(textView1);


            View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
            image2.setImageResource(R.mipmap.ys_img17);
            TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
            introduce2.setText("旅游运势");
            view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);

            TextView textView2 = new TextView(mContext);
            textView2.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView2.setPadding(5, 5, 5, 5);
            textView2.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView2.setText(fate.getLuck().getContent().getTrval());
            frame2.addView(textView2);

            View view3 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image3 = (ImageView) view3.findViewById(R.id.introduce_image_iv);
            // The people card reuses the travel card's image resource.
            image3.setImageResource(R.mipmap.ys_img17);
            TextView introduce3 = (TextView) view3.findViewById(R.id.introduce_tv);
            introduce3.setText("人际运势");
            view3.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame3 = (ViewGroup) view3.findViewById(R.id.fate_sc_introduce_frame);

            TextView textView3 = new TextView(mContext);
            textView3.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView3.setPadding(5, 5, 5, 5);
            textView3.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView3.setText(fate.getLuck().getContent().getPerson());
            frame3.addView(textView3);

            frame.addView(view1);
            frame.addView(view2);
            frame.addView(view3);
        }
    }

    /**
     * Money section. timeType 1 and 2 go to the daily builder, 3 and 4 build a rated card from
     * week or month data, and 5 builds a scored card without stars. Any other value adds nothing
     * and leaves the page empty.
     */
    private void money_ys_layout(ViewGroup frame) {
        if(timeType == 1 || timeType == 2){//今日
            money_layout_1(frame);
        }else if( timeType == 3){//本周
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
            image.setImageResource(R.mipmap.ys_img10);
            TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
            introduce.setText("本周财运指数 :");
            RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
            // The points string is parsed with Integer.valueOf and widened to the float rating. A
            // non-numeric string throws NumberFormatException and aborts page creation.
            ratingBar.setRating(Integer.valueOf(fate.getWeek().getPoints().getFortune()));

            ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView1 = new TextView(mContext);
            textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView1.setPadding(5, 5, 5, 5);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView1.setText(fate.getWeek().getContents().getFortune());
            frame1.addView(textView1);

            frame.addView(view1);
        }else if( timeType == 4){//本月
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
            image.setImageResource(R.mipmap.ys_img10);
            TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
            introduce.setText("本月财运指数 :");
            RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
            // Same parsing rule as the weekly card, reading the month points instead.
            ratingBar.setRating(Integer.valueOf(fate.getMonth().getPoints().getFortune()));

            ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView1 = new TextView(mContext);
            textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView1.setPadding(5, 5, 5, 5);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView1.setText(fate.getMonth().getContents().getFortune());
            frame1.addView(textView1);

            frame.addView(view1);
        }else if( timeType == 5){//本年

            View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
            image2.setImageResource(R.mipmap.ys_img10);
            TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
            // The yearly score appears as text in the title instead of stars, so the RatingBar is
            // hidden on the next line.
            introduce2.setText("财富运势 : "+fate.getIndex().getMoney()+"分");
            view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView2 = new TextView(mContext);
            textView2.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView2.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView2.setPadding(5, 5, 5, 5);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            // Two texts are joined with a blank line between them, and a null part shows as the
            // text null.
            textView2.setText(fate.getLuck().getContent().getMoney()+"\n\n"+
                    fate.getLuck().getMoney().getA1().getA1().getDoc());
            frame2.addView(textView2);

            frame.addView(view2);
        }
    }

    /**
     * Daily money builds three cards: the fortune index with rating and text, the getRich_god
     * text, and the getBless_doc text. frmae is the page container and frame is the first card's
     * slot. The first two titles depend on today or tomorrow and are set at the end, so all three
     * cards must exist first.
     */
    private void money_layout_1(ViewGroup frmae) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
        ViewGroup frame = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView.setPadding(5, 5, 5, 5);
        textView.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        // trim strips leading and trailing whitespace from the text and needs a non-null string.
        textView.setText(fate.getDay().getContents().getFortune().trim());
        frame.addView(textView);

        image.setImageResource(R.mipmap.ys_img10);
        // Same parsing rule as the other ratings: the points string must be an integer.
        ratingBar.setRating(Integer.valueOf(fate.getDay().getPoints().getFortune()));

        View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
        TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
        ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
        image2.setImageResource(R.mipmap.ys_img11);
        TextView textView2 = new TextView(mContext);
        textView2.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView2.setPadding(5, 5, 5, 5);
        textView2.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView2.setText(fate.getDay().getExt_doc().getFortune().getRich_god().trim());
        frame2.addView(textView2);

        View view3 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        view3.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ImageView image3 = (ImageView) view3.findViewById(R.id.introduce_image_iv);
        TextView introduce3 = (TextView) view3.findViewById(R.id.introduce_tv);
        ViewGroup frame3 = (ViewGroup) view3.findViewById(R.id.fate_sc_introduce_frame);
        image3.setImageResource(R.mipmap.ys_img11);
        TextView textView3 = new TextView(mContext);
        textView3.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView3.setPadding(5, 5, 5, 5);
        textView3.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView3.setText(fate.getDay().getExt_doc().getFortune().getBless_doc().trim());
        // The third card's title is fixed and is the same for today and tomorrow.
        introduce3.setText("财神说明庇佑说明");
        frame3.addView(textView3);

        // Only timeType 1 or 2 reach this builder, so the else branch means tomorrow.
        if(timeType == 1){//今天
            introduce.setText("今日财运指数 :");
            introduce2.setText("今日财神");
        }else{
            introduce.setText("明日财运指数 :");
            introduce2.setText("明日财神");
        }
        frmae.addView(view1);
        frmae.addView(view2);
        frmae.addView(view3);
    }

    /**
     * Weekly-only section at position 2: one rated card built from the week's happy points and
     * happy text.
     */
    private void ha_ys_layout(ViewGroup frame) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img15);
        TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
        introduce.setText("本周欢爱运指数 :");
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
        ratingBar.setRating(Integer.valueOf(fate.getWeek().getPoints().getHappy()));

        ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView1.setPadding(5, 5, 5, 5);
        textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView1.setText(fate.getWeek().getContents().getHappy());
        frame1.addView(textView1);

        frame.addView(view1);
    }

    /**
     * Work section, with the same branching shape as the money section. The monthly card joins the
     * employee and student texts, and the yearly card shows the index score in its title. Other
     * timeType values add nothing.
     */
    private void work_ys_layout(ViewGroup frame) {
        if(timeType == 1 || timeType == 2){//今天
            work_layout_1(frame);
        }else if( timeType == 3){
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
            image.setImageResource(R.mipmap.ys_img09);
            TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
            introduce.setText("本周事业运指数 :");
            RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
            ratingBar.setRating(Integer.valueOf(fate.getWeek().getPoints().getCareer()));

            ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView1 = new TextView(mContext);
            textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView1.setPadding(5, 5, 5, 5);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView1.setText(fate.getWeek().getContents().getCareer());
            frame1.addView(textView1);

            frame.addView(view1);
        }else if( timeType == 4){
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
            image.setImageResource(R.mipmap.ys_img09);
            TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
            introduce.setText("本月事业运指数 :");
            RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
            ratingBar.setRating(Integer.valueOf(fate.getMonth().getPoints().getCareer()));

            ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView1 = new TextView(mContext);
            textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView1.setPadding(5, 5, 5, 5);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            // Each group gets its own heading line, and a blank line separates the two groups.
            textView1.setText("上班族 :\n"+fate.getMonth().getContents().getCareer().getEmployee()+"\n\n"+
            "学生 :\n"+fate.getMonth().getContents().getCareer().getStudent());
            frame1.addView(textView1);

            frame.addView(view1);
        }else if( timeType == 5){

            View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
            image2.setImageResource(R.mipmap.ys_img09);
            TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
            introduce2.setText("事业运势 : "+fate.getIndex().getWork()+"分");
            view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView2 = new TextView(mContext);
            textView2.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView2.setPadding(5, 5, 5, 5);
            textView2.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView2.setText(fate.getLuck().getContent().getWork()+"\n\n"+
                    fate.getLuck().getWork().getA1().getA1().getDoc());
            frame2.addView(textView2);

            frame.addView(view2);
        }
    }

    /**
     * Daily work builds a rated career card plus a card holding a five-row index table from
     * fate_sc_style3. Each row gets a label, the percent value, its description, and a bar view
     * whose width is proportional to the percent.
     */
    private void work_layout_1(ViewGroup frmae) {

        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img09);
        TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
        ViewGroup frame = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView.setPadding(5, 5, 5, 5);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView.setText(fate.getDay().getContents().getCareer());
        frame.addView(textView);
        ratingBar.setRating(Integer.valueOf(fate.getDay().getPoints().getCareer()));

        View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
        TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
        view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
        image2.setImageResource(R.mipmap.ys_img02);
        View view21 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_style3, null);

        TextView tv1_1 = (TextView) view21.findViewById(R.id.text1_1);
        tv1_1.setText("顺心指数 :");
        TextView tv2_1 = (TextView) view21.findViewById(R.id.text2_1);
        tv2_1.setText("压力指数 :");
        TextView tv3_1 = (TextView) view21.findViewById(R.id.text3_1);
        tv3_1.setText("应变指数 :");
        TextView tv4_1 = (TextView) view21.findViewById(R.id.text4_1);
        tv4_1.setText("服从指数 :");
        TextView tv5_1 = (TextView) view21.findViewById(R.id.text5_1);
        tv5_1.setText("积极指数 :");

        TextView tv1_2 = (TextView) view21.findViewById(R.id.text1_2);
        tv1_2.setText(fate.getDay().getExt_doc().getCareer().getShunxin().getNum()+"%");
        TextView tv1_3 = (TextView) view21.findViewById(R.id.text1_3);
        tv1_3.setText(fate.getDay().getExt_doc().getCareer().getShunxin().getDoc());

        TextView tv2_2 = (TextView) view21.findViewById(R.id.text2_2);
        tv2_2.setText(fate.getDay().getExt_doc().getCareer().getYali().getNum()+"%");
        TextView tv2_3 = (TextView) view21.findViewById(R.id.text2_3);
        tv2_3.setText(fate.getDay().getExt_doc().getCareer().getYali().getDoc());

        TextView tv3_2 = (TextView) view21.findViewById(R.id.text3_2);
        tv3_2.setText(fate.getDay().getExt_doc().getCareer().getYingbian().getNum()+"%");
        TextView tv3_3 = (TextView) view21.findViewById(R.id.text3_3);
        tv3_3.setText(fate.getDay().getExt_doc().getCareer().getYingbian().getDoc());

        TextView tv4_2 = (TextView) view21.findViewById(R.id.text4_2);
        tv4_2.setText(fate.getDay().getExt_doc().getCareer().getFucong().getNum()+"%");
        TextView tv4_3 = (TextView) view21.findViewById(R.id.text4_3);
        tv4_3.setText(fate.getDay().getExt_doc().getCareer().getFucong().getDoc());

        TextView tv5_2 = (TextView) view21.findViewById(R.id.text5_2);
        tv5_2.setText(fate.getDay().getExt_doc().getCareer().getJiji().getNum()+"%");
        TextView tv5_3 = (TextView) view21.findViewById(R.id.text5_3);
        tv5_3.setText(fate.getDay().getExt_doc().getCareer().getJiji().getDoc());

        // Bar width at 100 percent is 9/40 of the DpiUtils width, multiplied before dividing to
        // keep integer precision. For example, 1920 gives 1920*9/40 = 432.
        int w = DpiUtils.getWidth()*9/40;
        Log.e("w=",w+"");
        // The percent scales that full width. With w = 432 and a value of 75, 75*432/100 = 324 px.
        // A value over 100 makes the bar wider than w, and a non-integer string throws.
        int w1 = Integer.valueOf(fate.getDay().getExt_doc().getCareer().getShunxin().getNum())*w/100;
        TextView v1 = (TextView) view21.findViewById(R.id.text1_2_b);
        v1.setWidth(w1);
        int w2 = Integer.valueOf(fate.getDay().getExt_doc().getCareer().getYali().getNum())*w/100;
        TextView v2 = (TextView) view21.findViewById(R.id.text2_2_b);
        v2.setWidth(w2);
        int w3 = Integer.valueOf(fate.getDay().getExt_doc().getCareer().getYingbian().getNum())*w/100;
        TextView v3 = (TextView) view21.findViewById(R.id.text3_2_b);
        v3.setWidth(w3);
        int w4 = Integer.valueOf(fate.getDay().getExt_doc().getCareer().getFucong().getNum())*w/100;
        TextView v4 = (TextView) view21.findViewById(R.id.text4_2_b);
        v4.setWidth(w4);
        int w5 = Integer.valueOf(fate.getDay().getExt_doc().getCareer().getJiji().getNum())*w/100;
        TextView v5 = (TextView) view21.findViewById(R.id.text5_2_b);
        v5.setWidth(w5);

        frame2.addView(view21);

        // Only timeType 1 and 2 reach here, so the else branch means tomorrow.
        if(timeType == 1){//今天
            introduce.setText("今日事业运指数 :");
            introduce2.setText("今日开运");
        }else{
            introduce.setText("明日事业运指数 :");
            introduce2.setText("明日开运");
        }
        frmae.addView(view1);
        frmae.addView(view2);
    }

    /**
     * Love section: 1 and 2 daily, 3 weekly, 4 monthly, and 5 an inline yearly card with the index
     * score in its title. Any other value adds nothing.
     */
    private void love_ys_layout(ViewGroup frame) {
        if(timeType == 1 || timeType == 2){//今天
            love_layout_1(frame);
        }else if(timeType == 3){
            love_layout_2(frame);
        }else if( timeType == 4){
            love_layout_3(frame);
        }else if( timeType == 5){
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
            image2.setImageResource(R.mipmap.ys_img08);
            TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
            introduce2.setText("恋爱运势 : "+fate.getIndex().getLove()+"分");
            view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView2 = new TextView(mContext);
            textView2.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView2.setPadding(5, 5, 5, 5);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView2.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView2.setText(fate.getLuck().getContent().getLove()+"\n\n"+
                    fate.getLuck().getLove().getA1().getA1().getDoc());
            frame2.addView(textView2);

            frame.addView(view2);
        }
    }

    /**
     * Monthly love builds one rated card whose text joins the no_lover and has_lover texts under
     * their headings, separated by a blank line.
     */
    private void love_layout_3(ViewGroup frmae) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img08);
        TextView textView = (TextView) view1.findViewById(R.id.introduce_tv);
        textView.setText("本月爱情运指数 :");
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
        ratingBar.setRating(Integer.valueOf(fate.getMonth().getPoints().getLove()));

        ViewGroup frame = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView1.setPadding(5, 5, 5, 5);
        textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView1.setText("单人爱情际遇 :\n"+fate.getMonth().getContents().getLove().getNo_lover()+"\n\n"+
        "双人爱情际遇 :\n"+fate.getMonth().getContents().getLove().getHas_lover());
        frame.addView(textView1);

        frmae.addView(view1);
    }

    /**
     * Weekly love builds a rated card with the week's love text, then a second card. The second
     * card's title carries the love_book text, and its body shows the matching sign's name and
     * image.
     */
    private void love_layout_2(ViewGroup frmae) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img08);
        TextView textView = (TextView) view1.findViewById(R.id.introduce_tv);
        textView.setText("本周爱情运指数 :");
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
        ratingBar.setRating(Integer.valueOf(fate.getWeek().getPoints().getLove()));

        ViewGroup frame = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView1.setPadding(5, 5, 5, 5);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView1.setText(fate.getWeek().getContents().getLove().getDesc());
        frame.addView(textView1);

        View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
        image2.setImageResource(R.mipmap.ys_img14);
        TextView textView2 = (TextView) view2.findViewById(R.id.introduce_tv);
        textView2.setText("爱情秘籍 : "+fate.getWeek().getContents().getLove().getLove_book());
        view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
        View view = LayoutInflater.from(mContext).inflate(R.layout.fate_style1, null);
        TextView text = (TextView) view.findViewById(R.id.fate_style1_tv);
        text.setText("速配星座 : ");
        // px_text_1 and white_f9 override the text style for this label only.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_1));
        text.setTextColor(mContext.getResources().getColor(R.color.white_f9));
        text.setPadding(2, 0, 0, 0);
        ImageView image1 = (ImageView) view.findViewById(R.id.fate_style1_iv);
        // The sign name is mapped to an int and then to an image resource, so both helpers must
        // use the same numbering.
        image1.setImageResource(IntToConstellation.getConstellationToImageID2(
                ConstellationToInt.getConstellationToInt(fate.getWeek().getContents().getLove().getHoro_match())));
        // WRAP_CONTENT is only the starting value. Width and height are then set from fate_w and
        // fate_h, so the image gets a fixed pixel size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_w);
        layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_h);
        view.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);
        TextView text2 = (TextView) view.findViewById(R.id.fate_style1_tv2);
        text2.setText(fate.getWeek().getContents().getLove().getHoro_match());
        frame2.addView(view);

        frmae.addView(view1);
        frmae.addView(view2);
    }

    /**
     * Daily love builds a rated card with the day's love text, plus a five-row table from
     * fate_sc_style2 showing each item's description and percent.
     */
    private void love_layout_1(ViewGroup frmae) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img08);
        TextView textView = (TextView) view1.findViewById(R.id.introduce_tv);
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);

        ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView1.setPadding(5, 5, 5, 5);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView1.setText(fate.getDay().getContents().getLove());
        frame1.addView(textView1);
        ratingBar.setRating(Integer.valueOf(fate.getDay().getPoints().getLove()));

        View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
        TextView textView2 = (TextView) view2.findViewById(R.id.introduce_tv);
        view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
        image2.setImageResource(R.mipmap.ys_img02);
        View view21 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_style2, null);

        TextView tv1 = (TextView) view21.findViewById(R.id.tv1);
        tv1.setText(fate.getDay().getExt_doc().getLove().getGudan().getDoc());
        TextView tv2 = (TextView) view21.findViewById(R.id.tv2);
        tv2.setText(fate.getDay().getExt_doc().getLove().getLangm().getDoc());
        TextView tv3 = (TextView) view21.findViewById(R.id.tv3);
        tv3.setText(fate.getDay().getExt_doc().getLove().getMeili().getDoc());
        TextView tv4 = (TextView) view21.findViewById(R.id.tv4);
        tv4.setText(fate.getDay().getExt_doc().getLove().getNight().getDoc());
        TextView tv5 = (TextView) view21.findViewById(R.id.tv5);
        tv5.setText(fate.getDay().getExt_doc().getLove().getXieho().getDoc());

        TextView tv1_1 = (TextView) view21.findViewById(R.id.tv1_1);
        tv1_1.setText(fate.getDay().getExt_doc().getLove().getGudan().getNum()+"%");
        TextView tv2_1 = (TextView) view21.findViewById(R.id.tv2_1);
        tv2_1.setText(fate.getDay().getExt_doc().getLove().getLangm().getNum()+"%");
        TextView tv3_1 = (TextView) view21.findViewById(R.id.tv3_1);
        tv3_1.setText(fate.getDay().getExt_doc().getLove().getMeili().getNum()+"%");
        TextView tv4_1 = (TextView) view21.findViewById(R.id.tv4_1);
        tv4_1.setText(fate.getDay().getExt_doc().getLove().getNight().getNum()+"%");
        TextView tv5_1 = (TextView) view21.findViewById(R.id.tv5_1);
        tv5_1.setText(fate.getDay().getExt_doc().getLove().getXieho().getNum()+"%");

        // l is the pixels of right padding per percent point: 4 when the DpiUtils width is exactly
        // 1920, and 2 for any other width.
        int l = 2;
        if(DpiUtils.getWidth () == 1920){
            l = 4;
        }

        // These are the same percent views filled above, looked up again to set their padding.
        TextView l1 = (TextView) view21.findViewById(R.id.tv1_1);
        // Right padding grows with the percent. For example, width 1920 and value 80 give 80*4 =
        // 320 px, and any other width gives 160 px. A non-integer string throws
        // NumberFormatException.
        l1.setPadding(5, 0, Integer.valueOf(fate.getDay().getExt_doc().getLove().getGudan().getNum())*l, 0);
        TextView l2 = (TextView) view21.findViewById(R.id.tv2_1);
        l2.setPadding(5, 0, Integer.valueOf(fate.getDay().getExt_doc().getLove().getLangm().getNum())*l, 0);
        TextView l3 = (TextView) view21.findViewById(R.id.tv3_1);
        l3.setPadding(5, 0, Integer.valueOf(fate.getDay().getExt_doc().getLove().getMeili().getNum())*l, 0);
        TextView l4 = (TextView) view21.findViewById(R.id.tv4_1);
        l4.setPadding(5, 0, Integer.valueOf(fate.getDay().getExt_doc().getLove().getNight().getNum())*l, 0);
        TextView l5 = (TextView) view21.findViewById(R.id.tv5_1);
        l5.setPadding(5, 0, Integer.valueOf(fate.getDay().getExt_doc().getLove().getXieho().getNum())*l, 0);

        frame2.addView(view21);

        // timeType is 1 or 2 here, so the else branch means tomorrow.
        if(timeType == 1) {//今天
            textView.setText("今日爱情运指数 :");
            textView2.setText("今日开运");
        }else{
            textView.setText("明日爱情运指数 :");
            textView2.setText("明日开运");
        }
        frmae.addView(view1);
        frmae.addView(view2);
    }

    /**
     * Overall section: 1 and 2 daily, 3 weekly, 4 monthly, and 5 an inline yearly pair of cards.
     * Any other value leaves the page empty. It takes a LinearLayout because the builders it calls
     * are declared with that type.
     */
    private void all_ys_layout(LinearLayout frame) {
        if(timeType == 1 || timeType == 2){//今天
            all_layout_1(frame);
        }else if(timeType == 3){
            all_layout_2(frame);
        }else if( timeType == 4){
            all_layout_3(frame);
        }else if( timeType == 5){//年运

            View view = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image = (ImageView) view.findViewById(R.id.introduce_image_iv);
            image.setImageResource(R.mipmap.ys_img02);
            TextView textView = (TextView) view.findViewById(R.id.introduce_tv);
            // The year's short review goes in the title, and its description becomes the body
            // below.
            textView.setText("本年短评 : "+ fate.getLuck().getSort());
            view.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame1 = (ViewGroup) view.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView1 = new TextView(mContext);
            textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            // This body uses a left padding of 10, where the other cards use 5.
            textView1.setPadding(10, 5, 5, 5);
            textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView1.setText(fate.getLuck().getSort_desc());
            frame1.addView(textView1);

            View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
            ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
            image2.setImageResource(R.mipmap.ys_img01);
            TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
            // The overall score appears as text in the title, with no stars.
            introduce2.setText("整体运势 : "+ fate.getIndex().getAll()+"分");
            view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
            ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
            TextView textView2 = new TextView(mContext);
            textView2.setTextColor(mContext.getResources().getColor(R.color.blue_89));
            textView2.setPadding(5, 5, 5, 5);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
            textView2.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
            textView2.setText(fate.getLuck().getContent().getAll());
            frame2.addView(textView2);

            frame.addView(view);
            frame.addView(view2);
        }
    }

    /**
     * Monthly overall builds a rated card with the month's text and a six-row tips card. Rows 1,
     * 4, 5 and 6 also carry images: a direction image and three sign images, all sized through one
     * shared LayoutParams.
     */
    private void all_layout_3(LinearLayout frame) {

        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img01);
        TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
        introduce.setText("本月整体幸运指数 :");
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
        ratingBar.setRating(Integer.valueOf(fate.getMonth().getPoints().getAll()));
        ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView1.setPadding(5, 5, 5, 5);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView1.setText(fate.getMonth().getContents().getAll());
        frame1.addView(textView1);


        View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
        image2.setImageResource(R.mipmap.ys_img02);
        TextView textView2 = (TextView) view2.findViewById(R.id.introduce_tv);
        textView2.setText("本月开运");
        view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
        View view = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_style, null);

        View view21 = view.findViewById(R.id.fate_sc_style2_1);
        View view22 = view.findViewById(R.id.fate_sc_style2_2);
        View view23 = view.findViewById(R.id.fate_sc_style2_3);
        View view24 = view.findViewById(R.id.fate_sc_style2_4);
        View view25 = view.findViewById(R.id.fate_sc_style2_5);
        View view27 = view.findViewById(R.id.fate_sc_style2_6);
        TextView tv1_1 = (TextView) view21.findViewById(R.id.fate_style1_tv);
        tv1_1.setText("贵人方位 : ");
        TextView tv2_2 = (TextView) view22.findViewById(R.id.fate_style1_tv);
        tv2_2.setText("休闲解压 : ");
        TextView tv3_3 = (TextView) view23.findViewById(R.id.fate_style1_tv);
        tv3_3.setText("开运物品 : ");
        TextView tv4_4 = (TextView) view24.findViewById(R.id.fate_style1_tv);
        tv4_4.setText("最烦人星座 : ");
        TextView tv5_5 = (TextView) view25.findViewById(R.id.fate_style1_tv);
        tv5_5.setText("最贴心星座 : ");
        TextView tv6_6 = (TextView) view27.findViewById(R.id.fate_style1_tv);
        tv6_6.setText("财神星座 : ");

        TextView text21 = (TextView) view21.findViewById(R.id.fate_style1_tv2);
        text21.setText(fate.getMonth().getDirection());
        TextView text22 = (TextView) view22.findViewById(R.id.fate_style1_tv2);
        text22.setText(fate.getMonth().getLeisure());
        TextView text23 = (TextView) view23.findViewById(R.id.fate_style1_tv2);
        text23.setText(fate.getMonth().getLuck_item());
        TextView text24 = (TextView) view24.findViewById(R.id.fate_style1_tv2);
        text24.setText(fate.getMonth().getFrstar());
        TextView text25 = (TextView) view25.findViewById(R.id.fate_style1_tv2);
        text25.setText(fate.getMonth().getTxstar());
        TextView text27 = (TextView) view27.findViewById(R.id.fate_style1_tv2);
        text27.setText(fate.getMonth().getCsstar());

        ImageView image212 = (ImageView) view21.findViewById(R.id.fate_style1_iv);
        // PositionToImageID maps the direction text to a drawable id, which goes straight to
        // setImageResource.
        image212.setImageResource(PositionToImageID.PositionToImageID(fate.getMonth().getDirection()));
        ImageView image223 = (ImageView) view24.findViewById(R.id.fate_style1_iv);
        image223.setImageResource(IntToConstellation.getConstellationToImageID2(ConstellationToInt.getConstellationToInt(fate.getMonth().getFrstar())));
        ImageView image224 = (ImageView) view25.findViewById(R.id.fate_style1_iv);
        image224.setImageResource(IntToConstellation.getConstellationToImageID2(ConstellationToInt.getConstellationToInt(fate.getMonth().getTxstar())));
        ImageView image225 = (ImageView) view27.findViewById(R.id.fate_style1_iv);
        image225.setImageResource(IntToConstellation.getConstellationToImageID2(ConstellationToInt.getConstellationToInt(fate.getMonth().getCsstar())));

        // One LayoutParams instance is attached to four image views, so any later change to it
        // affects all of them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_w);
        layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_h);
        view21.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);
        view24.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);
        view25.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);
        view27.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);

        // The style view goes into the second card's slot before both cards join the page.
        frame2.addView(view);
        frame.addView(view1);
        frame.addView(view2);

    }

    /**
     * Weekly overall builds a rated card with the week's text and a six-row tips card. The tips
     * card holds the number and good day on a background image, a color swatch, friend and enemy
     * signs with images, and a direction image.
     */
    private void all_layout_2(LinearLayout frame) {

        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img01);
        TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
        introduce.setText("本周整体幸运指数 :");
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);
        ratingBar.setRating(Integer.valueOf(fate.getWeek().getPoints().getAll()));
        ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView1.setPadding(5, 5, 5, 5);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView1.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView1.setText(fate.getWeek().getContents().getAll());
        frame1.addView(textView1);


        View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
        image2.setImageResource(R.mipmap.ys_img02);
        TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
        introduce2.setText("本周开运");
        view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
        View view = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_style, null);
        View view21 = view.findViewById(R.id.fate_sc_style2_1);
        View view22 = view.findViewById(R.id.fate_sc_style2_2);
        View view23 = view.findViewById(R.id.fate_sc_style2_3);
        View view24 = view.findViewById(R.id.fate_sc_style2_4);
        View view25 = view.findViewById(R.id.fate_sc_style2_5);
        View view26 = view.findViewById(R.id.fate_sc_style2_6);
        TextView tv1 = (TextView) view21.findViewById(R.id.fate_style1_tv);
        tv1.setText("幸运数字 : ");
        TextView tv2 = (TextView) view22.findViewById(R.id.fate_style1_tv);
        tv2.setText("幸运颜色 : ");
        TextView tv3 = (TextView) view23.findViewById(R.id.fate_style1_tv);
        tv3.setText("幸运吉日 : ");
        TextView tv4 = (TextView) view24.findViewById(R.id.fate_style1_tv);
        tv4.setText("贵人星座 : ");
        TextView tv5 = (TextView) view25.findViewById(R.id.fate_style1_tv);
        tv5.setText("小人星座 : ");
        TextView tv6 = (TextView) view26.findViewById(R.id.fate_style1_tv);
        tv6.setText("开运方向 : ");

        TextView text = (TextView) view21.findViewById(R.id.fate_style1_tv2);
        text.setText(fate.getWeek().getNumbers());
        // The number text gets a background image, and the good-day row below does the same.
        text.setBackgroundResource(R.mipmap.ys_img03);

        TextView text2 = (TextView) view22.findViewById(R.id.fate_style1_tv2);
        text2.setText(fate.getWeek().getColors());
        ImageView image22 = (ImageView) view22.findViewById(R.id.fate_style1_iv);
        // The 40x20 pixel minimum gives the swatch a visible size, since it has a background color
        // but no image.
        image22.setMinimumWidth(40);
        image22.setMinimumHeight(20);
        // StringToColor turns the color text into a string for Color.parseColor, which throws
        // IllegalArgumentException on anything it cannot parse.
        image22.setBackgroundColor(Color.parseColor(StringToColor.getColor(fate.getWeek().getColors())));

        TextView text3 = (TextView) view23.findViewById(R.id.fate_style1_tv2);
        text3.setText(fate.getWeek().getGoodday());
        text3.setBackgroundResource(R.mipmap.ys_img03);

        TextView text4 = (TextView) view24.findViewById(R.id.fate_style1_tv2);
        text4.setText(fate.getWeek().getFriends());
        ImageView image224 = (ImageView) view24.findViewById(R.id.fate_style1_iv);
        image224.setImageResource(IntToConstellation.getConstellationToImageID2(ConstellationToInt.getConstellationToInt(fate.getWeek().getFriends())));
        TextView text5 = (TextView) view25.findViewById(R.id.fate_style1_tv2);
        text5.setText(fate.getWeek().getEnemies());
        ImageView image225 = (ImageView) view25.findViewById(R.id.fate_style1_iv);
        image225.setImageResource(IntToConstellation.getConstellationToImageID2(ConstellationToInt.getConstellationToInt(fate.getWeek().getEnemies())));
        TextView text6 = (TextView) view26.findViewById(R.id.fate_style1_tv2);
        text6.setText(fate.getWeek().getDirection());
        ImageView image226 = (ImageView) view26.findViewById(R.id.fate_style1_iv);
        image226.setImageResource(PositionToImageID.PositionToImageID(fate.getWeek().getDirection()));

        // Only the three rows with sign or direction images get the fixed size. The swatch keeps
        // its minimum size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_w);
        layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_h);
        view24.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);
        view25.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);
        view26.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);

        frame2.addView(view);

        frame.addView(view1);
        frame.addView(view2);
    }

    /**
     * Daily overall builds a rated card whose body comes from the my_text_view layout, then a
     * five-row tips card. The rows hold the number, a color swatch, the friend sign as text only,
     * the direction with an image, and the lucky time. Titles depend on today or tomorrow and are
     * set at the end.
     */
    private void all_layout_1(LinearLayout frame) {

        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image = (ImageView) view1.findViewById(R.id.introduce_image_iv);
        image.setImageResource(R.mipmap.ys_img01);
        TextView introduce = (TextView) view1.findViewById(R.id.introduce_tv);
        RatingBar ratingBar = (RatingBar) view1.findViewById(R.id.ratingBar);

        ViewGroup frame1 = (ViewGroup) view1.findViewById(R.id.fate_sc_introduce_frame);
        // The body is an inflated layout rather than a new TextView. The inflated root, not the
        // inner TextView, is added to the slot.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_text_view, null);
        TextView textView = (TextView) view.findViewById(R.id.myTextView);
        textView.setPadding(5, 5, 5, 5);
        textView.setLineSpacing(3.0f, 1.0f);//设置行间距，第一个参数为增量值，第二个参数为增加比例
        textView.setTextColor(mContext.getResources().getColor(R.color.blue_89));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.px_text_3));
        textView.setText(fate.getDay().getContents().getAll());
        frame1.addView(view);
        // Same integer-parsing rule as the other ratings.
        ratingBar.setRating(Integer.valueOf(fate.getDay().getPoints().getAll()));


        View view2 = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_introduce_layout, null);
        ImageView image2 = (ImageView) view2.findViewById(R.id.introduce_image_iv);
        image2.setImageResource(R.mipmap.ys_img02);
        TextView introduce2 = (TextView) view2.findViewById(R.id.introduce_tv);
        view2.findViewById(R.id.ratingBar).setVisibility(View.GONE);
        ViewGroup frame2 = (ViewGroup) view2.findViewById(R.id.fate_sc_introduce_frame);
        View styleView = LayoutInflater.from(mContext).inflate(R.layout.fate_sc_style, null);
        View view21 = styleView.findViewById(R.id.fate_sc_style2_1);
        View view22 = styleView.findViewById(R.id.fate_sc_style2_2);
        View view23 = styleView.findViewById(R.id.fate_sc_style2_3);
        View view24 = styleView.findViewById(R.id.fate_sc_style2_4);
        View view25 = styleView.findViewById(R.id.fate_sc_style2_5);
        View view26 = styleView.findViewById(R.id.fate_style2_layout_6);
        // INVISIBLE, not GONE: the sixth row keeps its space in the layout while showing nothing.
        view26.setVisibility(View.INVISIBLE);
        TextView tv1 = (TextView) view21.findViewById(R.id.fate_style1_tv);
        tv1.setText("幸运数字 : ");
        TextView tv2 = (TextView) view22.findViewById(R.id.fate_style1_tv);
        tv2.setText("幸运颜色 : ");
        TextView tv3 = (TextView) view23.findViewById(R.id.fate_style1_tv);
        tv3.setText("贵人星座 : ");
        TextView tv4 = (TextView) view24.findViewById(R.id.fate_style1_tv);
        tv4.setText("开运方位 : ");
        TextView tv5 = (TextView) view25.findViewById(R.id.fate_style1_tv);
        tv5.setText("吉时 : ");
        ImageView image22 = (ImageView) view22.findViewById(R.id.fate_style1_iv);
        image22.setMinimumWidth(40);
        image22.setMinimumHeight(20);
        image22.setBackgroundColor(Color.parseColor(StringToColor.getColor(fate.getDay().getLuckly_color())));

        TextView text = (TextView) view21.findViewById(R.id.fate_style1_tv2);
        text.setText(fate.getDay().getNumbers());
        text.setBackgroundResource(R.mipmap.ys_img03);
        TextView text2 = (TextView) view22.findViewById(R.id.fate_style1_tv2);
        text2.setText(fate.getDay().getLuckly_color());
        TextView text3 = (TextView) view23.findViewById(R.id.fate_style1_tv2);
        text3.setText(fate.getDay().getFriends());
        TextView text4 = (TextView) view24.findViewById(R.id.fate_style1_tv2);
        text4.setText(fate.getDay().getDirection());
        ImageView image4 = (ImageView) view24.findViewById(R.id.fate_style1_iv);
        image4.setImageResource(PositionToImageID.PositionToImageID(fate.getDay().getDirection()));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_w);
        layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_h);
        // Only the direction image gets the fixed size in this builder.
        view24.findViewById(R.id.fate_style1_iv).setLayoutParams(layoutParams);

        TextView text5 = (TextView) view25.findViewById(R.id.fate_style1_tv2);
        text5.setText(fate.getDay().getLuckly_time());

        frame2.addView(styleView);

        // timeType is 1 or 2 here, so the else branch means tomorrow.
        if(timeType == 1) {//今天
            introduce.setText("今日整体运势 :");
            introduce2.setText("今日开运");
        }else{
            introduce.setText("明日整体运势 :");
            introduce2.setText("明日开运");
        }

        frame.addView(view1);
        frame.addView(view2);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view added in instantiateItem, since the key object is that view.
        container.removeView((View)object);
    }
}
