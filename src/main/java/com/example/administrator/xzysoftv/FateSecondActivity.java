/*
 * Shows the horoscope for one constellation, whose id arrives as the intent extra
 * "constellationID". The left radio group picks a period (yx_type 1 to 5: today, tomorrow, week,
 * month, year). The right horizontal RecyclerView lists fortune categories and stays linked to a
 * ViewPager of detail pages. Each period's Fate is fetched once over Volley and cached in its own
 * field; the left group is disabled while a request is pending and re-enabled on each outcome.
 * dispatchKeyEvent routes D-pad keys between the left group, the category list and the detail
 * ScrollView.
 */
package com.example.administrator.xzysoftv;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.administrator.xzysoftv.adapter.FateRecycleViewAdapter;
import com.example.administrator.xzysoftv.adapter.FateScViewPagerAdapter;
import com.example.administrator.xzysoftv.entity.ResultJson;
import com.example.administrator.xzysoftv.entity.fate.Fate;
import com.example.administrator.xzysoftv.frame.network.ApiError;
import com.example.administrator.xzysoftv.frame.network.ApiRequest;
import com.example.administrator.xzysoftv.frame.network.ErrorListenerImpl;
import com.example.administrator.xzysoftv.frame.network.MyVolley;
import com.example.administrator.xzysoftv.utils.BitmapUtils;
import com.example.administrator.xzysoftv.utils.ConstellationToInt;
import com.example.administrator.xzysoftv.utils.IntToConstellation;
import com.example.administrator.xzysoftv.utils.MD5;
import com.example.administrator.xzysoftv.utils.ToastUtils;
import com.example.administrator.xzysoftv.utils.Unicode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Calendar;

/**
 * 星座运势
 */
