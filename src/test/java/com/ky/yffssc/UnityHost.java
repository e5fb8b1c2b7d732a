/*
 * Drives the activity in Robolectric as the game would. It starts the activity, asks for the net
 * service data, then plays each ad kind from the ads property in order. After each step it prints
 * the content frame's view tree, and once more after 61 s of looper time.
 */
package com.ky.yffssc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.maneger.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The example start, doing the Unity engine's and the game scripts' part:
 * {@code mvn -q test -Dtest=UnityHost -Dads=0,2,3,1}, with the stub net service running.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws InterruptedException {
        // Sends Android log output to the console, so ad callbacks print between the trees.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        show("started", activity);
        AdsManager.getGameDataFromNetService();
        // The fetch gets a fixed second of real time and is not otherwise awaited.
        Thread.sleep(1000);
        for (String kind : System.getProperty("ads", "").split(",")) {
            // Blank entries, such as those from an unset ads property, are skipped; an entry that
            // is not a number makes parseInt throw and fails the run.
            if (!kind.isBlank()) {
                activity.playAD(Integer.parseInt(kind.trim()));
                shadowOf(Looper.getMainLooper()).idle();
                show("ad kind " + kind.trim(), activity);
            }
        }
        // Moves the main looper's clock 61 s, so every delayed task due within that span runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        show("61 s later", activity);
    }

    private static void show(String step, UnityPlayerActivity activity) {
        System.out.println("== " + step + ": the content frame holds");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + " at " + view.getLeft() + ","
                + view.getTop() + " size " + view.getWidth() + "x" + view.getHeight());
        // Recurses into each child of a ViewGroup, indenting two more spaces per level.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
