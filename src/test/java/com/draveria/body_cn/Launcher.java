package com.draveria.body_cn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host, Robolectric: does the phone launcher's part, opening BodyActivity,
 * and prints what the main screen shows. Run with `mvn -B -q test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
    @Test
    public void start()
    {
        BodyActivity main = Screens.openMain();
        System.out.println(main.getTitle());
        for (int id : new int[] { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4 })
        {
            System.out.print(Screens.text(main, id) + " ");
        }
        System.out.println();
    }
}
