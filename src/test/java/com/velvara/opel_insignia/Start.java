package com.velvara.opel_insignia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, as Android starts it; not a test (surefire's run leaves it
 * out), run by the README's start command. It starts the launcher activity, lets the splash delay
 * pass, starts the MainActivity that the splash asked for and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts the app from its launcher intent; returns the main screen once the splash has ended. */
    static MainActivity launch() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = null;
        // This allows up to 100 rounds of 50 ms, five seconds in all, for the splash delay to pass
        // and the next activity to start.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The splash must have finished itself; having started an activity is not enough.
        if (!splash.isFinishing())
            throw new IllegalStateException("the splash screen did not end");
        // MainActivity is built from the intent the splash sent, so its action and extras reach
        // it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        // The main screen's web page is held under this tag.
        WebFragment page = (WebFragment) main.getFragmentManager().findFragmentByTag("FragmentWebInteractive");
        System.out.println("Title:  " + main.getTitle());
        System.out.println("Page:   " + page.getUrl());
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++)
            System.out.println("Drawer: " + drawer.getItem(i).getTitle()
                    + (drawer.getItem(i).isChecked() ? " (checked)" : ""));
    }
}
