/*
 * Tests 心理小知识, whose 25 topics each open a list of picture URLs in SmallKnowledgeListActivity. The
 * first test reaches the screen from the category tile and checks that the second topic opens six
 * images, the first of which loads. The second opens the screen directly and clicks every topic.
 * It reads the URL list passed in each started intent and checks that none is empty and that no
 * URL appears twice across all topics.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.bralavel.www.CategoryScreens.categoryTile;
import static com.bralavel.www.CategoryScreens.next;
import static com.bralavel.www.CategoryScreens.row;
import static com.bralavel.www.CategoryScreens.rows;
import static com.bralavel.www.CategoryScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 心理小知识: the category tile's 25 topics, each opening its own pictures. */
@RunWith(RobolectricTestRunner.class)
public class SmallKnowledgeActivityTest {

    @Test
    public void topicOpensItsPictures() throws Exception {
        MainActivity main = categoryTile("13900000821", R.id.category_img_knowledge);
        SmallKnowledgeActivity topics = next(main, SmallKnowledgeActivity.class);
        assertEquals("心理小知识", ((TextView) topics.findViewById(R.id.include_text_title)).getText().toString());
        RecyclerView list = topics.findViewById(R.id.small_knowledge_rv_list);
        // The 25 rows are counted right after the screen opens, with no wait.
        assertEquals(25, rows(list));

        // Row 1 is the second topic, whose list has six pictures.
        row(list, 1).performClick();
        SmallKnowledgeListActivity pictures = next(topics, SmallKnowledgeListActivity.class);
        RecyclerView images = pictures.findViewById(R.id.small_knowledge_list_rv_image);
        assertEquals(6, rows(images));
        // Each row of the picture list is itself the ImageView.
        ImageView first = (ImageView) row(images, 0);
        Screens.until(() -> first.getDrawable() != null);
    }

    /** Every topic sends pictures of its own: none empty, none repeated, none shared with a topic opened before. */
    @Test
    public void eachTopicSendsOnlyItsOwnPictures() {
        // There is no sign-in and no backend start here; each URL list is read from the intent
        // that a topic click starts.
        SmallKnowledgeActivity topics = Robolectric.buildActivity(SmallKnowledgeActivity.class).setup().get();
        RecyclerView list = topics.findViewById(R.id.small_knowledge_rv_list);
        // One set spans all topics, so add returns false for a URL repeated within a topic or
        // shared with an earlier one.
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 25; i++) {
            row(list, i).performClick();
            Intent intent = started(topics, SmallKnowledgeListActivity.class);
            @SuppressWarnings("unchecked")
            List<String> urls = (List<String>) intent.getSerializableExtra("key_small_knowledge_list");
            // The failure message numbers topics from 1, so index 0 is reported as topic 1.
            assertTrue("topic " + (i + 1), !urls.isEmpty());
            for (String url : urls) {
                assertTrue("topic " + (i + 1) + " " + url, seen.add(url));
            }
        }
    }
}
