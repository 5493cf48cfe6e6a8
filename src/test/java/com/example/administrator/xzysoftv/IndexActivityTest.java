/*
 * Opens the home screen in @Before and waits until the private fields fate_today and testData,
 * filled by its two loads, are set; it reads them by reflection. The tests compare the fortune
 * tile and the test tile with those loaded objects, step the tile turning through focus and the
 * clock, click each tile, and check that a changed saved sign is reloaded. The last test checks
 * that back must be pressed twice to finish.
 */
package com.example.administrator.xzysoftv;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.xzysoftv.entity.fate.Fate;
import com.example.administrator.xzysoftv.entity.test.Psychtests_child;
import com.example.administrator.xzysoftv.entity.test.Test;
import com.example.administrator.xzysoftv.utils.ConstellationToInt;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Home: the fortune and test tiles come from the answers, tiles open their screens, back twice leaves. */
public class IndexActivityTest extends ApiServerTestBase {

    private ActivityController<IndexActivity> controller;
    private IndexActivity home;

    @Before
    public void open() throws Exception {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        home = controller.get();
        // Both loads must be in before any test reads the screen.
        idleUntil(() -> field("fate_today") != null && field("testData") != null);
    }

    private Object field(String name) {
        try {
            // Reads a private field; a missing field fails the test with an AssertionError.
            Field f = IndexActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(home);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The sign number the label names, checking it ends with index_text1. */
    private int signShown() {
        String label = ((TextView) home.findViewById(R.id.today_lucky)).getText().toString();
        String suffix = home.getString(R.string.index_text1);
        assertTrue(label, label.endsWith(suffix));
        // The text before the suffix is a sign name, which ConstellationToInt turns into its
        // number.
        return ConstellationToInt.getConstellationToInt(label.substring(0, label.length() - suffix.length()));
    }

    @org.junit.Test
    public void showsTheAnswers() {
        // No sign is saved in this test, so sign 1 is expected.
        assertEquals(1, signShown());
        int health = Integer.parseInt(((Fate) field("fate_today")).getDay().getPoints().getHealth());
        // The health points pick a mipmap named weath plus that number; e.g. health "3" gives
        // weath3.
        int star = home.getResources().getIdentifier("weath" + health, "mipmap", home.getPackageName());
        ImageView luck = (ImageView) home.findViewById(R.id.lucky_star);
        // The star image must have been decoded from that resource.
        assertEquals(star, shadowOf(((BitmapDrawable) luck.getDrawable()).getBitmap()).getCreatedFromResId());

        Test tests = (Test) field("testData");
        assertEquals(((Psychtests_child) tests.getPsychtests().getPsychtests_childList().get(0)).getTitle(),
                ((TextView) home.findViewById(R.id.in_test_tv2)).getText().toString());
        SimpleDraweeView pic = (SimpleDraweeView) home.findViewById(R.id.in_test_iv2);
        // The second picture URL must appear between a slash and a comma-space in the controller's
        // description.
        assertTrue(String.valueOf(pic.getController()).contains("/" + tests.getPic().get(1) + ", "));
    }

    @org.junit.Test
    public void tilesTurnOneStepEachSixSecondsWhenFocusReturns() {
        // both loads are in: step 1 shows the fortune face; focus coming back turns to step 2
        View fortune = home.findViewById(R.id.fate_layout), testFace = home.findViewById(R.id.test_layout2);
        assertEquals(View.VISIBLE, fortune.getVisibility());
        // Focus coming back to the window starts the next turn.
        home.onWindowFocusChanged(true);
        assertEquals(View.VISIBLE, home.findViewById(R.id.in_pair_iv2).getVisibility());
        assertEquals(View.GONE, testFace.getVisibility());
        // one cycle only: six seconds later step 3 (test face), not step 4 (fortune face back)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, testFace.getVisibility());
        assertEquals(View.VISIBLE, fortune.getVisibility());
    }

    @org.junit.Test
    public void tilesOpenTheirScreens() {
        int[] tiles = {R.id.fate, R.id.pair, R.id.test, R.id.in_calculate_iv, R.id.in_us_iv};
        Class<?>[] screens = {FateActivity.class, PairActivity.class, TestActivity.class,
                CalculateActivity.class, AboutUsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertTrue(home.findViewById(tiles[i]).performClick());
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // assertSame requires the loaded object itself, not a copy, as the Test extra.
            if (tiles[i] == R.id.test) assertSame(field("testData"), next.getSerializableExtra("Test"));
            // Returns home to the foreground as after coming back from a screen, so the next tile
            // can be clicked.
            controller.pause().stop().start().resume();
        }
    }

    @org.junit.Test
    public void changedSignIsReloadedOnReturn() throws Exception {
        controller.pause().stop();
        // The sign is changed while home is stopped, as another screen would do.
        home.getSharedPreferences("fate", Context.MODE_PRIVATE).edit().putInt("default", 7).commit();
        controller.start().resume();
        // Resuming must reload and show the new sign.
        idleUntil(() -> signShown() == 7);
    }

    @org.junit.Test
    public void backTwiceLeaves() {
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        // The first back only shows the exit toast.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
