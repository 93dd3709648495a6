/*
 * Drives the document-upload screen end to end under Robolectric. A fake media-store provider,
 * registered under the MediaStore authority, serves album photos and receives camera shots, and
 * the real picker activity is built from the intent the screen starts. Each upload test signs in,
 * opens the screen for programme 15, picks or shoots a photo into the first slot, and waits until
 * the slot shows the served image and the next slot opens. The before-each step clears the
 * provider's static photo list and the picker's double-tap clock, so no test sees photos left by
 * another. Other cases cover the submit checks and closing the screen while an upload is still in
 * flight.
 */
package com.bralavel.www.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.bralavel.www.CourseScreens.click;
import static com.bralavel.www.CourseScreens.row;
import static com.bralavel.www.CourseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataUpLoadActivityTest {

    /** The device's media store (the host's part): photos kept as files in the app's cache. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Shared by the provider and the tests: a photo's id is its index plus one, and insert
         * appends the file a camera shot will go to. It is cleared before each test.
         */
        static final List<File> sPhotos = new ArrayList<>();
        /**
         * Column set used when the caller gives no projection. The values in query follow this
         * same order, so a new column needs a value at the same position; row.add by name fills
         * only the columns the cursor actually has.
         */
        private static final String[] COLUMNS = {"_id", "_data", "mime_type", "_display_name", "_size", "width",
                "height", "bucket_id", "bucket_display_name", "date_added", "date_modified", "orientation", "duration"};

        /** Writes a photo of a few KB to {@code file}. */
        static void shoot(File file) throws IOException {
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    // Every pixel differs, with red from x, green from y and blue from x*y, so the
                    // JPEG has real content; e.g. x=1, y=2 gives 0xFF040802.
                    bitmap.setPixel(x, y, 0xFF000000 | x << 18 | y << 10 | (x * y & 0xFF));
                }
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Honours the caller's projection if there is one, else uses the full column set.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
            // the picker pages by "limit n offset m": every photo is on the first page
            if (args != null && String.valueOf(args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)).matches(".*offset [1-9].*")) {
                return cursor;
            }
            for (int i = 0; i < sPhotos.size(); i++) {
                File photo = sPhotos.get(i);
                MatrixCursor.RowBuilder row = cursor.newRow();
                // The id is index+1 so it matches the uri segment openFile decodes. Dates are in
                // seconds, and every photo sits in the same bucket.
                Object[] values = {i + 1, photo.getPath(), "image/jpeg", photo.getName(), photo.length(), 64, 64, 1,
                        "Camera", photo.lastModified() / 1000, photo.lastModified() / 1000, 0, 0};
                for (int c = 0; c < COLUMNS.length; c++) {
                    row.add(COLUMNS[c], values[c]);
                }
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The older overload passes no args bundle, so it always returns every photo.
            return query(uri, projection, (Bundle) null, null);
        }

        /** A new entry for the camera to write its shot to. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file is only named here; it exists once the test writes it with shoot. The new
            // size is the id appended to the uri, so the first shot gets shot0.jpg and id 1.
            sPhotos.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + sPhotos.size() + ".jpg"));
            return Uri.withAppendedPath(uri, String.valueOf(sPhotos.size()));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Maps the uri's last segment back to the list: id 1 opens index 0. An id past the end
            // throws IndexOutOfBoundsException.
            return ParcelFileDescriptor.open(sPhotos.get(Integer.parseInt(uri.getLastPathSegment()) - 1),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void device() throws Exception {
        // a fresh process: the picker's guard against double taps saw no tap in its last 600 ms
        Field lastTap = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, SystemClock.elapsedRealtime() - 600);
        DeviceMedia.sPhotos.clear();
        // Registers the fake provider under the media-store authority, so MediaStore queries and
        // inserts reach it.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // the user allows the camera and the photos
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Builds the upload screen as programme 15's details row opens it. */
    private static ActivityController<DataUpLoadActivity> screen(String mobile) throws Exception {
        Screens.signIn(mobile);
        // Tells the screen which programme the upload belongs to.
        Intent intent = new Intent().putExtra("key_group_company_id", 15);
        return Robolectric.buildActivity(DataUpLoadActivity.class, intent).setup();
    }

    private static DataUpLoadActivity open() throws Exception {
        return screen("13800000076").get();
    }

    /** Puts one photo in the album, opens it from the first slot and ticks the photo. */
    private static Activity albumWithPhotoTicked(DataUpLoadActivity activity) throws Exception {
        // Opening the album only records a started intent. The test builds the picker activity
        // itself from that intent, since Robolectric launches nothing on its own.
        choose(activity.mImgPic01, R.id.dialog_picture_text_album);
        Intent pickerIntent = shadowOf(activity).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(
                Class.forName(pickerIntent.getComponent().getClassName()).asSubclass(Activity.class), pickerIntent).setup().get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // the camera tile, then the photo
        Screens.until(() -> rows(grid) == 2);
        // Ticks the photo at adapter position 1, after the camera tile at 0.
        row(grid, 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        return picker;
    }

    /** Taps {@code slot} and then {@code choice} (拍照 or 相册) in the dialog. */
    private static void choose(View slot, int choice) throws Exception {
        click(slot);
        // Relies on the slot tap having just shown the choice dialog, so the latest dialog is that
        // one.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // Gives the choice's follow-up work 100 ms to run before the caller looks at what it
        // started.
        Screens.idle(100);
    }

    /** Waits until the picked photo is uploaded: the slot shows it as served back, the next slot opens. */
    private static void uploaded(ImageView slot, ImageView next) throws InterruptedException {
        // Keeps the slot's drawable from before the upload. The wait needs a different
        // BitmapDrawable, so the placeholder alone never satisfies it.
        Drawable empty = slot.getDrawable();
        Screens.until(() -> next.getVisibility() == View.VISIBLE
                && slot.getDrawable() instanceof BitmapDrawable && slot.getDrawable() != empty);
    }

    @Test
    public void albumPhotoIsUploadedAndSubmittedWithTheDescription() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.jpg");
        DeviceMedia.shoot(photo);
        DeviceMedia.sPhotos.add(photo);
        DataUpLoadActivity activity = open();

        // Confirming the selection hands the photo back to the screen, which uploads it for the
        // first slot.
        albumWithPhotoTicked(activity).findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        uploaded(activity.mImgPic01, activity.mImgPic02);

        activity.mEditTextDesc.setText("第一次团体辅导的签到表");
        click(activity.mBtnSubmit);
        // With both a description and a photo present, submit passes its checks; the result toast
        // follows a backend reply, hence the wait.
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cameraShotGoesToTheTappedSlot() throws Exception {
        // the device's camera app
        ResolveInfo camera = new ResolveInfo();
        // Registers a camera activity so the image-capture intent resolves; otherwise the screen
        // would have nothing to start.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        DataUpLoadActivity activity = open();

        choose(activity.mImgPic01, R.id.dialog_picture_text_photograph);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(capture);
        // The output uri comes from the fake provider's insert, so its last segment is the new
        // photo's id.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the shot into the file that insert reserved, as a camera would before returning.
        DeviceMedia.shoot(DeviceMedia.sPhotos.get(Integer.parseInt(output.getLastPathSegment()) - 1));
        // Delivers RESULT_OK with an empty data intent, so the screen has to read the photo from
        // the output uri.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        uploaded(activity.mImgPic01, activity.mImgPic02);
        // Only the next slot opens; the one after it stays hidden.
        assertEquals(View.GONE, activity.mImgPic03.getVisibility());
    }

    @Test
    public void submitNeedsADescriptionAndAPhoto() throws Exception {
        DataUpLoadActivity activity = open();
        // The description is checked first; the photo check is reached only once text is present.
        click(activity.mBtnSubmit);
        assertEquals("请填写资料内容", ShadowToast.getTextOfLatestToast());

        activity.mEditTextDesc.setText("作业");
        click(activity.mBtnSubmit);
        assertEquals("必须上传一张图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWhileAPhotoUploadsDropsTheUpload() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0002.jpg");
        DeviceMedia.shoot(photo);
        DeviceMedia.sPhotos.add(photo);
        ActivityController<DataUpLoadActivity> screen = screen("13900000905");
        Activity picker = albumWithPhotoTicked(screen.get());
        // Inside answersHeld the upload stays in flight, so the wait dialog is still up when the
        // screen is torn down.
        Screens.answersHeld(() -> {
            picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
            Screens.until(() -> Screens.waitDialog() != null && Screens.waitDialog().isShowing());
            // Destroying the screen must dismiss its wait dialog, and this is checked before any
            // answer is released.
            screen.pause().stop().destroy();
            assertFalse(Screens.waitDialog().isShowing());
        });
        // Lets the released answer be handled after the screen is gone, while still inside the
        // test.
        Screens.settle();
    }
}
