/*
 * Checks the featured screen and the about-us screen. The first test fetches the picture list
 * straight from the server, then waits until the five picture views have controllers and matches
 * each controller's URI to the picture at the same index. The second test checks the about-us
 * background type, then uses icon to check each text's left icon by source resource and size.
 */
package com.example.administrator.xzysoftv;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.example.administrator.xzysoftv.entity.Images;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Featured and About us. */
public class CalculateActivityTest extends ApiServerTestBase {

    @Test
    public void featuredShowsTheAnswersPictures() throws Exception {
        // The expected URLs come from the same request the screen makes, sent directly.
        List<String> pic = new Gson().fromJson(TestActivityTest.get(ApiURL.TEST_IMAGES_PATH, "app_id=app0002"), Images.class).getPic();
        Activity a = Robolectric.buildActivity(CalculateActivity.class).setup().get();
        int[] ids = {R.id.simpleDraweeView1, R.id.simpleDraweeView2, R.id.simpleDraweeView3, R.id.simpleDraweeView4, R.id.simpleDraweeView5};
        // Waiting only for the fifth view relies on it being set last.
        idleUntil(() -> ((SimpleDraweeView) a.findViewById(ids[4])).getController() != null);
        for (int i = 0; i < 5; i++) {
            // The trailing comma makes a longer URL that merely starts with pic.get(i) fail the
            // check.
            assertTrue(((SimpleDraweeView) a.findViewById(ids[i])).getController().toString().contains("uri=" + pic.get(i) + ","));
        }
    }

    static void icon(Activity a, int text, int icon, int w, int h) {
        // Index 0 of getCompoundDrawables is the left-hand drawable.
        Drawable d = ((TextView) a.findViewById(text)).getCompoundDrawables()[0];
        Resources r = a.getResources();
        assertEquals(icon, shadowOf(d).getCreatedFromResId());
        // Bounds must start at 0,0 and take the width and height from the two dimension resources,
        // rounded down to whole pixels.
        assertEquals(new Rect(0, 0, r.getDimensionPixelOffset(w), r.getDimensionPixelOffset(h)), d.getBounds());
    }

    @Test
    public void aboutUsShowsBackgroundAndIcons() {
        Activity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // A BitmapDrawable background is what a bitmap set on a non-ImageView through BitmapUtils
        // produces.
        assertTrue(a.findViewById(R.id.us_root_layout).getBackground() instanceof BitmapDrawable);
        icon(a, R.id.us_text_1, R.mipmap.ab_img3, R.dimen.px_pair_icon3_w, R.dimen.px_pair_icon3_h);
        icon(a, R.id.us_text_2, R.mipmap.ab_img4, R.dimen.px_us_icon_w, R.dimen.px_us_icon_h);
    }
}
