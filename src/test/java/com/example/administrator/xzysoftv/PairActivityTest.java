/*
 * Checks the pairing screen against the pairing answer fetched directly. It opens with a saved
 * sign of 3, which pairs with sign 1, then picks a new other sign in the sign dialog and checks
 * the new pairing. assertShows waits for the doc text and then compares each labelled value and
 * both sign buttons. The three arrays are parallel: index i names the view, its label string and
 * the answer's JSON path.
 */
package com.example.administrator.xzysoftv;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.example.administrator.xzysoftv.FateSecondActivityTest.at;
import static com.example.administrator.xzysoftv.FateSecondActivityTest.fetch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The pair screen. */
public class PairActivityTest extends ApiServerTestBase {

    private static final int[] VIEWS = {R.id.pair_auo, R.id.pair_love, R.id.pair_wed, R.id.pair_kinship,
            R.id.pair_leading, R.id.pair_dress, R.id.pair_honey, R.id.pair_fashion};
    private static final int[] LABELS = {R.string.pair_auo, R.string.pair_love, R.string.pair_wed,
            R.string.pair_kinship, R.string.pair_leading, R.string.pair_dress, R.string.pair_honey, R.string.pair_fashion};
    /**
     * E.g. index 5: pair_dress must show the pair_dress label followed by the value at
     * secret_way.dress.
     */
    private static final String[] FIELDS = {"exponent.auo", "exponent.love", "exponent.wed", "exponent.kinship",
            "exponent.leading", "secret_way.dress", "secret_way.honey", "secret_way.fashion"};

    @Test
    public void choosingTheOtherSignInTheDialogLoadsAndShowsThatPairing() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("fate", 0).edit().putInt("default", 3).commit();
        PairActivity activity = Robolectric.buildActivity(PairActivity.class).setup().get();
        // Before any choice, the other sign is 1.
        assertShows(activity, "双子座", 3, "白羊座", 1);

        activity.findViewById(R.id.pair_other_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog's grid lay out its rows.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) dialog.findViewById(R.id.gridView);
        // One row per sign.
        assertEquals(12, grid.getChildCount());
        // the chosen sign's row, reused for another sign, is no longer checked
        View reused = grid.getAdapter().getView(5, grid.getChildAt(0), grid);
        assertFalse(((RadioButton) reused.findViewById(R.id.grid_item)).isChecked());
        // Binds child 0 back to position 0 so the grid is as before the click below.
        grid.getAdapter().getView(0, grid.getChildAt(0), grid);
        // Child 6 is sign 7; choosing it closes the dialog and loads that pairing.
        grid.getChildAt(6).findViewById(R.id.grid_item).performClick();
        assertFalse(dialog.isShowing());
        assertShows(activity, "双子座", 3, "天秤座", 7);
    }

    /** Waits for the pairing of signs mine and other and checks every text against the answer. */
    private static void assertShows(PairActivity activity, String myName, int mine, String otherName, int other)
            throws Exception {
        JsonElement pair = fetch(ApiURL.PAIR_PATH, "app_id=YOUR_APP_ID&astro1=" + mine + "&astro2=" + other);
        String doc = at(pair, "pair_doc.content");
        // The doc text is the last to wait for; the other texts are then checked without waiting.
        idleUntil(() -> doc.equals(text(activity, R.id.pair_doc)));
        for (int i = 0; i < LABELS.length; i++) {
            // Each value is shown directly after its label, with no separator.
            assertEquals(activity.getString(LABELS[i]) + at(pair, FIELDS[i]), text(activity, VIEWS[i]));
        }
        assertEquals(activity.getString(R.string.pair_my) + myName, text(activity, R.id.pair_my_btn));
        // Both buttons show their label followed by the sign name.
        assertEquals(activity.getString(R.string.pair_other) + otherName, text(activity, R.id.pair_other_btn));
    }

    private static String text(PairActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
