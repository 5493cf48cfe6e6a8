package com.example.administrator.xzysoftv;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.xzysoftv.adapter.TestMidViewPagerAdapter;
import com.example.administrator.xzysoftv.entity.ResultJson;
import com.example.administrator.xzysoftv.entity.test.Psychtests_child;
import com.example.administrator.xzysoftv.entity.test.Test;
import com.example.administrator.xzysoftv.utils.MD5;
import com.example.administrator.xzysoftv.utils.Unicode;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Test list, question and answer, joined as the app joins them. */
public class TestActivityTest extends ApiServerTestBase {
    /**
     * Six views per page in slot order 0 to 5. The titles are read from TITLES and clicks go to
     * ENTRIES, which are the same views except slot 0, which opens from its image.
     */
    static final int[] TITLES = {R.id.test_text1, R.id.test_text2, R.id.test_text4, R.id.test_text6, R.id.test_text8, R.id.test_text10};
    static final int[] ENTRIES = {R.id.test_image1, R.id.test_text2, R.id.test_text4, R.id.test_text6, R.id.test_text8, R.id.test_text10};
    /**
     * loaded is the server's list and hand is the copy with "H" titles that is handed over by
     * intent. list is hand's child list, which the screens are expected to pass on as the same
     * object (assertSame).
     */
    Test loaded, hand;
    List<Psychtests_child> list;

