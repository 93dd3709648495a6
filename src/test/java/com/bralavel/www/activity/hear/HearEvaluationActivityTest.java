/*
 * Tests the psychology quizzes, from the main screen's category tile through the quiz menu to each
 * of the 22 quizzes and the result screen. Views are looked up by resource name through
 * getIdentifier, so quiz n is driven by names such as "test07_ll_03" or "test07_img_03". A quiz's
 * option count is found by probing names until the lookup returns 0. Each submit must start
 * ResultActivity with the quiz number and a result text. That intent then builds the result
 * screen, whose cover is compared, by its centre pixel, with the quiz's entry in COVERS. Native
 * graphics mode gives decoded bitmaps real pixels to compare.
 */
package com.bralavel.www.activity.hear;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static com.bralavel.www.CategoryScreens.categoryTile;
import static com.bralavel.www.CategoryScreens.click;
import static com.bralavel.www.CategoryScreens.next;
import static com.bralavel.www.CategoryScreens.started;
import static com.bralavel.www.CategoryScreens.takeTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The psychology quizzes: category tile, quiz menu, quizzes 01..22 and their result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HearEvaluationActivityTest {

    /** The picture ResultActivity should show for quiz 1..22. */
    private static final int[] COVERS = {R.drawable.icon_test01, R.drawable.test02, R.drawable.test03,
            R.drawable.ic_icon_04, R.drawable.ic_icon_05, R.drawable.ic_icon_06, R.drawable.ic_icon_07,
            R.drawable.ic_icon_08, R.drawable.ic_icon_09, R.drawable.ic_icon_test10, R.drawable.ic_icon_test11,
            R.drawable.ic_icon_test12, R.drawable.ic_icon_test13, R.drawable.ic_icon_test14,
            R.drawable.ic_icon_test15, R.drawable.ic_icon_test16, R.drawable.ic_test17, R.drawable.ic_test18,
            R.drawable.ic_test19, R.drawable.ic_test20, R.drawable.ic_test21, R.drawable.ic_test22};

    @Test
    public void categoryTileOpensTheQuizList() throws Exception {
        MainActivity main = categoryTile("13900000801", R.id.category_img_evaluation);
        // The tile must start the quiz menu, whose title is then read from the shared title view.
        HearEvaluationActivity menu = next(main, HearEvaluationActivity.class);
        assertEquals("心理小测试", ((TextView) menu.findViewById(R.id.include_text_title)).getText().toString());
        Screens.settle();
    }

    /**
     * Every quiz: its tile opens it, an empty submit only toasts, a tap checks just that option,
     * each option has its own result (05's A and B share one), the last tap wins, and the result
     * screen shows that text with the quiz's own picture.
     */
    @Test
    public void everyQuizMarksOneOptionAndSendsItsResultWithItsPicture() throws Exception {
        takeTaps();
        // One menu instance is reused for all 22 quizzes. Each tile tap's intent is taken off its
        // queue before the next tap.
        HearEvaluationActivity menu = Robolectric.buildActivity(HearEvaluationActivity.class).setup().get();
        for (int n = 1; n <= 22; n++) {
            // n = 7 gives "test07". The tile name built on the next line is then
            // "hear_evaluation_img_07", and the started class must end in ".Test07Activity".
            String quizId = String.format("test%02d", n);
            click(menu.findViewById(id(menu, String.format("hear_evaluation_img_%02d", n))));
            Intent open = shadowOf(menu).getNextStartedActivity();
            assertTrue(quizId, open.getComponent().getClassName().endsWith(String.format(".Test%02dActivity", n)));
            // The quiz class is loaded by the name in the started intent, and built with that same
            // intent.
            @SuppressWarnings("unchecked")
            Activity quiz = Robolectric.buildActivity((Class<Activity>) Class.forName(open.getComponent().getClassName()), open)
                    .setup().get();

            // Clearing the toasts keeps an earlier quiz's toast from passing this quiz's check.
            ShadowToast.reset();
            click(quiz.findViewById(id(quiz, quizId + "_btn_submit")));
            assertEquals(quizId, "至少选择一道", ShadowToast.getTextOfLatestToast());
            // An empty submit must start nothing at all.
            assertNull(quizId, shadowOf(quiz).getNextStartedActivity());

            List<String> texts = new ArrayList<>();
            // getIdentifier returns 0 for an unknown name, and that ends the loop. A quiz with
            // four options stops when "_ll_05" is not found.
            for (int k = 1; id(quiz, String.format("%s_ll_%02d", quizId, k)) != 0; k++) {
                click(quiz.findViewById(id(quiz, String.format("%s_ll_%02d", quizId, k))));
                // After option k is tapped, every mark is checked: only mark k shows check_yes,
                // and all the others show check_no.
                for (int j = 1; id(quiz, String.format("%s_img_%02d", quizId, j)) != 0; j++) {
                    ImageView mark = quiz.findViewById(id(quiz, String.format("%s_img_%02d", quizId, j)));
                    assertEquals(quizId + " option " + k + " mark " + j,
                            j == k ? R.drawable.ic_icon_check_yes : R.drawable.ic_icon_check_no,
                            shadowOf(mark.getDrawable()).getCreatedFromResId());
                }
                Intent sent = submit(quiz, quizId);
                // The result carries the quiz number itself, 1 to 22, as its image type.
                assertEquals(quizId, n, sent.getIntExtra("key_result_image_type", 0));
                String text = sent.getStringExtra("key_result_data");
                // A text containing "null" fails as well, as do a missing text and an empty one.
                assertFalse(quizId + " option " + k, text == null || text.isEmpty() || text.contains("null"));
                texts.add(text);
            }
            // texts.size() is the option count. The set counts the distinct results, which must
            // match it, except for quiz 5, where two options share one result; so a quiz 05 with
            // four options gives three distinct texts.
            assertEquals(quizId, n == 5 ? texts.size() - 1 : texts.size(), new HashSet<>(texts).size());

            // back to option 1, then the last option: the result is the last option's
            click(quiz.findViewById(id(quiz, quizId + "_ll_01")));
            // texts.size() is the last option's number, so this tap comes after a tap on option 1
            // and must replace it.
            click(quiz.findViewById(id(quiz, String.format("%s_ll_%02d", quizId, texts.size()))));
            Intent sent = submit(quiz, quizId);
            assertEquals(quizId, texts.get(texts.size() - 1), sent.getStringExtra("key_result_data"));

            ResultActivity result = Robolectric.buildActivity(ResultActivity.class, sent).setup().get();
            assertEquals(quizId, texts.get(texts.size() - 1),
                    ((TextView) result.findViewById(R.id.result_text_data)).getText().toString());
            // The result screen hides the shared title view.
            assertEquals(View.GONE, result.findViewById(R.id.include_text_title).getVisibility());
            // COVERS is zero-based, so quiz n uses entry n - 1.
            assertCover(result, COVERS[n - 1]);
        }
    }

    private static Intent submit(Activity quiz, String quizId) {
        click(quiz.findViewById(id(quiz, quizId + "_btn_submit")));
        return started(quiz, ResultActivity.class);
    }

    private static int id(Activity activity, String name) {
        // The id is 0 when no resource of that name exists in the app's package.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Waits for Glide to show a picture of the colour of {@code drawable} in the result cover. */
    private static void assertCover(ResultActivity result, int drawable) throws InterruptedException {
        // The expected colour is the centre pixel of the decoded resource. One pixel is compared,
        // not whole bitmaps, since the shown picture may differ in size.
        Bitmap expected = BitmapFactory.decodeResource(result.getResources(), drawable);
        int colour = expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
        ImageView cover = result.findViewById(R.id.result_img_cover);
        Screens.until(() -> centre(cover.getDrawable()) == colour);
    }

    private static int centre(Drawable drawable) {
        // A drawable that is null or not yet a bitmap gives 0, so the wait goes on.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
