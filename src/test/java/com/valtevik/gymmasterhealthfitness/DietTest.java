/*
 * Checks the diet screens under Robolectric with ProgramsTest's helpers. rows draws every row
 * through the adapter, tap clicks one and returns the intent it started or null, and start builds
 * an activity through setup. The tests check three things: DietOne opens DietTwo with the tapped
 * plan, each DietTwo meal row sends its own text and an index past the banner rows, and Dietpic
 * shows the text and image it is given.
 */
package com.valtevik.gymmasterhealthfitness;

import static com.valtevik.gymmasterhealthfitness.ProgramsTest.rows;
import static com.valtevik.gymmasterhealthfitness.ProgramsTest.start;
import static com.valtevik.gymmasterhealthfitness.ProgramsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DietTest {

    @Test
    public void dietOneListsThePlansAndOpensTheTappedOne() {
        DietOne screen = start(DietOne.class, null);
        // Nothing is stored in Adspref in this class, so the banner row's unit id is empty and the
        // row reads just "ad ".
        assertEquals(Arrays.asList("Bulk", "Lean + Six-pack", "ad "), rows(screen.list));
        Intent intent = tap(screen, screen.list, 1);
        assertEquals(DietTwo.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        // Row 2 is the banner, so the tap starts no activity.
        assertNull(tap(screen, screen.list, 2));
    }

    @Test
    public void dietTwoOpensThePictureOfTheTappedMeal() {
        DietTwo screen = start(DietTwo.class, null);
        assertEquals("Bulk", screen.getSupportActionBar().getTitle());
        // A null intent means no "position" extra, which selects the Bulk plan. Row 9 gives curpos
        // 6, three less, because three banner rows lie above it.
        Intent intent = tap(screen, screen.list, 9);
        assertEquals(Dietpic.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("prevpos", -1));
        assertEquals(6, intent.getIntExtra("curpos", -1));
        assertEquals("4 pm Green Tea", intent.getStringExtra("text"));
    }

    /** In both plans a tap on any meal row sends that row's meal, past the banner rows, and a banner row opens nothing. */
    @Test
    public void everyMealRowSendsItsOwnMeal() {
        for (int plan = 0; plan < 2; plan++) {
            DietTwo screen = start(DietTwo.class, new Intent().putExtra("position", plan));
            List<String> rows = rows(screen.list);
            for (int row = 0; row < rows.size(); row++) {
                if (!rows.get(row).startsWith("ad ")) {
                    Intent intent = tap(screen, screen.list, row);
                    assertEquals(rows.get(row), intent.getStringExtra("text"));
                    String[] meals = plan == 0 ? screen.Bulk : screen.Lean;
                    // prevpos is not checked here; curpos alone must find the row's text in that
                    // plan's array.
                    assertEquals(rows.get(row), meals[intent.getIntExtra("curpos", -1)]);
                } else {
                    assertNull(tap(screen, screen.list, row));
                }
            }
        }
    }

    @Test
    public void dietpicShowsTheMealOfThePlan() {
        // prevpos 1 with curpos 11 selects a meal of the second plan. The image is checked by the
        // resource it was created from.
        Dietpic screen = start(Dietpic.class, new Intent().putExtra("prevpos", 1).putExtra("curpos", 11)
                .putExtra("text", "6 pm Cocunut Water"));
        assertEquals("6 pm Cocunut Water", ((TextView) screen.findViewById(R.id.pictext)).getText().toString());
        ImageView pic = screen.findViewById(R.id.pic);
        assertEquals(R.mipmap.cocunutwater, shadowOf(pic.getDrawable()).getCreatedFromResId());
    }
}
