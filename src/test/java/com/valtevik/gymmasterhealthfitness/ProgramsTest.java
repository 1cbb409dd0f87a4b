/*
 * Drives the workout lists under Robolectric and holds the helpers that DietTest and
 * MainActivityTest share. The helpers work on the real adapters and listeners: a row is read the
 * way the list draws it and tapped the way the list is clicked, and the intent it started is then
 * taken from the activity's shadow. storeAdIds runs before each test, so every banner row here
 * reads "ad unit-1". The tests check the row layouts, the extras that reach Webone, and that each
 * extra resolves to the exercise on the tapped row.
 */
package com.valtevik.gymmasterhealthfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {

    /** Each row's title, or "ad " and the unit id of the AdView that a banner row holds. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            LinearLayout ad = row.findViewById(R.id.ad_view2);
            // Rows use either the b1 or the titletext layout. A banner row has neither, so title
            // is null there, but it is never read for such a row.
            TextView title = row.findViewById(row.findViewById(R.id.b1) != null ? R.id.b1 : R.id.titletext);
            // Takes the first child of ad_view2 as the AdView, which LeanTwo's adapter appends
            // there.
            rows.add(ad != null ? "ad " + ((AdView) ad.getChildAt(0)).getAdUnitId() : title.getText().toString());
        }
        return rows;
    }

    /** Taps a row and returns the intent of the screen that it starts. */
    static Intent tap(Activity activity, ListView list, int position) {
        // The click reaches the list's OnItemClickListener. The id passed is just the position,
        // and LeanTwo's listener ignores it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Returns null when the click started nothing, as for a banner row. Popping the intent
        // keeps one tap's intent from being read by the next.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // A null intent gives the activity no extras, so screens that read "position" fall back to
        // 0.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    private static void assertOpensWebone(Intent intent, int prevposition, int currentactivity, int currentposition) {
        assertEquals(Webone.class.getName(), intent.getComponent().getClassName());
        assertEquals(prevposition, intent.getIntExtra("prevposition", -1));
        assertEquals(currentactivity, intent.getIntExtra("currentactivity", -1));
        assertEquals(currentposition, intent.getIntExtra("currentposition", -1));
    }

    @Before
    public void storeAdIds() {
        // commit writes before the activities read Adspref. With a non-empty banner id the
        // adapters also call loadAd.
        RuntimeEnvironment.getApplication().getSharedPreferences("Adspref", Context.MODE_PRIVATE).edit()
                .putString("banner", "unit-1").putString("appid", "app-1").commit();
    }

    @Test
    public void bulkyoneListsTheDaysAndOpensTheTappedGroup() {
        Bulkyone screen = start(Bulkyone.class, null);
        assertEquals(Arrays.asList("Chest(Monday)", "Shoulder (Tueday)", "ad unit-1", "Lats(Wednesday)",
                "Bicep(Thursday)", "ad unit-1", "Triceps(Friday)", "Squats (Saturday)", "Six Pack"), rows(screen.list));
        // Row 6 is Triceps; two banner rows lie above it, so it sends position 4.
        Intent intent = tap(screen, screen.list, 6);
        assertEquals(BulkyTwo.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("position", -1));
    }

    @Test
    public void bulkyTwoListsChestAndOpensTheTappedExercise() {
        BulkyTwo screen = start(BulkyTwo.class, null);
        assertEquals("Chest", title(screen));
        assertEquals(Arrays.asList("Push Ups", "Pull Ups", "ad unit-1", "Flat Bench Press", "Incline Dumbbell Press",
                "ad unit-1", "Decline Press", "Incline Bench Dumbell Fly", "ad unit-1", "Chest Dips",
                "Dumbbell bent arm pullover"), rows(screen.list));
        // Row 9, "Chest Dips", maps to index 9 - 3 banners = 6.
        Intent intent = tap(screen, screen.list, 9);
        assertOpensWebone(intent, 0, 0, 6);
    }

    @Test
    public void leanOneOpensADayThatListsItsGroupsWithBanners() {
        LeanOne days = start(LeanOne.class, null);
        Intent intent = tap(days, days.listlean, 1);
        assertEquals(1, intent.getIntExtra("position", -1));
        LeanTwo screen = start(LeanTwo.class, intent);
        assertEquals("Shoulder,Legs(Tueday)", title(screen));
        assertEquals(Arrays.asList("Military Press", "Dumbbel Press", "ad unit-1", "Seated Military Press Machine",
                "Dumbbell lateral raise", "ad unit-1", "Cable Front Raise", "Up Right Rows", "ad unit-1",
                "Barbell Squats", "Front Barbell Squats", "ad unit-1", "Calves Leg Press", "Sumo Squat", "ad unit-1",
                "Calf Machine", "Calf Raise on a Dumbbell", "ad unit-1", "Squats"), rows(screen.list));
        // Row 13, "Sumo Squat", has banners at 2, 5, 8 and 11 above it, so it gives exercise index
        // 13 - 4 = 9 of Days[1].
        Intent exercise = tap(screen, screen.list, 13);
        assertOpensWebone(exercise, 1, 1, 9);
    }

    @Test
    public void sixpackoneOpensTheTappedExercise() {
        Sixpackone screen = start(Sixpackone.class, null);
        assertEquals("Plank Exercise", rows(screen.list).get(9));
        Intent intent = tap(screen, screen.list, 9);
        // Row 9 gives index 6. Sixpackone sends 2 as currentactivity, so Webone ignores
        // prevposition for this list.
        assertOpensWebone(intent, 0, 2, 6);
    }

    @Test
    public void weboneShowsTheExerciseThatEachCallerSends() {
        BulkyTwo chest = start(BulkyTwo.class, null);
        // Row 4 lies below one banner, so it maps to index 3, the fourth chest exercise.
        assertWebone(tap(chest, chest.list, 4), "Incline Dumbbell Press", "file:///android_asset/inclinedumbbellpress.png");
        Sixpackone sixpack = start(Sixpackone.class, null);
        assertWebone(tap(sixpack, sixpack.list, 13), "Windshield wipers", "file:///android_asset/windshieldwipers.png");
        LeanTwo monday = start(LeanTwo.class, new Intent().putExtra("position", 0));
        // Row 12 lies below four banners, so it maps to index 8 of Monday. page() drops the case,
        // the apostrophe and the spaces of its name.
        assertWebone(tap(monday, monday.list, 12), "Lat Pull's Down", "file:///android_asset/latpullsdown.png");
    }

    private void assertWebone(Intent intent, String name, String page) {
        Webone screen = start(Webone.class, intent);
        assertEquals(name, ((TextView) screen.findViewById(R.id.Titleprivacy)).getText().toString());
        assertEquals(page, shadowOf((WebView) screen.findViewById(R.id.privacytext)).getLastLoadedUrl());
        screen.findViewById(R.id.backprivacy).performClick();
        assertEquals(true, screen.isFinishing());
    }

    /** Banner rows are skipped alike when a row is drawn and when it is tapped, in every list. */
    @Test
    public void everyExerciseRowOpensWeboneOnItsOwnName() {
        for (int group = 0; group < 7; group++) {
            assertRowsOpenTheirNames(start(BulkyTwo.class, new Intent().putExtra("position", group)));
            assertRowsOpenTheirNames(start(LeanTwo.class, new Intent().putExtra("position", group)));
        }
        assertRowsOpenTheirNames(start(Sixpackone.class, null));
    }

    private void assertRowsOpenTheirNames(Activity screen) {
        ListView list = screen.findViewById(screen instanceof Sixpackone ? R.id.sixpacklist : R.id.blist);
        List<String> rows = rows(list);
        for (int row = 0; row < rows.size(); row++) {
            if (!rows.get(row).startsWith("ad ")) {
                // Webone must turn the tapped row's index back into the name that row displays.
                // This fails whenever the adapter and the listener disagree on where the banners
                // are.
                Webone webone = start(Webone.class, tap(screen, list, row));
                assertEquals(rows.get(row), webone.name);
            }
        }
    }

    /** Each day row of Bulkyone opens a group with as many exercises as the row says. */
    @Test
    public void bulkyoneDaysOpenGroupsOfTheirExerciseCount() {
        Bulkyone days = start(Bulkyone.class, null);
        for (int row = 0; row < 9; row++) {
            if (row == 2 || row == 5) {
                continue;
            }
            // Descriptions has no banner entries, so rows 0-1 map straight across, rows 3-4 lose
            // one and rows 6-8 lose two. The first word of each description is the exercise count.
            String count = days.Descriptions[row < 2 ? row : row < 5 ? row - 1 : row - 2].split(" ")[0];
            BulkyTwo group = start(BulkyTwo.class, tap(days, days.list, row));
            long exercises = rows(group.list).stream().filter(r -> !r.startsWith("ad ")).count();
            assertEquals(Integer.parseInt(count), exercises);
        }
    }

    @Test
    public void everyListedExerciseHasItsDemonstration() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // These are every array that Webone looks names up in: BulkyTwo's groups, the Lean days
        // and the Sixpack list.
        List<String[]> lists = new ArrayList<>(Arrays.asList(Webone.Groups));
        lists.addAll(Arrays.asList(LeanTwo.Days));
        lists.add(Sixpackone.Sixpack);
        for (String[] names : lists) {
            for (String name : names) {
                if (!name.isEmpty()) {
                    // AssetManager.open throws when the asset is missing, so a bad name fails with
                    // an exception rather than by the assertion. Blank entries are skipped because
                    // they name no exercise.
                    assertNotNull(name, context.getAssets().open(Webone.page(name).substring("file:///android_asset/".length())));
                }
            }
        }
    }
}
