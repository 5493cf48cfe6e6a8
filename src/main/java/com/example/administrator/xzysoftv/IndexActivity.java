/*
 * Runs the home screen: five tiles open the fortune, pairing, test, calculate and about screens,
 * and two network loads fill the fortune and test tiles. onResume reads the stored sign id from
 * the "fate" preferences and either reuses cached data or calls loadData and loadData2. Each
 * successful load sets its flag and runs runnableTime. Once both flags are set, that runnable
 * swaps tile images every ANIMATIONTIME ms and places a MySurfaceView effect over the tile being
 * changed. onStop stops the cycle, clears the flags and recycles bitmaps. onStart reloads the
 * bitmaps and restores focus to the tile last clicked.
 */
package com.example.administrator.xzysoftv;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.example.administrator.xzysoftv.effect.MySurfaceView;
import com.example.administrator.xzysoftv.entity.ResultJson;
import com.example.administrator.xzysoftv.entity.fate.Fate;
import com.example.administrator.xzysoftv.entity.test.Test;
import com.example.administrator.xzysoftv.frame.network.ApiError;
import com.example.administrator.xzysoftv.frame.network.ApiRequest;
import com.example.administrator.xzysoftv.frame.network.ErrorListenerImpl;
import com.example.administrator.xzysoftv.frame.network.MyVolley;
import com.example.administrator.xzysoftv.utils.BitmapUtils;
import com.example.administrator.xzysoftv.utils.MD5;
import com.example.administrator.xzysoftv.utils.ToastUtils;
import com.example.administrator.xzysoftv.utils.Unicode;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.Random;

/**
 * Extends MainActivity and acts as the single click listener for all five clickable tiles, so
 * onClick tells them apart by view id.
 */
public class IndexActivity extends MainActivity implements View.OnClickListener {

    /**
     * The three containers that take turns hosting mysurfaceview; each one alternates between two
     * inner views in the switch cycle.
     */
    private RelativeLayout fate;
    private FrameLayout pair;
    private FrameLayout test;

    private ImageView in_fate_iv;

    private ImageView in_fate_iv2;

    private ImageView in_pair_iv;

    private ImageView in_pair_iv2;

    private ImageView in_test_iv;

    private ImageView in_calculate_iv;

    private ImageView in_us_iv;
    private MySurfaceView mysurfaceview;
    private ImageView luck;

    /**
     * Delay in milliseconds between two switch states: 6000 ms, so a full six-state cycle takes 36
     * seconds.
     */
    private int ANIMATIONTIME = 6000;
    /**
     * Current switch state: 0 before the first pass, then 1 to 6. The runnable advances it before
     * acting, so the first passing run uses state 1.
     */
    private int animationId = 0;
    private boolean refresh = true;
    /**
     * Created during construction on the main thread, so postDelayed runs runnableTime on the main
     * thread as well.
     */
    private Handler handler = new Handler();
    //root view
    private View rootView;
    private View fate_layout;
    // 测试试题（心理测试）
    private SimpleDraweeView in_test_iv2;
    private ImageView in_test_iv3;
    // 心理测试标题
    private TextView in_test_tv2;
    /**
     * Parsed test list. It is passed to TestActivity on click and kept across onStop, so onResume
     * can skip reloading it.
     */
    private Test testData;

    private View test_layout;
    // 运势
    private Fate fate_today;
    private SharedPreferences sharedPreferences;
    /**
     * Sign id seen at the last onResume; it starts at 0 and is compared with the stored "default"
     * value to decide whether to reload.
     */
    private int defaultid = 0;
    //背景布局
    private LinearLayout root_layout;
    //返回时需要获取焦点的view
    private int focusID = 0;

    //两份数据都加载完成后才执行动画
    private boolean fateLoaded = false;
    private boolean testLoaded = false;

