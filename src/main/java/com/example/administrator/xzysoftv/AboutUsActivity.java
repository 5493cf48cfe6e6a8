/*
 * Shows the about screen: two text rows each get a left-side icon sized from dimension resources,
 * and the root layout gets a background bitmap only while the activity is visible.
 * BitmapUtils.ViewSetBitmap sets that background in onStart and BitmapUtils.RecycleBitmap releases
 * it in onStop, so each return to the screen builds it again.
 */
package com.example.administrator.xzysoftv;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.xzysoftv.utils.BitmapUtils;

public class AboutUsActivity extends AppCompatActivity {

    private ViewGroup root_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        root_layout = (ViewGroup) findViewById(R.id.us_root_layout);

        // setCompoundDrawables draws each icon at its set bounds, so these bounds fix its size on
        // screen; the two rows read different dimension pairs.
        Drawable iconTop1 = getResources().getDrawable(R.mipmap.ab_img3);
        if (iconTop1 != null) {
            iconTop1.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.px_pair_icon3_w),
                    getResources().getDimensionPixelOffset(R.dimen.px_pair_icon3_h));
        }
        ((TextView) findViewById(R.id.us_text_1)).setCompoundDrawables(iconTop1, null, null, null);

        Drawable iconTop2 = getResources().getDrawable(R.mipmap.ab_img4);
        if (iconTop2 != null) {
            iconTop2.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.px_us_icon_w),
                    getResources().getDimensionPixelOffset(R.dimen.px_us_icon_h));
        }
        ((TextView) findViewById(R.id.us_text_2)).setCompoundDrawables(iconTop2, null, null, null);

    }

    @Override
    protected void onStart() {
        super.onStart();
        BitmapUtils.ViewSetBitmap(root_layout, getResources(), R.mipmap.about, 480, 270);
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
}