    /** The stand-in's decoded result for the app's own URL and token over signed. */
    static String get(String url, String signed) throws Exception {
        // The token is the MD5 of the signed part plus "&key=" and the api key, appended after the
        // signed parameters. The body is parsed as ResultJson, and its result string is unescaped
        // by Unicode.decodeUnicode into the JSON text of the result.
        try (InputStream in = new URL(url + "&" + signed + "&token="
                + MD5.GetMD5Code(signed + "&key=" + MainApplication.getApiKey())).openStream()) {
            return Unicode.decodeUnicode(new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), ResultJson.class).getResult());
        }
    }

    @Before
    public void fetchList() throws Exception {
        String src = get("http://api.tarot.example/app/?c=product&m=get_xinlitest_list", "app_id=YOUR_APP_ID&type=photo");
        loaded = new Gson().fromJson(src, Test.class);
        // the handed-over list differs from the server's, so the screen shows which one it used
        hand = new Gson().fromJson(src.replace("\"title\":\"", "\"title\":\"H"), Test.class);
        list = hand.getPsychtests().getPsychtests_childList();
    }

    static ViewPager pager(Activity a) {
        return (ViewPager) a.findViewById(R.id.mid_pager);
    }

    static View page(Activity a) {
        // The adapter's primary item is the page view currently shown. It is null until the pager
        // has set it, which is why open idles until it exists.
        return ((TestMidViewPagerAdapter) pager(a).getAdapter()).getPrimaryItem();
    }

    static String text(Object v) {
        return ((TextView) v).getText().toString();
    }

    static void key(Activity a, int code) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /**
     * With t null, no list is handed over, so the screen must show the server's list (loaded). The
     * page count expected is size / 6, using integer division. Slot i of page p must show entry p
     * * 6 + i; for example, p = 4 and i = 5 gives entry 29.
     */
    TestActivity open(Test t, int p) throws Exception {
        TestActivity a = Robolectric.buildActivity(TestActivity.class, new Intent().putExtra("Test", t)).setup().get();
        idleUntil(() -> pager(a).getAdapter() != null && page(a) != null);
        pager(a).setCurrentItem(p, false);
        List<Psychtests_child> l = (t == null ? loaded : t).getPsychtests().getPsychtests_childList();
        assertEquals(l.size() / 6, pager(a).getAdapter().getCount());
        for (int i = 0; i < 6; i++) assertEquals(l.get(p * 6 + i).getTitle(), text(page(a).findViewById(TITLES[i])));
        return a;
    }

    @org.junit.Test
    public void listPagesKeysAndEntries() throws Exception {
        // The first opening loads the list itself, and the second gets hand by intent.
        open(null, 0);
        TestActivity a = open(hand, 0);
        // test_text6 is slot 3, a middle slot, so moving right from it must not raise a page-edge
        // toast.
        page(a).findViewById(R.id.test_text6).requestFocus();
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertNull(getTextOfLatestToast());
        pager(a).setCurrentItem(0, false);
        // Moving left from slot 2 (test_text4) on the first page gives the first_pager toast.
        page(a).findViewById(R.id.test_text4).requestFocus();
        key(a, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(a.getString(R.string.first_pager), getTextOfLatestToast());
        int last = pager(a).getAdapter().getCount() - 1;
        pager(a).setCurrentItem(last, false);
        // Moving right from the last slot of the last page gives the last_pager toast.
        page(a).findViewById(R.id.test_text10).requestFocus();
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(a.getString(R.string.last_pager), getTextOfLatestToast());
        // Each slot of the last page must start TestSecondActivity with the tid of entry last * 6
        // + i, the slot as id, the page as position, and the same list object.
        for (int i = 0; i < 6; i++) {
            page(a).findViewById(ENTRIES[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(TestSecondActivity.class.getName(), next.getComponent().getClassName());
            // getTid is a String, so the cast to int makes assertEquals compare two ints rather
            // than an int and an Integer.
            assertEquals((int) Integer.valueOf(list.get(last * 6 + i).getTid()), next.getIntExtra("tid", 0));
            assertEquals(i, next.getIntExtra("id", -1));
            assertEquals(last, next.getIntExtra("position", -1));
            assertSame(list, next.getSerializableExtra("Psychtests"));
        }
    }

    static RecyclerView cards(Activity s) {
        return (RecyclerView) s.findViewById(R.id.test_images);
    }

    static View card(Activity s, int i) {
        // getChildAt counts only the cards the RecyclerView has laid out, so i must be below
        // getChildCount.
        return cards(s).getChildAt(i).findViewById(R.id.test_item_iv);
    }

    /** The question of the last entry on page p, opened from the list. */
    TestSecondActivity second(int p) throws Exception {
        // test_text10 is slot 5, so this opens entry p * 6 + 5. The started intent is passed
        // straight to the question activity, and the method waits for at least one card.
        TestActivity a = open(hand, p);
        page(a).findViewById(R.id.test_text10).performClick();
        TestSecondActivity s = Robolectric.buildActivity(TestSecondActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        idleUntil(() -> cards(s).getChildCount() > 0);
        return s;
    }

    @org.junit.Test
    public void questionShowsTheTestAndOneCardPerOption() throws Exception {
        // Page 4, slot 5 is entry 29, whose tid is the one the question request below is signed
        // with.
        TestSecondActivity s = second(4);
        JSONObject q = new JSONObject(get("http://api.tarot.example/app?c=product&m=get_xinliceshi_info",
                "app_id=YOUR_APP_ID&id=" + list.get(29).getTid()));
        assertEquals(q.getString("content"), text(s.findViewById(R.id.test_tittle)));
        assertEquals(q.getString("question"), text(s.findViewById(R.id.test_introduce)));
        JSONObject options = q.getJSONObject("options");
        List<String> items = new ArrayList<>();
        // Option fields sit under consecutive keys from "3", each an object holding one field.
        // Collecting stops at the first missing key, and every five fields make one card.
        for (int k = 3; options.has("" + k); k++) {
            JSONObject field = options.getJSONObject("" + k);
            items.add(field.getString(field.keys().next()));
        }
        assertEquals(items.size() / 5, cards(s).getChildCount());
        View root = s.getWindow().getDecorView();
        // The first card must hold focus on opening, and left/right must move focus between cards.
        assertSame(card(s, 0), root.findFocus());
        key(s, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertSame(card(s, 1), root.findFocus());
        key(s, KeyEvent.KEYCODE_DPAD_LEFT);
        assertSame(card(s, 0), root.findFocus());
        // Clicking card 1 must pass num 1, the full field list, and the list origin: page 4, slot
        // 5.
        card(s, 1).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(TestTriActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(items, next.getSerializableExtra("items"));
        assertEquals(1, next.getIntExtra("num", -1));
        assertEquals(4, next.getIntExtra("position", -1));
        assertEquals(5, next.getIntExtra("id", -1));
        assertSame(list, next.getSerializableExtra("Psychtests"));
    }

    @org.junit.Test
    public void answerShowsTheOptionAndGoesOn() throws Exception {
        TestSecondActivity s = second(4);
        card(s, cards(s).getChildCount() - 1).performClick();
        Intent opened = shadowOf(s).getNextStartedActivity();
        TestTriActivity t = Robolectric.buildActivity(TestTriActivity.class, opened).setup().get();
        List<String> items = (List<String>) opened.getSerializableExtra("items");
        int n = opened.getIntExtra("num", 0);
        int[] letters = {R.string.A, R.string.B, R.string.C, R.string.D, R.string.E, R.string.F};
        // Option n's fields start at n * 5: the name at +0 (prefixed by its letter), the
        // description at +1 and the image name at +4. The letters array limits n to 0 through 5.
        assertEquals(t.getString(letters[n]) + items.get(n * 5), text(t.findViewById(R.id.test_tri_name)));
        assertEquals(items.get(n * 5 + 1), text(t.findViewById(R.id.test_tri_content)));
        // The image name must appear in the controller's text as a path segment followed by
        // ".jpg,".
        assertTrue(((SimpleDraweeView) t.findViewById(R.id.test_tri_left_image)).getController().toString()
                .contains("/" + items.get(n * 5 + 4) + ".jpg,"));
        // The title shown is that of the test the question came from, entry 29.
        assertEquals(list.get(29).getTitle(), text(t.findViewById(R.id.test_tri_tittle)));

        // the last entry shown (page 7, slot 5) has no next test; back and home close the screens
        TestTriActivity end = Robolectric.buildActivity(TestTriActivity.class, opened.putExtra("position", 7)).setup().get();
        end.findViewById(R.id.test_tri_next).performClick();
        assertEquals(t.getString(R.string.last_question), getTextOfLatestToast());
        assertNull(shadowOf(end).getNextStartedActivity());
        end.findViewById(R.id.test_tri_go_back).performClick();
        // Going back must finish both the answer and question screens while the list stays open.
        // Going home must also finish the list screen, reached through TestActivity's static
        // testActivity.
        assertTrue(end.isFinishing() && s.isFinishing());
        assertFalse(TestActivity.testActivity.isFinishing());
        end.findViewById(R.id.test_tri_go_index).performClick();
        assertTrue(TestActivity.testActivity.isFinishing());

        // Next from page 4, slot 5 goes on to entry 30 at page 5, slot 0, and finishes the answer
        // screen.
        t.findViewById(R.id.test_tri_next).performClick();
        Intent next = shadowOf(t).getNextStartedActivity();
        assertEquals(TestSecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals((int) Integer.valueOf(list.get(30).getTid()), next.getIntExtra("tid", 0));
        assertEquals(5, next.getIntExtra("position", -1));
        assertEquals(0, next.getIntExtra("id", -1));
        assertTrue(t.isFinishing());
    }

    static String answer(String result) {
        // Wraps the result text in a success envelope with errcode 0. JSONObject.quote makes it a
        // JSON string, as the app expects from the result field.
        return "{\"errcode\":0,\"errmsg\":\"\",\"result\":" + JSONObject.quote(result) + "}";
    }

    @org.junit.Test
    public void aQuestionWithoutUsableOptionsEndsTheLoad() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSecondActivity.class).putExtra("tid", 1001);
        // no option key from 3 on: the load ends with the test shown and no card
        HttpServer fixture = answerAll(answer("{\"content\":\"c\",\"question\":\"q\",\"options\":{\"1\":{}}}"));
        // The fixture answers every request alike, so the tid in the intent only has to be
        // present.
        TestSecondActivity s = Robolectric.buildActivity(TestSecondActivity.class, intent).setup().get();
        idleUntil(() -> "q".equals(text(s.findViewById(R.id.test_introduce))));
        // The test text is shown but no card is built.
        assertEquals(0, cards(s).getChildCount());
        fixture.stop(0);
        // no options at all: shown as empty data
        fixture = answerAll(answer("{\"content\":\"c\",\"question\":\"q\"}"));
        // This activity is not kept, because only the toast it raises is checked.
        Robolectric.buildActivity(TestSecondActivity.class, intent).setup();
        String empty = s.getString(R.string.empty_data);
        idleUntil(() -> empty.equals(getTextOfLatestToast()));
        fixture.stop(0);
    }
}
