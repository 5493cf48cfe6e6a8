/*
 * Lets the user browse twelve sign images in a wrapping ViewPager, save one as the default sign
 * and open FateSecondActivity for the current one. Each pager item maps to a sign as item % 12 +
 * 1, and that same formula drives the saved "default" preference, the radio button's checked state
 * and the launch extra. Input comes from the D-pad in dispatchKeyEvent and from touches on the two
 * side areas; key focus moves between the pager and default_btn, shrinking or growing the current
 * page to match.
 */
package com.example.administrator.xzysoftv;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.example.administrator.xzysoftv.adapter.ImageViewPagerAdapter;
import com.example.administrator.xzysoftv.effect.CompressPageTransformer;
import com.example.administrator.xzysoftv.effect.MyLinearLayout;
import com.example.administrator.xzysoftv.utils.BitmapUtils;
import com.example.administrator.xzysoftv.utils.ToastUtils;
import com.example.administrator.xzysoftv.viewpageanimator.FixedSpeedScroller;

import java.lang.reflect.Field;

public class FateActivity extends MainActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * BEGIN_POINT is a multiple of 12 (12 × 10,000,000), so adding it does not shift the sign:
     * item BEGIN_POINT + n - 1 shows sign n.
     */
    private final static int BEGIN_POINT = 120000000;//viewpager的位移起点，设为一亿二千万使得可以向左回划很多次
    private ImageViewPagerAdapter mAdapter;
    /**
     * Twelve entries, in the same order that item % 12 + 1 numbers the signs.
     */
    private static int[] images = {R.mipmap.ys_star01, R.mipmap.ys_star02, R.mipmap.ys_star03, R.mipmap.ys_star04,
            R.mipmap.ys_star05, R.mipmap.ys_star06, R.mipmap.ys_star07, R.mipmap.ys_star08, R.mipmap.ys_star09,
            R.mipmap.ys_star10, R.mipmap.ys_star11, R.mipmap.ys_star12};

    private ViewGroup root_layout;
    private ViewPager viewPager;
    /**
     * The "fate" file holds one int under "default": 0 when nothing has been saved, otherwise a
     * sign from 1 to 12.
     */
    public SharedPreferences sharedPreferences;
    private View rootView, space1, space2;
    private RadioButton default_btn;
    private MyLinearLayout topLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fate);

        sharedPreferences = getSharedPreferences("fate", MODE_PRIVATE);
        findView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        BitmapUtils.ViewSetBitmap(root_layout, getResources(), R.mipmap.xzys2, 480, 270);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus returns to the pager on every resume, so D-pad keys start out paging rather than
        // acting on the button.
        getViewFocus(viewPager);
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
        viewPager.setAdapter(null);
    }

    private void findView() {
        //控件寻找及实例化
        rootView = this.getWindow().getDecorView();
        root_layout = (ViewGroup) findViewById(R.id.fate_sc_layout);

        topLayout = (MyLinearLayout) findViewById(R.id.top);
        default_btn = (RadioButton) findViewById(R.id.default_btn);
        default_btn.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(3);

        viewPager.setPageTransformer(true, new CompressPageTransformer());
        try {
            // Replaces ViewPager's private mScroller by reflection with a FixedSpeedScroller set
            // to 800 ms, so page changes animate over that duration; if the lookup or write fails,
            // the exception is printed and the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewPager.getContext(),
                    new AccelerateInterpolator());
            mScroller.setMDuration(800);
            mField.set(viewPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //ViewPager要用到的参数及对应方法的设置
        mAdapter = new ImageViewPagerAdapter(this);
        mAdapter.setImages(images);
        // The start item is saved default + BEGIN_POINT - 1. Example: default 5 gives 120000004,
        // and 120000004 % 12 + 1 = 5; with nothing saved, 0 gives 119999999, which maps to sign
        // 12.
        mAdapter.setNowPoint(sharedPreferences.getInt("default", 0) + BEGIN_POINT - 1);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(sharedPreferences.getInt("default", 0) + BEGIN_POINT - 1);
        // This check comes before the check listener is added at the end of findView, so it does
        // not write the preference.
        if (sharedPreferences.getInt("default", 0) != 0) {
            default_btn.setChecked(true);
        }
        //对ViewPager监听的方法,实现此监听后，需要重写下面的三个方法
        viewPager.addOnPageChangeListener(this);

        space1 = findViewById(R.id.space1);
        // space1 pages back itself only on a slow drag: on release, if the press lasted over 200
        // ms and the summed horizontal travel is over 20 px, the touch is consumed. Example: 300
        // ms with 25 px pages back and returns true; a 100 ms tap returns false and reaches the
        // click listener instead.
        space1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        DownX = event.getX();
                        moveX = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - currentMS > 200 && moveX > 20) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                            // Returning true keeps the view's own touch handling from running, so
                            // onClick does not page a second time.
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // moveX adds the absolute step between MOVE events, so back-and-forth
                        // motion counts too; DownX then becomes the latest x.
                        moveX = moveX + Math.abs(event.getX() - DownX);
                        DownX = event.getX();
                        break;
                }
                return false;
            }
        });
        space1.setOnClickListener(this);

        space2 = findViewById(R.id.space2);
        // Same slow-drag rule as space1, but it pages forward.
        space2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        DownX = event.getX();
                        moveX = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - currentMS > 200 && moveX > 20) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = moveX + Math.abs(event.getX() - DownX);
                        DownX = event.getX();
                        break;
                }
                return false;
            }
        });
        space2.setOnClickListener(this);
        // Same view as default_btn; its check listener is added as the last setup step.
        RadioButton radioButton = (RadioButton) findViewById(R.id.default_btn);
        radioButton.setOnCheckedChangeListener(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //获得焦点的View，根据不同焦点执行不同的操作
        boolean result = true;
        // Handling depends on which view holds focus under the decor view; with nothing focused
        // the event goes to default dispatch.
        View currentView = rootView.findFocus();
        if (currentView == null) {
            result = super.dispatchKeyEvent(event);
        } else {
            // Only key-down events are handled; key-up events go to default dispatch. Handled key
            // codes return true even when no branch applies, so LEFT while default_btn has focus
            // is consumed and does nothing.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        Log.e("KEYCODE_DPAD_DOWN", "========>>>");
                        if (event.hasNoModifiers()) {
                            //DPAD_DOWN是没有组合键的，如果有其他按键也被按下，就是其他组合按键的组合了
                            if (currentView.getId() == viewPager.getId()) {
                                // Moving down from the pager focuses the button and shrinks the
                                // current page; UP from the button reverses both, keeping the two
                                // animations paired.
                                getViewFocus(default_btn);
                                setAnimationReduce();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        Log.e("KEYCODE_DPAD_UP", "========>>>");
                        if (event.hasNoModifiers()) {
                            if (currentView.getId() == default_btn.getId()) {
                                getViewFocus(viewPager);
                                setAnimationLargen();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        Log.e("KEYCODE_DPAD_LEFT", "========>>>");
                        if (event.hasNoModifiers()) {
                            if (currentView.getId() == viewPager.getId()) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        Log.e("KEYCODE_DPAD_RIGHT", "========>>>");
                        if (event.hasNoModifiers()) {
                            if (currentView.getId() == viewPager.getId()) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        Log.e("KEYCODE_DPAD_CENTER", "========>>>");
                        if (currentView.getId() == viewPager.getId()) {
                            Intent intent = new Intent(this, FateSecondActivity.class);
                            // Passes the sign from 1 to 12, by the same mapping as the saved
                            // default.
                            intent.putExtra("constellationID", viewPager.getCurrentItem() % 12 + 1);
                            startActivity(intent);
                        } else {
                            Log.e("KEYCODE_DPAD_CENTER", "......>>>" + "default_btn");
                            // Any focused view other than the pager clicks default_btn. If it was
                            // unchecked, the click checks it, which fires onCheckedChanged to save
                            // the current sign, and onClick then shows the toast.
                            default_btn.performClick();
                        }
                        break;
                    case KeyEvent.KEYCODE_ENTER:
                        Log.e("KEYCODE_ENTER", "========>>>");
                        if (currentView.getId() == viewPager.getId()) {
                            Intent intent1 = new Intent(this, FateSecondActivity.class);
                            intent1.putExtra("constellationID", viewPager.getCurrentItem() % 12 + 1);
                            startActivity(intent1);
                        } else {
                            Log.e("KEYCODE_ENTER", "......>>>" + "default_btn");
                            default_btn.performClick();
                        }
                        break;
                    default:
                        result = super.dispatchKeyEvent(event);
                        break;
                }
            } else {
                result = super.dispatchKeyEvent(event);
            }
        }
        return result;
    }

    private void setAnimationReduce() {
        // Animates the view mAdapter.getPrimaryItem returns: alpha 1 to 0.7 and scale 1 to 0.7
        // around its centre in pixels over 800 ms, and setFillAfter keeps the reduced look
        // afterwards.
        View view = mAdapter.getPrimaryItem();
        AnimationSet animationSet = new AnimationSet(true);
        Animation alphaAnimation = new AlphaAnimation(1f, 0.7f);
        //设置 动画播放时间
        alphaAnimation.setDuration(800);
        //添加动画
        animationSet.addAnimation(alphaAnimation);
        //缩放
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f, view.getWidth() / 2, view.getHeight() / 2);
        scaleAnimation.setDuration(800);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setFillAfter(true);
        view.setAnimation(animationSet);
        // topLayout's touch flag is true while focus sits on the button; setAnimationLargen sets
        // it back to false.
        topLayout.setTouchEvent(true);
    }

    private void setAnimationLargen() {
        View view = mAdapter.getPrimaryItem();
        AnimationSet animationSet = new AnimationSet(true);
        // The inverse of setAnimationReduce, starting at 0.7 so it continues from the reduced
        // state without a jump.
        Animation alphaAnimation = new AlphaAnimation(0.7f, 1f);
        //设置 动画播放时间
        alphaAnimation.setDuration(800);
        //添加动画
        animationSet.addAnimation(alphaAnimation);
        //缩放
        Animation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, view.getWidth() / 2, view.getHeight() / 2);
        scaleAnimation.setDuration(800);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setFillAfter(true);
        view.setAnimation(animationSet);
        topLayout.setTouchEvent(false);
    }

    private void getViewFocus(View view) {
        // Making the view focusable in touch mode too lets the focus requests succeed even when
        // the device is in touch mode.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.default_btn:
                // A click never unchecks a RadioButton, so this toast shows after each click.
                if (((RadioButton) v).isChecked()) {
                    ToastUtils.showToast(this, getString(R.string.fate_fir_btn));
                }
                break;
            case R.id.space1:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                // Both side areas stay disabled until onPageScrollStateChanged next fires,
                // blocking repeat clicks as the page change starts.
                space1.setEnabled(false);
                space2.setEnabled(false);
                break;
            case R.id.space2:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                space1.setEnabled(false);
                space2.setEnabled(false);
                break;
        }
    }

    /**
     * 在动画过程中不停的回调该方法，这里可以得到真正位移的位置
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 页面被选中时回调，通过参数position得到选中页面的位置
     */
    @Override
    public void onPageSelected(int position) {
        // Keeps default_btn in step with the saved sign. Checking it when it was unchecked fires
        // onCheckedChanged, which writes the same sign back; unchecking writes nothing, so the
        // saved default survives paging away.
        if (viewPager.getCurrentItem() % 12 + 1 == sharedPreferences.getInt("default", 0)) {
            default_btn.setChecked(true);
        } else {
            default_btn.setChecked(false);
        }
    }

    /**
     * 该方法有三个状态值，即0、1、2。
     * 0：空闲状态   1：正在拖动    2：松手后自动滑向最终位置
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Any scroll state change re-enables the side areas that onClick disabled.
        space1.setEnabled(true);
        space2.setEnabled(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            //存储默认星座值
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Stores the current sign from 1 to 12; unchecking never clears it, so the key keeps
            // the last sign that was checked.
            editor.putInt("default", viewPager.getCurrentItem() % 12 + 1);
            editor.apply();
        }
    }

    /**
     * Both side-area touch listeners share these fields, and each ACTION_DOWN resets them.
     */
    private float DownX, moveX;
    private long currentMS;
}
