/*
 * Opens the fortune detail screen for a given sign and checks what it shows against the same
 * answers fetched directly. For each of the five periods it clicks the period button, waits until
 * the button is enabled again, then compares the page count and the first page's text with the
 * answer. It also checks the list's text size, how rows are rebound, the reuse of a loaded period
 * and D-pad moves. The second test makes loads fail or come back empty and checks the toast and
 * the re-enabled period group.
 */
package com.example.administrator.xzysoftv;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.xzysoftv.adapter.FateRecycleViewAdapter;
import com.example.administrator.xzysoftv.utils.MD5;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The sign fortune detail. */
public class FateSecondActivityTest extends ApiServerTestBase {

    /**
     * Period buttons by type; the button for type t is at index t - 1.
     */
    private static final int[] BUTTONS = {R.id.fate_sc_btn1, R.id.fate_sc_btn2, R.id.fate_sc_btn3,
            R.id.fate_sc_btn4, R.id.fate_sc_btn5};

    private FateSecondActivity open(int sign) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FateSecondActivity.class)
                .putExtra("constellationID", sign);
        // The sign travels as the constellationID extra.
        return Robolectric.buildActivity(FateSecondActivity.class, intent).setup().get();
    }

    @Test
    public void eachPeriodShowsItsPagesFromTheAnswerAndLoadsOnce() throws Exception {
        FateSecondActivity activity = open(5);
        assertEquals("Leo", text(activity, R.id.fate_sc_text1));
        assertEquals("狮子座 (07.23-08.22)", text(activity, R.id.fate_sc_text3));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.fate_sc_right_bottom);
        // Expected page counts and the JSON path of the first page's text, both indexed by type -
        // 1; types 1 and 2 both start with day.contents.all.
        int[] pages = {4, 4, 6, 4, 6};
        String[] firstPage = {"day.contents.all", "day.contents.all", "week.contents.all",
                "month.contents.all", "luck.sort_desc"};
        for (int type = 1; type <= 5; type++) {
            RadioButton button = (RadioButton) activity.findViewById(BUTTONS[type - 1]);
            // Type 1 loads when the screen opens, so only types 2 to 5 need a click.
            if (type > 1) button.performClick();
            // The button becomes enabled again once its load has finished.
            idleUntil(button::isEnabled);
            // Only type and astro differ between the five requests.
            JsonElement answer = fetch("http://al.go108.com.cn/app/?c=product&m=get_astro_luck",
                    "app_id=YOUR_APP_ID&type=" + type + "&astro=5");
            assertEquals(pages[type - 1], pager.getAdapter().getCount());
            String expected = at(answer, firstPage[type - 1]);
            // The page at position 0 must contain a TextView with exactly the expected text.
            assertTrue(type + ": " + expected, shows(pageAt(pager, 0), expected));
        }
        // the list's text size is the dimension in pixels, not scaled again as sp
        assertEquals(activity.getResources().getDimension(R.dimen.text_tittle_2),
                ((TextView) activity.getRecycleItem(0)).getTextSize(), 0);
        // a list row first bound as the chosen item 0 and rebound elsewhere takes the normal background
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.fate_sc_recycle);
        // View type 0 and position 0 match the row chosen when the screen opens.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // Rebinding the same holder at position 2 must clear the chosen-row background.
        list.getAdapter().bindViewHolder(row, 2);
        // Row 1 was never chosen, so its color is the normal one.
        assertEquals(color(activity.getRecycleItem(1)), color(((FateRecycleViewAdapter.MyViewHolder) row).mRecycleItem));
        // back to today: shown from what was loaded, the group is enabled at once (no new load)
        activity.findViewById(R.id.fate_sc_btn1).performClick();
        // Already enabled right after the click, so no new load was started.
        assertTrue(activity.findViewById(R.id.fate_sc_btn3).isEnabled());
        assertEquals(4, pager.getAdapter().getCount());
        // D-pad: right from the group to the list, then along the list, which turns the page
        shadowOf(Looper.getMainLooper()).idle();
        // The key moves start from the first period button.
        assertTrue(activity.findViewById(R.id.fate_sc_btn1).requestFocus());
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(activity.getRecycleItem(0).isFocused());
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(activity.getRecycleItem(1).isFocused());
        // Moving along the list to row 1 also turns the pager to page 1, and moving left turns it
        // back.
        assertEquals(1, pager.getCurrentItem());
        key(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, pager.getCurrentItem());
    }

    private static void key(FateSecondActivity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /**
     * Expects the row background to be a GradientDrawable and reads its default-state color.
     */
    private static int color(View item) {
        return ((GradientDrawable) item.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void failedAndEmptyLoadsToastAndReEnableTheGroup() throws Exception {
        FateSecondActivity activity = open(1);
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.group);
        // Waits until the load at opening has finished before the failing cases start.
        idleUntil(() -> group.getChildAt(0).isEnabled());
        // the base's @After points the proxy back at the stand-in
        try (ServerSocket closed = new ServerSocket(0)) {
            // The socket closes at the end of the try block, so requests to that port are refused.
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        loadAndAwaitToast(activity, group, R.id.fate_sc_btn2, R.string.toast_text1);
        // an answer with no result
        HttpServer empty = answerAll("{\"errcode\":0,\"errmsg\":\"\"}");
        // finally stops this server even when the wait or the assertion fails.
        try {
            loadAndAwaitToast(activity, group, R.id.fate_sc_btn3, R.string.empty_data);
        } finally {
            empty.stop(0);
        }
    }

    /** Clicks a period: the group is disabled during the load and enabled again with the toast. */
    private static void loadAndAwaitToast(FateSecondActivity activity, RadioGroup group, int button, int toast)
            throws InterruptedException {
        activity.findViewById(button).performClick();
        // The fifth button stands for the whole group: disabled while the load runs.
        assertFalse(group.getChildAt(4).isEnabled());
        idleUntil(() -> group.getChildAt(4).isEnabled());
        // Only the latest toast is compared.
        assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    private static String text(FateSecondActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * ViewPager lays pages side by side, so page n has its left edge at n times the pager width;
     * e.g. with width 1920, page 1 starts at 1920. The method throws if no child has that
     * position.
     */
    private static View pageAt(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == position * pager.getWidth()) return page;
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * Depth-first search through the view tree for a TextView whose text equals text exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The decoded result of the app's request base + "&" + params + "&token=...", through the proxy. */
    static JsonElement fetch(String base, String params) throws Exception {
        // The token is the MD5 of the same parameter string followed by &key= and the app's API
        // key.
        String token = MD5.GetMD5Code(params + "&key=" + MainApplication.getApiKey());
        HttpURLConnection c = (HttpURLConnection) new URL(base + "&" + params + "&token=" + token).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The result field holds JSON as a string, so the body is parsed once and that string
            // is parsed again.
            return JsonParser.parseString(JsonParser.parseString(body).getAsJsonObject()
                    .get("result").getAsString());
        }
    }

    static String at(JsonElement json, String path) {
        // Walks a dotted path one name at a time, e.g. day.contents.all reads day, then contents,
        // then all; a missing name makes the next step throw.
        for (String name : path.split("\\.")) json = json.getAsJsonObject().get(name);
        return json.getAsString();
    }
}
