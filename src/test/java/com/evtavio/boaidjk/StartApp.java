package com.evtavio.boaidjk;

import android.view.View;

import com.evtavio.boaidjk.activity.MainActivity;

import org.junit.Test;

/**
 * The start command (README): runs the app the way its host does. It starts the shop server
 * stand-in, launches the launcher activity MainActivity under Robolectric and prints what the
 * screen shows. Run it with `mvn -B test -Dtest=StartApp`; `mvn test` leaves it out.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.home_all);
        View noData = main.findViewById(R.id.no_data);
        waitFor(() -> home.getVisibility() == View.VISIBLE || noData.getVisibility() == View.VISIBLE);
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
