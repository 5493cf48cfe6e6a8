/*
 * Drives the sign carousel with key events on a preset saved sign of 5. It checks that the pager
 * position, the default-sign button and the saved preference stay in step through moves, a save
 * and a repeat click. It then checks that both centre and enter open the detail screen for the
 * sign currently shown.
 */
package com.example.administrator.xzysoftv;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The sign carousel. */
public class FateActivityTest extends ApiServerTestBase {

    @Test
    public void keysMoveTheSignTheButtonSavesItAndCentreOpensTheDetail() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fate", 0);
        prefs.edit().putInt("default", 5).commit();
        FateActivity activity = Robolectric.buildActivity(FateActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        RadioButton button = (RadioButton) activity.findViewById(R.id.default_btn);
        // The current item modulo 12, plus 1, gives the sign number 1 to 12; e.g. item 16 gives 5.
        assertEquals(5, pager.getCurrentItem() % 12 + 1);
        assertTrue(button.isChecked());

        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(6, pager.getCurrentItem() % 12 + 1);
        // Moving off the saved sign unchecks the button without changing the preference.
        assertFalse(button.isChecked());
        button.performClick();
        assertTrue(button.isChecked());
        // Clicking saves the sign on screen as the new default.
        assertEquals(6, prefs.getInt("default", 0));
        ShadowToast.reset();
        button.performClick();
        // A second click on the sign that is already the default only shows this toast.
        assertEquals(activity.getString(R.string.fate_fir_btn), ShadowToast.getTextOfLatestToast());

        key(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        key(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(4, pager.getCurrentItem() % 12 + 1);
        assertFalse(button.isChecked());
        // Two steps left from 6 land on 4; the saved default stays 6.
        assertEquals(6, prefs.getInt("default", 0));
        for (int code : new int[]{KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER}) {
            key(activity, code);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FateSecondActivity.class.getName(), next.getComponent().getClassName());
            // The detail screen receives the sign on screen (4), not the saved default (6).
            assertEquals(4, next.getIntExtra("constellationID", 0));
        }
    }

    private static void key(FateActivity activity, int code) {
        // Only a key-down event is sent; no key-up follows.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }
}
