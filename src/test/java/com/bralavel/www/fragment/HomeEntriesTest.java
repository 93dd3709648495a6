/*
 * Signs a test user in, opens the main screen and taps every entry on the home fragment, checking
 * which activity each one starts and which extras it carries. The category tiles sit in two nested
 * grids inside the category list: row 0 holds the hear grid and row 1 the law grid. The helpers
 * tile, group and banner each tap one entry and read the started intent back through ConsultUi's
 * started. The banner and the classroom entries are checked only after the tiles, and the test
 * settles at the end.
 */
package com.bralavel.www.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.FamilyActivity;
import com.bralavel.www.activity.SearchActivity;
import com.bralavel.www.activity.VideoDetailsActivity;
import com.bralavel.www.activity.WebViewActivity;
import com.bralavel.www.activity.hear.GroupCounselingActivity;
import com.bralavel.www.activity.hear.HearAssistanceActivity;
import com.bralavel.www.activity.hear.IndividualCaseActivity;
import com.bralavel.www.activity.hear.KnowledgeZoneActivity;
import com.bralavel.www.activity.law.LawAssistanceActivity;
import com.bralavel.www.activity.law.LawIndividualCaseActivity;
import com.bralavel.www.activity.law.LawKnowledgeZoneActivity;
import com.bralavel.www.activity.law.LawMaritalPropertyActivity;
import com.bralavel.www.live.HearLiveActivity;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.ConsultUi.click;
import static com.bralavel.www.ConsultUi.row;
import static com.bralavel.www.ConsultUi.started;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    @Test
    public void entriesOpenTheirScreensWithTheirExtras() throws Exception {
        Screens.signIn("13800005101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        // An effectively final copy, so the lambda below can capture it; home itself is reassigned
        // inside the loop.
        HomeFragment h = home;
        // Polls until the banner has an adapter, and only then are the category rows read.
        Screens.until(() -> h.mBanner.getAdapter() != null);

        // category tiles: the hear row holds 14..18, the law row 19..23
        RecyclerView hear = row(h.mRvCategoryList, 0).findViewById(R.id.item_home_hear_rv_list);
        RecyclerView law = row(h.mRvCategoryList, 1).findViewById(R.id.item_home_law_rv_list);
        // Positions 0, 2 and 4 of each grid pass the category id and type as strings and are
        // checked by tile. Position 1 passes the id as an int. Position 3 is checked by group.
        tile(main, hear, 0, HearAssistanceActivity.class, "14", "心理援助");
        row(hear, 1).performClick();
        // getIntExtra gives the default 0 when the extra was put as a string, so this also checks
        // that the knowledge zone receives an int id.
        assertEquals(15, started(main, KnowledgeZoneActivity.class).getIntExtra("key_category_id", 0));
        tile(main, hear, 2, IndividualCaseActivity.class, "16", "个案咨询");
        group(main, hear, 17, "hear");
        tile(main, hear, 4, FamilyActivity.class, "18", "家庭婚恋");
        tile(main, law, 0, LawAssistanceActivity.class, "19", "法律援助");
        row(law, 1).performClick();
        assertEquals(20, started(main, LawKnowledgeZoneActivity.class).getIntExtra("key_category_id", 0));
        tile(main, law, 2, LawIndividualCaseActivity.class, "21", "个案咨询");
        group(main, law, 22, "law");
        tile(main, law, 4, LawMaritalPropertyActivity.class, "23", "婚姻财产");

        // banner 1 is a video (jtype 1, url "416"), banner 3 a web page (jtype 3)
        banner(h, 0);
        Intent video = started(main, VideoDetailsActivity.class);
        // 416 is the first banner's url string, which the video screen receives as an int id.
        assertEquals(416, video.getIntExtra("key_knowled_id", 0));
        assertEquals(3, video.getIntExtra("key_gone_type", 0));
        banner(h, 2);
        Intent web = started(main, WebViewActivity.class);
        assertEquals("关于我们", web.getStringExtra("key_title_name"));
        assertEquals("https://api.app.example/pages/about.html", web.getStringExtra("key_web_view_url"));

        // classroom entries and the search bar
        click(h.mImgConsultantClassroom);
        assertEquals("心理直播课堂", started(main, HearLiveActivity.class).getStringExtra("key_title_name"));
        click(h.mTextLawClassroom);
        assertEquals("法律直播课堂", started(main, HearLiveActivity.class).getStringExtra("key_title_name"));
        click(h.mLayoutSearch);
        started(main, SearchActivity.class);
        Screens.settle();
    }

    /**
     * Taps the grid row at position and asserts that the started screen got categoryId and
     * categoryType as string extras. A missing extra reads as null and fails the compare.
     */
    private static void tile(MainActivity main, RecyclerView grid, int position, Class<? extends Activity> screen,
                             String categoryId, String categoryType) {
        row(grid, position).performClick();
        Intent intent = started(main, screen);
        assertEquals(categoryId, intent.getStringExtra("key_category_id"));
        assertEquals(categoryType, intent.getStringExtra("key_category_type"));
    }

    /** The fourth tile of a row is its group counselling. */
    private static void group(MainActivity main, RecyclerView grid, int categoryId, String modelType) {
        // Unlike tile, this helper reads the category id as an int, and key_model_type tells the
        // hear grid ("hear") from the law grid ("law").
        row(grid, 3).performClick();
        Intent intent = started(main, GroupCounselingActivity.class);
        assertEquals(categoryId, intent.getIntExtra("key_category_id", 0));
        assertEquals(modelType, intent.getStringExtra("key_model_type"));
    }

    /** Taps a banner page that shows banner {@code index}. */
    @SuppressWarnings("unchecked")
    private static void banner(HomeFragment home, int index) {
        BannerAdapter<Object, RecyclerView.ViewHolder> adapter = (BannerAdapter<Object, RecyclerView.ViewHolder>) home.mBanner.getAdapter();
        // The banner adapter can hold more pages than banners so that it can loop. Each page
        // position is therefore mapped back with getRealPosition until one of them shows the
        // wanted banner.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (adapter.getRealPosition(position) == index) {
                // Builds and binds a fresh page instead of looking for one on screen, so the tap
                // works whichever page the banner is showing. The ViewPager2's first child is its
                // internal RecyclerView, which serves as the parent.
                RecyclerView.ViewHolder page = adapter.createViewHolder((RecyclerView) home.mBanner.getViewPager2().getChildAt(0), 0);
                adapter.bindViewHolder(page, position);
                page.itemView.performClick();
                return;
            }
        }
        // Reached only when no page maps to index, for example index 3 when the banner has three
        // real items.
        throw new AssertionError("no banner " + index);
    }
}