    private Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            // Runs from onWindowFocusChanged and from both load callbacks, so it fires several
            // times; it does nothing until both the fortune data and the test data have loaded.
            // Each call that passes the check replaces the queued run, so only one cycle runs.
            if (fateLoaded && testLoaded) {
                //共6种切换状态，循环执行
                if (animationId >= 6) {
                    // From 0 the states run 1, 2, 3, 4, 5, 6 and then wrap back to 1, so each tile
                    // changes at one state and changes back three states later, 18 seconds on.
                    animationId = 1;
                } else {
                    animationId++;
                }
                //定时执行下一次切换
                handler.removeCallbacks(this);
                // Queuing the next run before the view work means the cycle keeps its 6 s pace
                // even when no view has focus.
                handler.postDelayed(this, ANIMATIONTIME);

                // The body touches views. Since the handler already runs on the main thread,
                // runOnUiThread executes it at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Built lazily because onStop sets the field to null; each restart of the
                        // cycle gets a fresh surface view.
                        if (mysurfaceview == null) {
                            mysurfaceview = new MySurfaceView(IndexActivity.this);
                            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            mysurfaceview.setLayoutParams(layout);
                            //显示在顶层
                            mysurfaceview.setZOrderOnTop(true);
                            mysurfaceview.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                        } else {
                            Log.e("TAG", "mysurfaceview !!!!!!= null");
                        }
                        mysurfaceview.setVisibility(View.VISIBLE);

                          /*获取当前焦点view*/
                        View v = rootView.findFocus();
                        // Views are swapped only while some view in the window holds focus.
                        // Without focus, animationId has still advanced, so that state's swap is
                        // skipped.
                        if (v != null) {
                            v.getId();
                            // A view can have only one parent, and addView rejects a child that
                            // already has one, so the view is detached from the previous tile
                            // first.
                            if (mysurfaceview.getParent() != null) {
                                ((ViewGroup) mysurfaceview.getParent()).removeView(mysurfaceview);
                            } else {
                                Log.e("TAG", "mysurfaceview.getParent() == null");
                            }
                            // 1~4
                            int type = new Random().nextInt(4) % 4 + 1;
                            mysurfaceview.setType(type);
                            // States 1 to 3 show the alternate content on fate, pair and test in
                            // that order; states 4 to 6 restore the first images on the same
                            // tiles. Each time, the effect view joins the tile being changed.
                            switch (animationId) {
                                case 1:
                                    in_fate_iv.setVisibility(View.GONE);
                                    fate.addView(mysurfaceview);
                                    fate_layout.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    in_pair_iv.setVisibility(View.GONE);
                                    pair.addView(mysurfaceview);
                                    in_pair_iv2.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    in_test_iv.setVisibility(View.GONE);
                                    test.addView(mysurfaceview);
                                    test_layout.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    fate_layout.setVisibility(View.GONE);
                                    fate.addView(mysurfaceview);
                                    in_fate_iv.setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    in_pair_iv2.setVisibility(View.GONE);
                                    pair.addView(mysurfaceview);
                                    in_pair_iv.setVisibility(View.VISIBLE);
                                    break;
                                case 6:
                                    test_layout.setVisibility(View.GONE);
                                    test.addView(mysurfaceview);
                                    in_test_iv.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                });
            }

        }
    };
    /**
     * Static handle to the running instance, reachable from other classes.
     */
    public static IndexActivity indexActivity = null;

    /**
     * Makes the view focusable for both key and touch modes before requesting focus, so focus
     * lands even on views that start unfocusable. Used by onStart to restore focus and by onClick.
     */
    private void ViewgetFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findView below needs this content view to be set, or every findViewById returns null.
        setContentView(R.layout.activity_main);

        /*设置sessionTime */
        StatService.setSessionTimeOut(30);
        /*设置日志发送延时 */
        StatService.setLogSenderDelayed(0);
        /*开启异常日志收集 */
        StatService.setOn(this, 1);
        /*启动时发送日志 */
        StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 0);
        /*关闭调试日志 */
        StatService.setDebugOn(false);

        // A static reference to this activity, set on every create and cleared in onDestroy.
        indexActivity = this;
        // The decor view is the root that runnableTime searches with findFocus.
        rootView = getWindow().getDecorView();
        // Looks up and sets up every view field once. All later lifecycle methods rely on those
        // fields.
        findView();
        //背景透明全部
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-enables the tiles that onClick disabled before launching another screen, so they
        // become clickable again on return.
        setViewEnable(true);

        // Restores focus to the tile last clicked. focusID starts at 0, so the first start focuses
        // the fate tile.
        switch (focusID) {
            case 0:
                ViewgetFocus(fate);
                break;
            case 1:
                ViewgetFocus(pair);
                break;
            case 2:
                ViewgetFocus(test);
                break;
            case 3:
                ViewgetFocus(in_calculate_iv);
                break;
            case 4:
                ViewgetFocus(in_us_iv);
                break;
            default:
                break;
        }

        //背景
        BitmapUtils.ViewSetBitmap(root_layout, getResources(), R.mipmap.index, 480, 270);
        BitmapUtils.ViewSetBitmap(in_fate_iv, getResources(), R.mipmap.in_img1a, 640, 360);
        BitmapUtils.ViewSetBitmap(in_fate_iv2, getResources(), R.mipmap.in_ysa, 640, 360);
        BitmapUtils.ViewSetBitmap(in_pair_iv, getResources(), R.mipmap.in_img4a, 640, 360);
        BitmapUtils.ViewSetBitmap(in_pair_iv2, getResources(), R.mipmap.in_img7a, 640, 360);
        BitmapUtils.ViewSetBitmap(in_test_iv, getResources(), R.mipmap.in_img5a, 640, 360);
        BitmapUtils.ViewSetBitmap(in_test_iv3, getResources(), R.mipmap.in_img9a, 640, 360);
        BitmapUtils.ViewSetBitmap(in_calculate_iv, getResources(), R.mipmap.in_img2a, 400, 200);
        BitmapUtils.ViewSetBitmap(in_us_iv, getResources(), R.mipmap.in_img3a, 400, 200);
    }

    // 用于判断 星座默认值是否修改 是否需要重新进行网络请求
    private boolean isReLoad = false;

    @Override
    protected void onResume() {
        super.onResume();

        // Reread on every resume, so a sign id changed elsewhere is seen here.
        sharedPreferences = getSharedPreferences("fate", Context.MODE_PRIVATE);

        // A change triggers a reload: for example, defaultid 1 and stored 3 set defaultid to 3 and
        // force both requests.
        if (defaultid != sharedPreferences.getInt("default", 0)) {
            defaultid = sharedPreferences.getInt("default", 0);
            isReLoad = true;
        } else {
            isReLoad = false;
        }

        // Cached path: onStop cleared both flags, so they are set back here. setWeath redraws the
        // luck image that onStop recycled. runnableTime then restarts from onWindowFocusChanged.
        if (fate_today != null && testData != null && !isReLoad) {
            fateLoaded = true;
            testLoaded = true;
            setWeath(fate_today);
        } else {
            // loadData and loadData2 run independently; whichever finishes last starts the switch
            // cycle.
            loadData();
            loadData2();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Runs one pass when the window gains focus; the pass is ignored until both loads have
        // completed.
        if (hasFocus) {
            //实现surfaceview的变换
            runnableTime.run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points to this instance, so an older instance
        // being destroyed leaves a newer one's reference in place.
        if (indexActivity == this) {
            indexActivity = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing every pending callback stops the switch cycle, and clearing fateLoaded and
        // testLoaded stops any queued run from restarting it until both loads report again.
        handler.removeCallbacksAndMessages(null);
        refresh = false;
        fateLoaded = false;
        testLoaded = false;
        // Detaches the effect view from whichever of the three tiles holds it. Calling removeView
        // on the two tiles that don't hold it has no effect.
        fate.removeView(mysurfaceview);
        pair.removeView(mysurfaceview);
        test.removeView(mysurfaceview);

        if (mysurfaceview != null) {
            // Hands the view its own holder through surfaceDestroyed before dropping the
            // reference; the next cycle builds a new view.
            mysurfaceview.surfaceDestroyed(mysurfaceview.getHolder());
            mysurfaceview = null;
        }
        // Releases the bitmaps set in onStart and setWeath. onStart and onResume load them again
        // before the screen is shown.
        BitmapUtils.RecycleBitmap(root_layout);
        BitmapUtils.RecycleBitmap(in_fate_iv);
        BitmapUtils.RecycleBitmap(in_fate_iv2);
        BitmapUtils.RecycleBitmap(in_pair_iv);
        BitmapUtils.RecycleBitmap(in_pair_iv2);
        BitmapUtils.RecycleBitmap(in_test_iv);
        BitmapUtils.RecycleBitmap(in_test_iv3);
        BitmapUtils.RecycleBitmap(in_calculate_iv);
        BitmapUtils.RecycleBitmap(in_us_iv);
        BitmapUtils.RecycleBitmap(luck);
    }

    private SurfaceHolder holder;

    //绘制叶子数量和每次滑动的高度
    public void onTurnPageDraw(Context context, SurfaceView view, int leafNum, final int speed) {
        // Splits the view into leafNum bands of equal height. For example, a height of 300 and a
        // leafNum of 3 give bands of 100 px each.
        final int perHeight = view.getHeight() / leafNum;
        holder = view.getHolder();//获取SurfaceHolder 对象
        boolean isRunning = true;
        int offoset = 0; //画布滑动高度
        PaintFlagsDrawFilter pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);//用于去除画笔锯齿和图片锯齿
        Rect src = new Rect();
        // Loops on the calling thread until the bands are filled, so the caller blocks for the
        // whole effect. With a speed of 30, the offsets drawn are 0, 30, 60, 90 and then 100 after
        // capping, followed by a clear.
        while (isRunning) {
            Canvas canvas = null;
            if (holder != null) {
                canvas = holder.lockCanvas();// //得到当前绘图的Canvas 对象
            }
            if (canvas != null) {
                canvas.setDrawFilter(pdf);
                // 清除画面
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.save();
                //绘制滑动特效
                for (int j = 0; j < leafNum; j++) {
                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    // Each band is filled from its top down to offoset pixels, so all bands grow
                    // at the same time.
                    src.set(0, (j * perHeight), view.getWidth(), (j * perHeight + offoset));
                    canvas.drawRect(src, paint);
                }
                canvas.restore();
                holder.unlockCanvasAndPost(canvas);

                // The cap below makes offoset reach perHeight exactly even when perHeight is not a
                // multiple of speed, so this check ends the loop; the last frame is then cleared.
                if (offoset == perHeight) {
                    canvas = holder.lockCanvas();
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    holder.unlockCanvasAndPost(canvas);
                    isRunning = false;
                } else {
                    offoset += speed;
                    if (offoset > perHeight) {
                        offoset = perHeight;
                    }
                }
            }
        }
    }

    //findview
    private void findView() {
        fate = (RelativeLayout) findViewById(R.id.fate);
        pair = (FrameLayout) findViewById(R.id.pair);
        test = (FrameLayout) findViewById(R.id.test);
        in_us_iv = (ImageView) findViewById(R.id.in_us_iv);

        in_fate_iv = (ImageView) findViewById(R.id.in_fate_iv);
        // The luck_image id is bound to in_fate_iv2; onStart loads its bitmap and onStop recycles
        // it.
        in_fate_iv2 = (ImageView) findViewById(R.id.luck_image);

        in_pair_iv = (ImageView) findViewById(R.id.in_pair_iv);
        in_pair_iv2 = (ImageView) findViewById(R.id.in_pair_iv2);

        in_test_iv = (ImageView) findViewById(R.id.in_test_iv);

        in_calculate_iv = (ImageView) findViewById(R.id.in_calculate_iv);

        in_test_iv3 = (ImageView) findViewById(R.id.test_layout_image);

        fate_layout = findViewById(R.id.fate_layout);

        /*运势*/
        luck = (ImageView) findViewById(R.id.lucky_star);

        // Replaces the XML layout params of luck: its size and top margin come from dimen
        // resources, and it is centered horizontally in its RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.width = getResources().getDimensionPixelSize(R.dimen.lucky_star_w);
        layoutParams1.height = getResources().getDimensionPixelSize(R.dimen.lucky_star_h);
        layoutParams1.topMargin = getResources().getDimensionPixelSize(R.dimen.lucky_star_top);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        luck.setLayoutParams(layoutParams1);
        luck.setScaleType(ImageView.ScaleType.FIT_XY);
        //----------------------------------------------------------------------------------------
        test_layout = findViewById(R.id.test_layout2);
        /*测试试题（心理测试）*/
        in_test_iv2 = (SimpleDraweeView) findViewById(R.id.in_test_iv2);

        // Same setup for the test image, but getDimensionPixelOffset truncates to whole pixels,
        // while getDimensionPixelSize above rounds and keeps any nonzero size at least 1 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.in_test_iv2_w);
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.in_test_iv2_h);
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.in_test_iv2_top);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        in_test_iv2.setLayoutParams(layoutParams);

        in_test_tv2 = (TextView) findViewById(R.id.in_test_tv2);
        // getDimension returns pixels, so the size is set in pixels. The same happens in setViewDrawble.
        in_test_tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_tittle_3));

        //点击事件
        fate.setOnClickListener(this);
        pair.setOnClickListener(this);
        test.setOnClickListener(this);
        in_us_iv.setOnClickListener(this);
        in_calculate_iv.setOnClickListener(this);

        // Background container for the bitmap set in onStart and recycled in onStop.
        root_layout = (LinearLayout) findViewById(R.id.index_root_layout);
    }

    // 模拟点击事件
    private void emulateTouchEvent(View view) {
        // performClick calls the view's click listener, so for any of the five tiles this routes
        // into onClick.
        view.performClick();
    }

    /**
     * 设置星座文字
     *
     * @param id
     */
    private void setStarText(int id) {
        // 根据默认id 传入drawale对象
        switch (id) {
            case 1:
                setViewDrawble("\u767d\u7f8a\u5ea7", R.mipmap.ys_xz01);
                break;
            case 2:
                setViewDrawble("\u91d1\u725b\u5ea7", R.mipmap.ys_xz02);
                break;
            case 3:
                setViewDrawble("\u53cc\u5b50\u5ea7", R.mipmap.ys_xz03);
                break;
            case 4:
                setViewDrawble("\u5de8\u87f9\u5ea7", R.mipmap.ys_xz04);
                break;
            case 5:
                setViewDrawble("\u72ee\u5b50\u5ea7", R.mipmap.ys_xz05);
                break;
            case 6:
                setViewDrawble("\u5904\u5973\u5ea7", R.mipmap.ys_xz06);
                break;
            case 7:
                setViewDrawble("\u5929\u79e4\u5ea7", R.mipmap.ys_xz07);
                break;
            case 8:
                setViewDrawble("\u5929\u874e\u5ea7", R.mipmap.ys_xz08);
                break;
            case 9:
                setViewDrawble("\u5c04\u624b\u5ea7", R.mipmap.ys_xz09);
                break;
            case 10:
                setViewDrawble("\u6469\u7faf\u5ea7", R.mipmap.ys_xz10);
                break;
            case 11:
                setViewDrawble("\u6c34\u74f6\u5ea7", R.mipmap.ys_xz11);
                break;
            case 12:
                setViewDrawble("\u53cc\u9c7c\u5ea7", R.mipmap.ys_xz12);
                break;
            default:
                break;
        }

    }

    /**
     * The label is the given name followed by the index_text1 string, with the icon on its left.
     */
    private void setViewDrawble(String string, int drawable) {
        ((TextView) findViewById(R.id.today_lucky)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_tittle_1));
        ((TextView) findViewById(R.id.today_lucky)).setText(string + getString(R.string.index_text1));
        Drawable img = getResources().getDrawable(drawable);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set from its
        // minimum size first; without bounds the icon would not appear.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        ((TextView) findViewById(R.id.today_lucky)).setCompoundDrawables(img, null, null, null);
    }

    /**
     * Sign id used to build the fortune request; read from the preferences in loadData.
     */
    private int id = 0;

    // 获取运势
    private void loadData() {

        // 未设置默认星座时使用1
        if (sharedPreferences.getInt("default", 0) == 0) {
            // apply updates the in-memory preferences at once, so the read just below already
            // returns 1.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("default", 1);
            editor.apply();
        }
        id = sharedPreferences.getInt("default", 0);

        if (id != 0) {
            // The token is the MD5 of this parameter string, which includes the API key; the key
            // itself does not appear in the request path.
            StringBuffer param = new StringBuffer();
            param.append("app_id=").append("YOUR_APP_ID")
                    .append("&type=").append(1)
                    .append("&astro=").append(id)
                    .append("&key=").append(MainApplication.getApiKey());

            String token = null;
            // If hashing fails, token stays null and the path carries the text "null".
            try {
                token = MD5.GetMD5Code(param.toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String path = "http://api.service.example/app/?c=product&m=get_astro_luck&app_id=YOUR_APP_ID&type=1&astro=" + id + "&token=" + token;

            // The request is parsed into ResultJson through the TypeToken type, and the parsed
            // object is handed to the listener below.
            ApiRequest<ResultJson> apiRequest = new ApiRequest<ResultJson>(
                    path,
                    new TypeToken<ResultJson>() {
                    }.getType(),
                    new Response.Listener<ResultJson>() {
                        @Override
                        public void onResponse(ResultJson resultJson) {
                            // The result string is unescaped by Unicode.decodeUnicode and then
                            // parsed by Gson into Fate. A null result only shows a toast, and
                            // fateLoaded stays false.
                            if (resultJson.getResult() != null) {
                                String result = Unicode.decodeUnicode(resultJson.getResult());
                                fate_today = new Gson().fromJson(result, Fate.class);
                                setWeath(fate_today);
                                setStarText(sharedPreferences.getInt("default", 0));

                                fateLoaded = true;
                                // Tries to start the cycle; it proceeds only if loadData2 has
                                // already set testLoaded.
                                runnableTime.run();
                            } else {
                                ToastUtils.showToast(IndexActivity.this, getString(R.string.empty_data));
                            }
                        }
                    },
                    new ErrorListenerImpl() {
                        @Override
                        public void onApiError(ApiError apiError) {
                            ToastUtils.showToast(IndexActivity.this, getString(R.string.toast_text2));
                        }

                        @Override
                        public void onNetworkError(VolleyError volleyError) {
                            ToastUtils.showToast(IndexActivity.this, getString(R.string.toast_text3));
                        }

                        @Override
                        public void onNetworkStatusError(VolleyError volleyError) {
                            ToastUtils.showToast(IndexActivity.this, getString(R.string.toast_text1));
                        }
                    });

            MyVolley.addRequest(apiRequest);
        }
    }

    /**
     * 运势值设置
     *
     * @param resultJson
     */
    private void setWeath(Fate resultJson) {
        // The health points string is parsed with Integer.valueOf, which throws on text that is
        // not a number. Values 1 to 5 pick weath1 to weath5; any other value leaves luck
        // unchanged.
        int value = Integer.valueOf(resultJson.getDay().getPoints().getHealth());
        switch (value) {
            case 1:
                BitmapUtils.ViewSetBitmap(luck, getResources(), R.mipmap.weath1, 320, 180);
                break;
            case 2:
                BitmapUtils.ViewSetBitmap(luck, getResources(), R.mipmap.weath2, 320, 180);
                break;
            case 3:
                BitmapUtils.ViewSetBitmap(luck, getResources(), R.mipmap.weath3, 320, 180);
                break;
            case 4:
                BitmapUtils.ViewSetBitmap(luck, getResources(), R.mipmap.weath4, 320, 180);
                break;
            case 5:
                BitmapUtils.ViewSetBitmap(luck, getResources(), R.mipmap.weath5, 320, 180);
                break;
        }
    }

    /**
     * 运势设置动画
     */
    private void setLuckAnimation(View view) {
        // Both parts share the set's interpolator and run for 800 ms: a fade from invisible to
        // opaque and a slide up from one view-height below.
        AnimationSet animationSet = new AnimationSet(true);
        //透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(800);

        animationSet.addAnimation(alphaAnimation);
        //平移
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(800);

        animationSet.addAnimation(animation);

        // setAnimation attaches the set to the view; it runs when the view is next drawn rather
        // than starting at once.
        view.setAnimation(animationSet);
    }

    // 心理测试列表
    private void loadData2() {

        // Same signing scheme as loadData, but with type "photo" and no sign id, so this request
        // does not depend on the stored preference.
        StringBuffer param = new StringBuffer();
        param.append("app_id=").append("YOUR_APP_ID")
                .append("&type=").append("photo")
                .append("&key=").append(MainApplication.getApiKey());

        String token = null;
        try {
            token = MD5.GetMD5Code(param.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String path = "http://api.service.example/app/?c=product&m=get_xinlitest_list&app_id=YOUR_APP_ID&type=photo&token=" + token;

        ApiRequest<ResultJson> apiRequest = new ApiRequest<ResultJson>(
                path,
                new TypeToken<ResultJson>() {
                }.getType(),
                new Response.Listener<ResultJson>() {
                    @Override
                    public void onResponse(ResultJson resultJson) {
                        if (resultJson.getResult() != null) {
                            String result = Unicode.decodeUnicode(resultJson.getResult());
                            testData = new Gson().fromJson(result, Test.class);
                            // The title comes from the first child entry; an empty title clears
                            // the text view.
                            if (testData.getPsychtests().getPsychtests_childList().get(0).getTitle().isEmpty()) {
                                in_test_tv2.setText("");
                            } else {
                                in_test_tv2.setText(testData.getPsychtests().getPsychtests_childList().get(0).getTitle());
                            }
                            // The image uses the second entry of getPic, appended to a fixed base
                            // URL, and is loaded by the Fresco view.
                            in_test_iv2.setImageURI(Uri.parse("http://m.service.example/app/xingzuoyunshi/images/taluo/" + testData.getPic().get(1)));
                            // Sets its flag and tries to start the cycle, which waits for
                            // fateLoaded as well.
                            testLoaded = true;
                            runnableTime.run();
                        } else {
                            ToastUtils.showToast(IndexActivity.this, getString(R.string.empty_data));
                        }
                    }
                },
                new ErrorListenerImpl() {
                    @Override
                    public void onApiError(ApiError apiError) {
                        ToastUtils.showToast(IndexActivity.this, getString(R.string.toast_text2));
                    }

                    @Override
                    public void onNetworkError(VolleyError volleyError) {
                        ToastUtils.showToast(IndexActivity.this, getString(R.string.toast_text3));
                    }

                    @Override
                    public void onNetworkStatusError(VolleyError volleyError) {
                        ToastUtils.showToast(IndexActivity.this, getString(R.string.toast_text1));
                    }
                });

        MyVolley.addRequest(apiRequest);
    }

    // 设置按钮是否可用
    private void setViewEnable(boolean enable) {
        // Toggles every tile and its inner views together; onClick turns them off and onStart
        // turns them back on.
        fate.setEnabled(enable);
        pair.setEnabled(enable);
        test.setEnabled(enable);
        in_fate_iv.setEnabled(enable);
        fate_layout.setEnabled(enable);

        in_pair_iv.setEnabled(enable);
        in_pair_iv2.setEnabled(enable);

        in_test_iv.setEnabled(enable);
        test_layout.setEnabled(enable);

        in_calculate_iv.setEnabled(enable);

        in_us_iv.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        // Disabling all tiles first blocks a second click while the next screen opens; onStart
        // re-enables them on return.
        setViewEnable(false);
        switch (v.getId()) {
            case R.id.fate:
                ViewgetFocus(fate);
                // Recorded so that onStart returns focus to this tile when the user comes back.
                focusID = 0;
                Intent intent = new Intent(this, FateActivity.class);
                startActivity(intent);
                break;
            case R.id.pair:
                ViewgetFocus(pair);
                focusID = 1;
                Intent intent2 = new Intent(this, PairActivity.class);
                startActivity(intent2);
                break;
            case R.id.test:
                ViewgetFocus(test);
                focusID = 2;
                Intent intent3 = new Intent(this, TestActivity.class);
                // When the test list has not loaded yet, TestActivity starts without the "Test"
                // extra.
                if (testData != null) {
                    intent3.putExtra("Test", testData);
                }
                startActivity(intent3);
                break;
            case R.id.in_us_iv:
                focusID = 4;
                ViewgetFocus(v);
                Intent intent4 = new Intent(this, AboutUsActivity.class);
                startActivity(intent4);
                break;
            case R.id.in_calculate_iv:
                ViewgetFocus(v);
                focusID = 3;
                Intent intent5 = new Intent(this, CalculateActivity.class);
                startActivity(intent5);
                break;
            default:
                ToastUtils.showToast(this, "未完成");
                break;
        }
    }

    private long backTime;

    @Override
    public void onBackPressed() {
        // 两次返回间隔2000msec内则退出
        if ((System.currentTimeMillis() - backTime) > 2000) {
            backTime = System.currentTimeMillis();
            ToastUtils.showToast(this, getString(R.string.exit));
        } else {
            finish();
        }
    }
}
