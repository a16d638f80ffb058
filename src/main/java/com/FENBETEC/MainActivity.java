/*
 * Swaps the menu screens in and out of the activity's content area. A menu id maps back to its
 * fragment class by subtracting FIRST_SCREEN and indexing SCREENS, so the id and the list position
 * must stay in step.
 */
package com.FENBETEC;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.FENBETEC.ui.sub_menu2.menu25Fragment;
import com.FENBETEC.ui.sub_menu2.menu26Fragment;
import com.FENBETEC.ui.sub_menu2.menu27Fragment;
import com.FENBETEC.ui.sub_menu2.menu28Fragment;
import com.FENBETEC.ui.sub_menu2.menu29Fragment;
import com.FENBETEC.ui.sub_menu2.menu30Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * The start: shows screen 25; the options menu offers screens 25 to 30, its item ids being the screen numbers.
 */
public class MainActivity extends FragmentActivity {

    private static final int FIRST_SCREEN = 25;
    /**
     * Index i holds the fragment for screen FIRST_SCREEN + i, so the order here decides which
     * class each menu item opens; for example, screen 27 is index 2.
     */
    private static final List<Class<? extends Fragment>> SCREENS = Arrays.asList(menu25Fragment.class,
            menu26Fragment.class, menu27Fragment.class, menu28Fragment.class, menu29Fragment.class,
            menu30Fragment.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager brings back the screen that was shown, and replacing
        // it with screen 25 would lose it.
        if (savedInstanceState == null) {
            show(FIRST_SCREEN);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.size(); i++) {
            menu.add(Menu.NONE, FIRST_SCREEN + i, i, "Screen " + (FIRST_SCREEN + i));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An id outside 25 to 30 gives an index outside SCREENS, and get throws.
        show(item.getItemId());
        return true;
    }

    private void show(int screen) {
        // replace removes the fragment already in the content area and adds a new instance of the
        // class, created with no arguments.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, SCREENS.get(screen - FIRST_SCREEN), null).commit();
    }
}
