/*
 * Shows the psychological test list as pages of a ViewPager, driven by the D-pad on a TV. The Test
 * model comes from the "Test" intent extra or, when that is absent, from a signed network request
 * in loadData. Both paths end by building a TestMidViewPagerAdapter around it. onStart loads the
 * background bitmap and onStop recycles it, so the image is held only while the screen is visible.
 * The static testActivity handle lets TestTriActivity finish this screen when the user jumps back
 * to the index.
 */
package com.example.administrator.xzysoftv;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.administrator.xzysoftv.adapter.TestMidViewPagerAdapter;
import com.example.administrator.xzysoftv.entity.ResultJson;
import com.example.administrator.xzysoftv.entity.test.Test;
import com.example.administrator.xzysoftv.frame.network.ApiError;
import com.example.administrator.xzysoftv.frame.network.ApiRequest;
import com.example.administrator.xzysoftv.frame.network.ErrorListenerImpl;
import com.example.administrator.xzysoftv.frame.network.MyVolley;
import com.example.administrator.xzysoftv.utils.BitmapUtils;
import com.example.administrator.xzysoftv.utils.MD5;
import com.example.administrator.xzysoftv.utils.ToastUtils;
import com.example.administrator.xzysoftv.utils.Unicode;
import com.example.administrator.xzysoftv.viewpageanimator.FixedSpeedScroller;
import com.example.administrator.xzysoftv.viewpageanimator.TransFormFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

/*测试主页*/
public class TestActivity extends MainActivity {
    /**
     * Starts as an empty adapter so dispatchKeyEvent can call getCount and getPrimaryItem before
     * any data arrives; onStart or the network response replaces it.
     */
    private TestMidViewPagerAdapter mAdapter = new TestMidViewPagerAdapter();
    /**
     * Static handle so TestTriActivity can finish this screen when returning to the index; it is
     * cleared when this screen is finished and destroyed.
     */
    public static TestActivity testActivity=null;
    private  ViewPager mid;
    private ViewGroup root_layout;
    private Test test=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testActivity=this;
        setContentView(R.layout.activity_test);
        // Null when the extra is missing, which makes onStart fetch the list from the network
        // instead.
        test = ( Test)getIntent().getSerializableExtra("Test");
        findView();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so with no extra the list is requested again each time the screen
        // returns to the foreground, and the adapter is rebuilt either way.
        if (test==null)loadData();
        else {
            Log.e("size=",test.getPsychtests().getPsychtests_childList().size()+"");
            mAdapter = new TestMidViewPagerAdapter(this, test);
            mid.setAdapter(mAdapter);
        }
        // Loaded here and released in onStop; moving either call would leave the background
        // decoded while hidden, or missing after a restart.
        BitmapUtils.ViewSetBitmap(root_layout,getResources(),R.mipmap.taluo3,480,270);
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
        BitmapUtils.RecycleBitmap(root_layout);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kept when destroyed for a configuration change: its record lives on and TestTriActivity
        // still finishes it through this handle.
        if (isFinishing()&&testActivity==this){
            testActivity=null;
        }
    }

    /*获取测试列表*/
        private void loadData() {
        Log.e("TAG", "pairToNetwork: 网络请求");
        StringBuilder param = new StringBuilder();
        // The key is only hashed into the token and is not put in the URL; these fields, in this
        // order, must stay in step with the app_id and type sent in path.
        param.append("app_id=").append("YOUR_APP_ID")
                .append("&type=").append("photo")
                .append("&key=").append(MainApplication.getApiKey());
        String token = null;
        try {
            token = MD5.GetMD5Code(param.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String path = "http://api.tarot.example/app/?c=product&m=get_xinlitest_list&app_id=" + "YOUR_APP_ID" + "&type=" + "photo" + "&token=" + token;
        ApiRequest<ResultJson> apiRequest = new ApiRequest(path, new TypeToken<ResultJson>() {
        }.getType(), new Response.Listener<ResultJson>() {
            @Override
            public void onResponse(ResultJson resultJson) {
                // A null result shows the empty-data toast and leaves the current adapter in
                // place.
                if (resultJson.getResult() == null) {
                    ToastUtils.showToast(TestActivity.this, getString(R.string.empty_data));
                } else {
                    // The result carries escaped characters that are decoded before Gson parses
                    // it; an empty string skips parsing, and the adapter is then built from
                    // whatever test already held.
                    String src = Unicode.decodeUnicode(resultJson.getResult()) ;
                    if (!src.isEmpty()) {
                        Gson gson = new Gson();
                        test  = gson.fromJson(src, Test.class);
                    }
                    mAdapter = new TestMidViewPagerAdapter(TestActivity.this, test);
                    mid.setAdapter(mAdapter);
                }
            }
        }, new ErrorListenerImpl() {
            @Override
            public void onApiError(ApiError error) {
                ToastUtils.showToast(TestActivity.this, getString(R.string.toast_text2));
            }

            @Override
            public void onNetworkError(VolleyError error) {
                ToastUtils.showToast(TestActivity.this,getString(R.string.toast_text3));
            }

            @Override
            public void onNetworkStatusError(VolleyError error) {
                ToastUtils.showToast(TestActivity.this, getString(R.string.toast_text1));
            }
        });
        MyVolley.addRequest(apiRequest);
    }

    /*控件初始化*/
    private void findView() {
        root_layout= (ViewGroup) findViewById(R.id.test_fri_root_layout);
        mid= (ViewPager) findViewById(R.id.mid_pager);
        // Keeps three pages on each side of the current one alive, so their focusable children
        // exist for D-pad moves and for the page transformer.
        mid.setOffscreenPageLimit(3);
        mid.setPageTransformer(true,TransFormFactory.getTransFormer(1));
          //设置viewpager的滑动时间
        try{
            // Replaces ViewPager's private mScroller through reflection so page changes run with
            // the fixed duration and the accelerating interpolator. If the lookup or the set
            // fails, the exception is printed and the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller fixedSpeedScroller=new FixedSpeedScroller(mid.getContext(),
                    new AccelerateInterpolator());
            //设置滚动时间；
            fixedSpeedScroller.setMDuration(800);
            mField.set(mid,fixedSpeedScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*监听当前view的焦点使未点到第一位和最未点到最后一位的时候弹出toast*/
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are checked, and the event always goes on to super, so the toast
        // adds a hint without blocking normal focus movement.
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            // On the last page, pressing right while focus sits on test_text6 or test_text10 of
            // the shown page has nowhere further to go, so the last-page toast appears.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT &&
                    ((mid.getCurrentItem() == mAdapter.getCount()-1) &&
                    (mid.findFocus()==mAdapter.getPrimaryItem().findViewById(R.id.test_text6)||
                            mid.findFocus()==mAdapter.getPrimaryItem().findViewById(R.id.test_text10)))){
                ToastUtils.showToast(this,getString(R.string.last_pager));
            }
            // Mirror case: on page 0 with focus on test_text2 or test_text4, pressing left shows
            // the first-page toast.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT &&
                    ((mid.getCurrentItem() == 0) &&
                            (mid.findFocus()==mAdapter.getPrimaryItem().findViewById(R.id.test_text2)||
                                    mid.findFocus()==mAdapter.getPrimaryItem().findViewById(R.id.test_text4)))){
                ToastUtils.showToast(this,getString(R.string.first_pager));
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