public class FateSecondActivity extends MainActivity implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {
    /**
     * Header views. The order of calls in onCreate makes sure findView fills these before
     * refreshHeadUI and setHead write to them.
     */
    private TextView english_name, chinese_name, date;
    private ViewPager viewPager;
    private ImageView fate_sc_iv;
    private RecyclerView recyclerView;
    private FateScViewPagerAdapter fateScViewPagerAdapter;
    private FateRecycleViewAdapter fateRecycleViewAdapter;
    private RadioGroup radioGroup_left;
    private ViewGroup root_layout;
    /**
     * constellationID is the intent id, and astro is the code sent to the server. checkedPoint is
     * the index of the highlighted category, reset to 0 on every period change. yx_type starts at
     * 1, matching the button that refreshHeadUI checks.
     */
    private int constellationID, astro, checkedPoint = 0, yx_type = 1;
    private View rootView;
    /**
     * Rebuilt on every setHead call so the header always shows the current date.
     */
    private Calendar c;
    //星象的运势内容对象
    private Fate fate_today, fate_tomorrow, fate_week, fate_month, fate_year;
    //当前页面的ScrollView，按上键时滚回顶部
    private ScrollView scrollView;
    /**
     * Four categories, used for periods 1, 2 and 4. A category's list position is also the
     * ViewPager page it selects.
     */
    private String[] table = {"整体运", "爱情运", "事业运", "财运"};
    /**
     * Six categories, used for the week (3) and year (5) periods.
     */
    private String[] table1 = {"整体运", "爱情运", "欢爱运", "事业运", "财运", "健康旅游运"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fate_second);
        // The decor view is kept so dispatchKeyEvent can ask it which view currently holds focus.
        rootView = this.getWindow().getDecorView();
        //得到星座的ID
        constellationID = getIntent().getIntExtra("constellationID", 0);
        // Converts the id to the Chinese name, then through ConstellationToInt to the astro value
        // that loadData puts in the request.
        astro = ConstellationToInt.getConstellationToInt(IntToConstellation.getConstellationChFromInt(constellationID));
        // Created before findView, because findView installs it on the ViewPager.
        fateScViewPagerAdapter = new FateScViewPagerAdapter(this);
        findView();
        // If button 1 was not already checked, checking it here fires onCheckedChanged through the
        // listener that findView registered, which builds the list and loads today's data.
        refreshHeadUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible again, focus goes back to the first period button.
        FateSecondActivity.this.getViewFocus(this.findViewById(R.id.fate_sc_btn1));
        // The background bitmap is loaded here and recycled in onStop, so the pair keeps it in
        // memory only while the activity is visible.
        BitmapUtils.ViewSetBitmap(root_layout, this.getResources(), R.mipmap.xzys1, 1920, 1080);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the background set in onStart; the next onStart loads it again.
        BitmapUtils.RecycleBitmap(root_layout);
    }


    /**
     * 刷新界面的上半部分 星象的图片 其他信息
     */
    private void refreshHeadUI() {
        ((RadioButton) this.findViewById(R.id.fate_sc_btn1)).setChecked(true);
        // English name, then the Chinese name with the date range that ConstellationToInt returns
        // for that name.
        english_name.setText(IntToConstellation.getConstellationEnFromInt(constellationID));
        chinese_name.setText(IntToConstellation.getConstellationChFromInt(constellationID) +
                " (" + ConstellationToInt.getConstellationToDate(IntToConstellation.getConstellationChFromInt
                (constellationID)) + ")");
        fate_sc_iv.setImageResource(IntToConstellation.getConstellationToImageID(constellationID));
        // Fills the date line for the current yx_type, which is 1 on first display.
        setHead();
    }

    /**
     * 设置上部的日期显示
     */
    private void setHead() {
        // A fresh instance means every call reflects the present moment.
        c = Calendar.getInstance();
        if (yx_type == 1) {
            //今日运势
            int month = (c.get(Calendar.MONTH) + 1);
            int day = c.get(Calendar.DATE);
            // Calendar.MONTH is zero-based, hence the +1; for example, 5 March gives month 3 and
            // day 5.
            date.setText(month + getString(R.string.yue) + day + getString(R.string.ri_yun_shi));
        } else if (yx_type == 2) {
            //明日运势
            c.add(Calendar.DATE, 1);
            // add() rolls months and years, so 31 December plus one day shows as 1/1.
            int month = (c.get(Calendar.MONTH) + 1);
            int day = c.get(Calendar.DATE);
            date.setText(month + getString(R.string.yue) + day + getString(R.string.ri_yun_shi));
        } else if (yx_type == 3) {
            //本周运势
            date.setText(checkDate() + getString(R.string.yun_shi));
        } else if (yx_type == 4) {
            //本月运势
            int month = (c.get(Calendar.MONTH) + 1);
            // Only the month number is shown for the monthly period.
            date.setText(month + getString(R.string.yue_yun_shi));
        } else if (yx_type == 5) {
            //年度运势
            int day = c.get(Calendar.YEAR);
            // The variable named day holds the year here.
            date.setText(day + getString(R.string.nian_yun_shi));
        }
    }

    /**
     * Builds the Sunday-to-Saturday range of the current week as "M/D-M/D", moving the ends into
     * the neighbouring months by hand.
     */
    private String checkDate() {
        Calendar c = Calendar.getInstance();
        int firstDay = 0;
        int lastDay = 0;
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so each case below steps back to
        // Sunday and forward to Saturday.
        int week = c.get(Calendar.DAY_OF_WEEK);
//        使用一个c.get(Calendar.DATE)和本周是周几，计算本周最大的和最小的天数
        switch (week) {
            // For example, Wednesday the 10th (week 4) gives firstDay 7 and lastDay 13.
            case 1:
                firstDay = day;
                lastDay = day + 6;
                break;
            case 2:
                firstDay = day - 1;
                lastDay = day + 5;
                break;
            case 3:
                firstDay = day - 2;
                lastDay = day + 4;
                break;
            case 4:
                firstDay = day - 3;
                lastDay = day + 3;
                break;
            case 5:
                firstDay = day - 4;
                lastDay = day + 2;
                break;
            case 6:
                firstDay = day - 5;
                lastDay = day + 1;
                break;
            case 7:
                firstDay = day - 6;
                lastDay = day;
                break;
        }
        //首末日期初始月数和最后日期月数至少是本月
//        第一个日期的月份
        int firstMonth = month;
//        最后日期的月份
        int lastMonth = month;
//        判断本周第一天是否在上个月
        if (firstDay < 1) {
//            上个月有31天
            if (month - 1 == 1 || month - 1 == 3 || month - 1 == 5 || month - 1 == 7 || month - 1 == 8 ||
                    month - 1 == 10 || month == 1) {
                // firstDay is zero or negative here, so it becomes a day of the previous month.
                // For example, Tuesday 2 April gives firstDay 0, which becomes 31 in month 3;
                // January takes this branch through the month == 1 term.
                firstDay = firstDay + 31;
//              特殊处理（1月份，判断第一天是不是为12月）
                if (month == 1) {
                    // The week began in December, so the month wraps to 12 instead of dropping to
                    // 0.
                    firstMonth = 12;
                } else {
                    firstMonth--;
                }
            }
            if (month - 1 == 4 || month - 1 == 6 || month - 1 == 9 || month - 1 == 11) {
                // Previous month has 30 days; for example, Monday 1 May gives 0 + 30, which is
                // 30/4.
                firstDay = firstDay + 30;
                firstMonth--;
            }
            // February precedes March, so the day borrowed depends on the year.
            if (month - 1 == 2) {
//                平年和闰年
                if (year % 400 == 0 || year % 4 == 0) {
                    // Any year divisible by 4 takes the 29-day branch.
                    firstDay = firstDay + 29;
                    firstMonth--;
                } else {
                    firstDay = firstDay + 28;
                    firstMonth--;
                }
            }
            this.date.setText(firstMonth + "/" + firstDay + "-" + lastMonth + "/" + lastDay + getString(R.string.yun_shi));
        }
//        判断是否到下个月(1,3,5,7,8,10,12月)
        if (lastDay > 31 && (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 ||
                month == 12)) {
            // For example, Thursday 30 March gives lastDay 32, which becomes 4/1; December wraps
            // to month 1.
            lastMonth = month == 12 ? 1 : lastMonth + 1;
            lastDay = lastDay - 31;
        }
//        判断是否到下个月(4,6,9,11月)
        if (lastDay > 30 && (month == 4 || month == 6 || month == 9 || month == 11)) {
            // 30-day months: Friday 29 June gives lastDay 30, which stays; Thursday 29 June would
            // give 31, which becomes 7/1.
            lastMonth = lastMonth + 1;
            lastDay = lastDay - 30;
        }
//        判断是否到下个月(2月)
        if (lastDay > 28 && month == 2) {
//          闰年(29天)
            if (year % 400 == 0 || year % 4 == 0) {
//              新的月份数
                if (lastDay > 29) {
                    // In a year divisible by 4, only days past the 29th move into March.
                    lastMonth = lastMonth + 1;
                    lastDay = lastDay - 29;
                }
            } else {
                // lastDay is already above 28 in the non-leap branch, so it always moves into
                // March.
                lastMonth = lastMonth + 1;
                lastDay = lastDay - 28;
            }
        }
        // For example, firstMonth 3, firstDay 26, lastMonth 4 and lastDay 1 give "3/26-4/1".
        String date = firstMonth + "/" + firstDay + "-" + lastMonth + "/" + lastDay;
        return date;
    }

    /**
     * 初始化组件
     */
    private void findView() {
        // The background bitmap in onStart and onStop is applied to this layout.
        root_layout = (ViewGroup) findViewById(R.id.fate_sc_root_layout);
        fateRecycleViewAdapter = new FateRecycleViewAdapter(this);
        radioGroup_left = (RadioGroup) findViewById(R.id.group);
        // Registered before refreshHeadUI checks the first button, so that check can trigger the
        // first load.
        radioGroup_left.setOnCheckedChangeListener(this);
        //以下是把radiobutton前面的图片改大
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon1);
        if (drawable1 != null) {
            // setCompoundDrawables draws a drawable at its own bounds, so each icon is sized to
            // the fate_icon dimension before it is attached.
            drawable1.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.fate_icon),
                    getResources().getDimensionPixelOffset(R.dimen.fate_icon));
        }
        ((RadioButton) this.findViewById(R.id.fate_sc_btn1)).setCompoundDrawables(drawable1, null, null,
                null);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon2);
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.fate_icon),
                    getResources().getDimensionPixelOffset(R.dimen.fate_icon));
        }
        ((RadioButton) this.findViewById(R.id.fate_sc_btn2)).setCompoundDrawables(drawable2, null, null,
                null);
        Drawable drawable3 = getResources().getDrawable(R.mipmap.icon3);
        if (drawable3 != null) {
            drawable3.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.fate_icon),
                    getResources().getDimensionPixelOffset(R.dimen.fate_icon));
        }
        ((RadioButton) this.findViewById(R.id.fate_sc_btn3)).setCompoundDrawables(drawable3, null, null,
                null);
        Drawable drawable4 = getResources().getDrawable(R.mipmap.icon4);
        if (drawable4 != null) {
            drawable4.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.fate_icon),
                    getResources().getDimensionPixelOffset(R.dimen.fate_icon));
        }
        ((RadioButton) this.findViewById(R.id.fate_sc_btn4)).setCompoundDrawables(drawable4, null, null,
                null);
        Drawable drawable5 = getResources().getDrawable(R.mipmap.icon5);
        if (drawable5 != null) {
            drawable5.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.fate_icon),
                    getResources().getDimensionPixelOffset(R.dimen.fate_icon));
        }
        ((RadioButton) this.findViewById(R.id.fate_sc_btn5)).setCompoundDrawables(drawable5, null, null,
                null);
        RadioButton btn_1 = (RadioButton) findViewById(R.id.fate_sc_btn1);
        RadioButton btn_2 = (RadioButton) findViewById(R.id.fate_sc_btn2);
        RadioButton btn_3 = (RadioButton) findViewById(R.id.fate_sc_btn3);
        RadioButton btn_4 = (RadioButton) findViewById(R.id.fate_sc_btn4);
        RadioButton btn_5 = (RadioButton) findViewById(R.id.fate_sc_btn5);
        // getDimension returns pixels, so the sizes are set in pixels.
        btn_1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fate_text_1));
        btn_2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fate_text_1));
        btn_3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fate_text_1));
        btn_4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fate_text_1));
        btn_5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fate_text_1));
        // Pager of detail pages, one per category position.
        viewPager = (ViewPager) findViewById(R.id.fate_sc_right_bottom);
        //星座图片
        fate_sc_iv = (ImageView) findViewById(R.id.fate_sc_iv);
        //星座英文名字
        english_name = (TextView) findViewById(R.id.fate_sc_text1);
        //星象日期（与当前日期不同 默认为今天日期） 后面需要加上运势
        date = (TextView) findViewById(R.id.fate_sc_text2);
        //星座中文名字加上日期
        chinese_name = (TextView) findViewById(R.id.fate_sc_text3);
        // Sizes come from getDimension in pixels, matching the unit passed.
        english_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_tittle_1));
        date.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_tittle_1));
        chinese_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_tittle_1));
        //右边的RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.fate_sc_recycle);
        //设置删除或添加Item时的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Categories run left to right, which the DPAD_LEFT and DPAD_RIGHT handling relies on.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The pager's page changes drive onPageSelected, which keeps the category list in step.
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(fateScViewPagerAdapter);
    }

    /**
     * 加载星座运势内容的数据
     */
    private void loadData() {
        // Signing input in a fixed order: app_id, type, astro, then the key. Only its MD5 goes
        // into the URL, as the token parameter.
        StringBuilder param = new StringBuilder();
        param.append("app_id=").append("YOUR_APP_ID").append("&type=").append(yx_type).append("&astro=").
                append(astro).append("&key=").append(MainApplication.getApiKey());
        String token = null;
        try {
            // If the MD5 helper throws, token stays null and is appended as text.
            token = MD5.GetMD5Code(param.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The request URL repeats type and astro and carries the token in place of the key.
        String path = "http://al.go108.com.cn/app/?c=product&m=get_astro_luck&app_id=YOUR_APP_ID&type=" + yx_type + "&astro=" +
                astro + "&token=" + token;
        // The response body is parsed into ResultJson through the TypeToken type.
        ApiRequest<ResultJson> apiRequest = new ApiRequest<>(path,
                new TypeToken<ResultJson>() {
                }.getType(),
                new Response.Listener<ResultJson>() {
                    @Override
                    public void onResponse(ResultJson resultJson) {
                        // An empty result shows a toast and re-enables the left buttons.
                        if (resultJson.getResult() == null) {
                            ToastUtils.showToast(FateSecondActivity.this, FateSecondActivity.this
                                    .getString(R.string.empty_data));
                            setGroupEnabled(true);
                        } else {
//                            得到Json数据字符串
                            String result = Unicode.decodeUnicode(resultJson.getResult());
//                            根据类型显示内容
                            if (FateSecondActivity.this.yx_type == 1) {
                                // Cached per period, so reselecting that period in
                                // onCheckedChanged skips the network.
                                fate_today = new Gson().fromJson(result, Fate.class);
                                // yx_type is read when the response arrives; the left buttons stay
                                // disabled until then, so they cannot change it in between.
                                fateScViewPagerAdapter.setFate(fate_today, yx_type);
                            } else if (FateSecondActivity.this.yx_type == 2) {
                                fate_tomorrow = new Gson().fromJson(result, Fate.class);
                                fateScViewPagerAdapter.setFate(fate_tomorrow, yx_type);
                            } else if (FateSecondActivity.this.yx_type == 3) {
                                fate_week = new Gson().fromJson(result, Fate.class);
                                fateScViewPagerAdapter.setFate(fate_week, yx_type);
                            } else if (FateSecondActivity.this.yx_type == 4) {
                                fate_month = new Gson().fromJson(result, Fate.class);
                                fateScViewPagerAdapter.setFate(fate_month, yx_type);
                            } else if (FateSecondActivity.this.yx_type == 5) {
                                fate_year = new Gson().fromJson(result, Fate.class);
                                fateScViewPagerAdapter.setFate(fate_year, yx_type);
                            }
                            // Setting the adapter again rebuilds the pages from the new Fate.
                            viewPager.setAdapter(fateScViewPagerAdapter);
                            // Every outcome of the request re-enables the left group, which was
                            // disabled in onCheckedChanged.
                            setGroupEnabled(true);
                        }
                    }
                },
                new ErrorListenerImpl() {
                    @Override
                    public void onApiError(ApiError apiError) {//服务器返回错误
                        // Server error response: shows the toast and unlocks the period buttons.
                        ToastUtils.showToast(FateSecondActivity.this, FateSecondActivity
                                .this.getString(R.string.toast_text2));
                        setGroupEnabled(true);
                    }

                    @Override
                    public void onNetworkError(VolleyError volleyError) {//连接服务器失败
                        // Failure to reach the server: a different toast, same unlock.
                        ToastUtils.showToast(FateSecondActivity.this, FateSecondActivity
                                .this.getString(R.string.toast_text3));
                        setGroupEnabled(true);
                    }

                    @Override
                    public void onNetworkStatusError(VolleyError volleyError) {//网络未连接
                        // No network connection: its own toast, same unlock.
                        ToastUtils.showToast(FateSecondActivity.this, FateSecondActivity
                                .this.getString(R.string.toast_text1));
                        setGroupEnabled(true);
                    }
                });
        // Queued asynchronously; one of the callbacks above runs later.
        MyVolley.addRequest(apiRequest);
    }

    /**
     * 填充右侧列表项
     */

    public void setAdapter() {
        // A fresh adapter each time drops the old item list and highlight state.
        fateRecycleViewAdapter = new FateRecycleViewAdapter(this);
        // Day, tomorrow and month share the four-category list; week and year use six.
        if (yx_type == 1 || yx_type == 2 || yx_type == 4) {
            fateRecycleViewAdapter.setItems(Arrays.asList(table));
        } else if (yx_type == 3 || yx_type == 5) {
            fateRecycleViewAdapter.setItems(Arrays.asList(table1));
        }
//        加点击事件
//        给RecyclerView里边的每一个Item添加点击事件
        fateRecycleViewAdapter.setOnItemClickLitener(new FateRecycleViewAdapter.OnItemClickListener() {
            @Override
            @TargetApi(16)
            public void onItemClick(View view, int position) {
                // checkedPoint is used as a child index of the RecyclerView. The old item's
                // background is reset only if that child view exists.
                if (FateSecondActivity.this.recyclerView.getChildAt(checkedPoint) != null) {
                    if (FateSecondActivity.this.recyclerView.getChildViewHolder(FateSecondActivity.this.recyclerView.getChildAt(checkedPoint)) != null) {
                        ((FateRecycleViewAdapter.MyViewHolder) FateSecondActivity.this.recyclerView.getChildViewHolder(FateSecondActivity.this.recyclerView.getChildAt(checkedPoint))).
                                mRecycleItem.setBackgroundResource(R.drawable.fate_sc_right_recycle_bg1);
                    }
                }
                // Highlights the clicked item, shows its page, and records it as the new
                // checkedPoint.
                view.setBackgroundResource(R.drawable.fate_sc_right_recycle_bg2);
                FateSecondActivity.this.viewPager.setCurrentItem(position);
                checkedPoint = position;
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // Replacing the adapter resets the list shown on the right.
        recyclerView.setAdapter(fateRecycleViewAdapter);
    }


    /**
     * 左侧列表选中事件
     *
     * @param group     当前选中的RadioGroup
     * @param checkedId 当前选中的RadioGroup ID
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //刚切换
        setGroupEnabled(false);
        //切换后选中的RadioGroup重新选中右侧列表的第一项
        checkedPoint = 0;
        // Each case sets the period and rebuilds the category list. It then either requests data,
        // leaving the group disabled until a callback re-enables it, or shows the cached Fate and
        // re-enables at once.
        switch (checkedId) {
            case R.id.fate_sc_btn1:
                yx_type = 1;
                setAdapter();
                if (fate_today == null) {
                    loadData();
                } else {
                    setGroupEnabled(true);
                    fateScViewPagerAdapter.setFate(fate_today, yx_type);
                    viewPager.setAdapter(fateScViewPagerAdapter);
                }
                break;
            case R.id.fate_sc_btn2:
                yx_type = 2;
                setAdapter();
                if (fate_tomorrow == null) {
                    loadData();
                } else {
                    setGroupEnabled(true);
                    fateScViewPagerAdapter.setFate(fate_tomorrow, yx_type);
                    viewPager.setAdapter(fateScViewPagerAdapter);
                }
                break;
            case R.id.fate_sc_btn3:
                yx_type = 3;
                setAdapter();
                if (fate_week == null) {
                    loadData();
                } else {
                    setGroupEnabled(true);
                    fateScViewPagerAdapter.setFate(fate_week, yx_type);
                    viewPager.setAdapter(fateScViewPagerAdapter);
                }
                break;
            case R.id.fate_sc_btn4:
                yx_type = 4;
                setAdapter();
                if (fate_month == null) {
                    loadData();
                } else {
                    setGroupEnabled(true);
                    fateScViewPagerAdapter.setFate(fate_month, yx_type);
                    viewPager.setAdapter(fateScViewPagerAdapter);
                }
                break;
            case R.id.fate_sc_btn5:
                yx_type = 5;
                setAdapter();
                if (fate_year == null) {
                    loadData();
                } else {
                    setGroupEnabled(true);
                    fateScViewPagerAdapter.setFate(fate_year, yx_type);
                    viewPager.setAdapter(fateScViewPagerAdapter);
                }
                break;
        }
        // Runs after yx_type has been updated, so the date line matches the new period.
        setHead();
    }

    /**
     * 此方法用来设置左侧列表是否可用
     *
     * @param isEnabled isEnabled
     */
    private void setGroupEnabled(boolean isEnabled) {
        // Expects at least five children in the group, at indexes 0 to 4.
        radioGroup_left.getChildAt(0).setEnabled(isEnabled);
        radioGroup_left.getChildAt(1).setEnabled(isEnabled);
        radioGroup_left.getChildAt(2).setEnabled(isEnabled);
        radioGroup_left.getChildAt(3).setEnabled(isEnabled);
        radioGroup_left.getChildAt(4).setEnabled(isEnabled);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * RecyclerView与ViewPager的联动事件
     *
     * @param position 选中ViewPager的ID
     */
    @Override
    public void onPageSelected(int position) {
        // When the page changes, including by a swipe, the matching category view is passed to the
        // adapter's onClick, but only if that index is within the list and its view exists.
        // Afterwards, the ScrollView of the current page is stored for DPAD_UP.
        if (position < fateRecycleViewAdapter.getItemCount()) {
            if (recyclerView.getChildAt(position) != null) {
                if (recyclerView.getChildViewHolder(recyclerView.getChildAt(position)) != null) {
                    FateRecycleViewAdapter.MyViewHolder mViewHolder = (FateRecycleViewAdapter.MyViewHolder)
                            recyclerView.getChildViewHolder(recyclerView.getChildAt(position));
                    if (mViewHolder.mRecycleItem != null) {
                        fateRecycleViewAdapter.onClick(mViewHolder.mRecycleItem);
                    }
                }
            }
        }
//        得到ScrollView
        this.scrollView = (ScrollView) fateScViewPagerAdapter.getPrimaryItem().findViewById(R.id.fate_scroll_view);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 返回出列表对应position的view
     *
     * @param position RecyclerItem position
     * @return 对应的列表项view，没有时为null
     */
    public View getRecycleItem(int position) {
        // Returns null when no child view exists at that index.
        View view = null;
        if (recyclerView.getChildAt(position) != null) {
            if (this.recyclerView.getChildViewHolder(this.recyclerView.getChildAt(position)) != null) {
                view = ((FateRecycleViewAdapter.MyViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(position))).mRecycleItem;
            }
        }
        return view;
    }

    /**
     * 按下事件 Activity中先由其拦截
     *
     * @param event 按键事件
     * @return 是否已处理
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Focus is looked up from the decor view; with nothing focused, every key gets default
        // handling.
        View view = rootView.findFocus();
        if (view == null) {
            return super.dispatchKeyEvent(event);
        }
        // Only key-down events are intercepted; key-up and others go to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (event.hasNoModifiers()) {
                        //选中对象如果是列表
                        if (((View) view.getParent()).getId() == R.id.group) {
                            // A period button has focus, so default handling moves focus.
                            return super.dispatchKeyEvent(event);
                            //选中对象是右侧列表项
                        } else {
                            // Moves to the previous category and clicks it, which highlights it,
                            // switches the page and updates checkedPoint. At the first category
                            // the key falls through to default handling, so focus can leave the
                            // list.
                            if (checkedPoint > 0) {
                                FateSecondActivity.this.getViewFocus(getRecycleItem(checkedPoint - 1));
                                getRecycleItem(checkedPoint - 1).performClick();
                            } else {
                                return super.dispatchKeyEvent(event);
                            }
                        }
                    }
                    // The break leads to returning true, so the key counts as consumed.
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (event.hasNoModifiers()) {
                        //左侧列表转移焦点到第一个RecycleItem
                        if (((View) view.getParent()).getId() == R.id.group) {
                            // From the period buttons, focus goes to the first category without
                            // clicking it.
                            FateSecondActivity.this.getViewFocus(getRecycleItem(0));
                            //右侧列表焦点移到下一项
                        } else {
                            // At the last category nothing moves, but the key is still consumed.
                            if (checkedPoint < recyclerView.getChildCount() - 1) {
                                FateSecondActivity.this.getViewFocus(getRecycleItem(checkedPoint + 1));
                                getRecycleItem(checkedPoint + 1).performClick();
                            }
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    //详情内容的焦点回到右侧列表
                    if (event.hasNoModifiers()) {
                        //选中对象如果是列表
                        if (((View) view.getParent()).getId() == R.id.group||((View) view.getParent()).getId() == recyclerView.getId()) {
                            // Up on a period button or a category item uses default handling.
                            return super.dispatchKeyEvent(event);
                            //选中对象在详情内容中
                        } else {
                            //得到当前FateFragment的ScrollView，让他滚到顶部
                            FateSecondActivity.this.getViewFocus(getRecycleItem(checkedPoint));
                            // scrollView is null until onPageSelected has run once.
                            if (scrollView != null) {
                                scrollView.scrollTo(0, 0);
                            }
                        }
                    }
                    break;
                default:
                    // All other keys get the platform's default handling.
                    return super.dispatchKeyEvent(event);
            }
            // Every handled D-pad case ends here as consumed, even when focus did not move.
            return true;
        } else {
            //调用Activity默认handle
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Sets both focusable flags so the view can take focus in touch mode too, then requests focus
     * in both ways.
     */
    private void getViewFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }
}
