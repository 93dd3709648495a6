/*
 * Checks OrderCategoryActivity directly. It opens with the hear-order fragment visible, checking
 * the law radio button swaps in the law fragment, and checking hear swaps back. A CancelFragment
 * added by hand inflates its view. shown() idles the main looper first, so pending fragment
 * transactions have run before the visible fragment is read.
 */
package com.bralavel.www.activity;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.bralavel.www.R;
import com.bralavel.www.fragment.order.CancelFragment;
import com.bralavel.www.fragment.order.HearOrderFragment;
import com.bralavel.www.fragment.order.LawOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class OrderCategoryActivityTest {

    private static Fragment shown(OrderCategoryActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment that is not hidden, or null if none is added or all are
            // hidden.
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Nothing in the app starts these; they still start, switch and inflate. */
    @Test
    public void hearAndLawTabsSwitchAndCancelFragmentInflates() {
        OrderCategoryActivity activity = Robolectric.buildActivity(OrderCategoryActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HearOrderFragment);
        assertNotNull(activity.findViewById(R.id.hear_order_view_pager));

        ((RadioButton) activity.findViewById(R.id.order_category_rb_law)).setChecked(true);
        assertTrue(shown(activity) instanceof LawOrderFragment);
        assertNotNull(activity.findViewById(R.id.law_order_tab_layout));
        ((RadioButton) activity.findViewById(R.id.order_category_rb_hear)).setChecked(true);
        assertTrue(shown(activity) instanceof HearOrderFragment);

        CancelFragment cancel = new CancelFragment();
        // commitNow adds the fragment at once, so its view exists by the next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.order_category_fl_content, cancel).commitNow();
        assertNotNull(cancel.getView());
    }
}
