/*
 * Checks the start screen and the way ad ids get from the database into Adspref. A test can point
 * the system property firebase.database.url at its own JSON file. The DatabaseReference shown here
 * reads the document through java.net.URL, so a file: URI works. Its reads are posted to the main
 * looper, so tests that call FirebaseValueWrite themselves must idle it before checking Adspref.
 */
package com.valtevik.gymmasterhealthfitness;

import static com.valtevik.gymmasterhealthfitness.ProgramsTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Captured when the test class is instantiated. System.setProperty throws on a null value, so
     * restoreDatabase expects the property to be set when the run starts.
     */
    private final String database = System.getProperty("firebase.database.url");

    @After
    public void restoreDatabase() {
        System.setProperty("firebase.database.url", database);
    }

    private SharedPreferences adspref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Adspref", Context.MODE_PRIVATE);
    }

    @Test
    public void startLoadsTheAdIdsAndEachButtonOpensItsScreen() {
        MainActivity screen = start(MainActivity.class, null);
        // These are the ids under node "GymMaster" of the document that the property names at the
        // start of the run.
        assertEquals("ca-app-pub-3940256099942544/6300978111", adspref().getString("banner", ""));
        assertEquals("ca-app-pub-3940256099942544~3347511713", adspref().getString("appid", ""));
        assertEquals("ca-app-pub-3940256099942544/5224354917", adspref().getString("video", ""));
        assertEquals("ca-app-pub-3940256099942544/1033173712", adspref().getString("interstitial", ""));

        int[] buttons = {R.id.bulkbutton, R.id.leanbutton, R.id.sixpackbutton, R.id.dietbutton, R.id.privacybutton, R.id.aboutbutton};
        List<Class<? extends Activity>> screens = Arrays.asList(Bulkyone.class, LeanOne.class, Sixpackone.class,
                DietOne.class, viewweb.class, ViewText.class);
        Intent[] intents = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent of its own click.
            screen.findViewById(buttons[i]).performClick();
            intents[i] = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), intents[i].getComponent().getClassName());
            // Starting the target with that intent shows that each screen comes up with those
            // extras.
            start(screens.get(i), intents[i]);
        }
        assertEquals("Privacy Policy", intents[4].getStringExtra("Actname"));
        assertEquals("About", intents[5].getStringExtra("Actname"));
        assertEquals(screen.getString(R.string.about_text), intents[5].getStringExtra("desctext"));
    }

    @Test
    public void theDatabaseNodeOfTheAppLandsInAdspref() throws Exception {
        File document = File.createTempFile("database", ".json");
        // The document holds only node "Other", which has no video key.
        Files.write(document.toPath(), "{\"Other\":{\"Banner_ID\":\"b2\",\"APP_ID\":\"a2\",\"Interstial_ID\":\"i2\"}}".getBytes());
        System.setProperty("firebase.database.url", document.toURI().toString());
        new FirebaseAdsValueget(RuntimeEnvironment.getApplication()).FirebaseValueWrite("Other");
        // This runs the posted read; without it Adspref would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b2", adspref().getString("banner", ""));
        assertEquals("a2", adspref().getString("appid", ""));
        assertEquals("i2", adspref().getString("interstitial", ""));
        // A key missing from the node is written as the text "null" rather than left out, so a
        // reader's default "" does not apply.
        assertEquals("null", adspref().getString("video", ""));
    }

    @Test
    public void anUnreadableDatabaseLeavesAdsprefAsItWas() {
        adspref().edit().putString("banner", "kept").commit();
        // A file that does not exist makes the read fail. The listener then gets onCancelled and
        // writes nothing.
        System.setProperty("firebase.database.url", new File("missing.json").toURI().toString());
        new FirebaseAdsValueget(RuntimeEnvironment.getApplication()).FirebaseValueWrite("GymMaster");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kept", adspref().getString("banner", ""));
        // appid was never set, so getting its default shows that nothing was written.
        assertEquals("", adspref().getString("appid", ""));
    }
}
