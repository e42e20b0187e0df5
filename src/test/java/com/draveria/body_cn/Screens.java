package com.draveria.body_cn;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** What the tests do as a person would: press a button with a finger, read a field, follow a button. */
final class Screens
{
    private Screens() {}

    static BodyActivity openMain()
    {
        return Robolectric.buildActivity(BodyActivity.class).setup().get();
    }

    /** Presses the view as a finger does: down, then up. */
    static void press(Activity screen, int id)
    {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
        {
            MotionEvent event = MotionEvent.obtain(now, now, action, 0, 0, 0);
            screen.findViewById(id).dispatchTouchEvent(event);
            event.recycle();
        }
    }

    static String text(Activity screen, int id)
    {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Presses a button of the main screen and opens the screen it starts, with its Intent. */
    static Activity follow(BodyActivity main, int button) throws ClassNotFoundException
    {
        press(main, button);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
