/*
 * Starts the two static pages with the extras that MainActivity sends. It checks the heading, the
 * body, and that the back arrow finishes the activity. viewweb's body is a WebView, read through
 * Robolectric's shadow as the last URL loaded; ViewText's body is plain text from "desctext".
 */
package com.valtevik.gymmasterhealthfitness;

import static com.valtevik.gymmasterhealthfitness.ProgramsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void viewwebShowsThePrivacyPageAndGoesBack() {
        viewweb screen = start(viewweb.class, new Intent().putExtra("Actname", "Privacy Policy"));
        assertEquals("Privacy Policy", ((TextView) screen.findViewById(R.id.Titleprivacy)).getText().toString());
        assertEquals("http://policy.example/privacy-policy/",
                shadowOf((WebView) screen.findViewById(R.id.privacytext)).getLastLoadedUrl());
        screen.findViewById(R.id.backprivacy).performClick();
        // isFinishing turns true once finish() has run, so it shows that the back arrow's listener
        // called it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void viewTextShowsItsExtrasAndGoesBack() {
        ViewText screen = start(ViewText.class, new Intent().putExtra("Actname", "About").putExtra("desctext", "Text"));
        assertEquals("About", ((TextView) screen.findViewById(R.id.Title)).getText().toString());
        assertEquals("Text", ((TextView) screen.findViewById(R.id.descText)).getText().toString());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
