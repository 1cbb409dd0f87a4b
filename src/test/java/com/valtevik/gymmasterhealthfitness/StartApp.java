/*
 * Finds the launcher through the package manager instead of naming a class, so it follows
 * whichever activity the manifest marks as the entry point. The activity is built through setup.
 * The main looper is then idled, so work that onCreate posted, such as the database read, has run
 * before anything is printed. The output is every TextView's text, depth first from the decor
 * view, followed by the whole Adspref map.
 */
package com.valtevik.gymmasterhealthfitness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: the launcher activity that the manifest names.
 * Prints the texts on its screen and what Adspref holds once the main looper has run. Not a test:
 * the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when no activity in the manifest has the launcher category, and the next
        // line then throws NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.getSimpleName() + ":");
        print(screen.getWindow().getDecorView());
        System.out.println("Adspref: " + context.getSharedPreferences("Adspref", Context.MODE_PRIVATE).getAll());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
