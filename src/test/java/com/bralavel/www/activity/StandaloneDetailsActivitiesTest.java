/*
 * Starts three detail screens directly with the extras or built-in content their code uses,
 * because nothing in the app launches them. The audio screen shows the title from its extras and
 * hides the shared title bar. The article and content screens need no extras, and their back
 * layouts finish the activity.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.bralavel.www.CourseScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AudioDetailsActivity, CategoryArticleActivity and ContentDetailsActivity: registered, started by nothing. */
@RunWith(RobolectricTestRunner.class)
public class StandaloneDetailsActivitiesTest {

    @Test
    public void eachShowsWhatItsExtrasAndCodeGive() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioDetailsActivity.class)
                .putExtra("key_knowled_id", 3211)
                .putExtra("key_knowled_title", "放松身体")
                .putExtra("key_audio_cover", "/uploads/course/321.png");
        // setup runs create, start and resume, so the extras have been read into the views before
        // the checks.
        AudioDetailsActivity audio = Robolectric.buildActivity(AudioDetailsActivity.class, intent).setup().get();
        assertEquals("放松身体", audio.mTextAudioTitle.getText().toString());
        assertEquals(View.GONE, audio.mTextTitle.getVisibility());

        CategoryArticleActivity article = Robolectric.buildActivity(CategoryArticleActivity.class).setup().get();
        // Only the opening of the article text is compared, so the rest of the built-in text can
        // differ.
        assertTrue(article.mTextView.getText().toString().startsWith("怎么才能让我们的教师幸福地从教"));
        click(article.mLayoutBack);
        // Clicking the back layout finishes the activity rather than starting another one.
        assertTrue(article.isFinishing());

        ContentDetailsActivity content = Robolectric.buildActivity(ContentDetailsActivity.class).setup().get();
        assertEquals(View.GONE, content.mTextTitle.getVisibility());
        click(content.mLayoutBack);
        assertTrue(content.isFinishing());
    }
}
