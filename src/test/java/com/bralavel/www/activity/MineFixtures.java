package com.bralavel.www.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.Screens;
import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test steps for the Mine tab's screens: orders set up through the app's Api, list rows, and the
 * host's part: the device's photos and camera app, and the user's answer to a permission dialog.
 */
public final class MineFixtures {

    private MineFixtures() {
    }

    /**
     * Static library state as a new app process has it, for each test and the next one: tests share
     * one JVM, and a click's debounce or the picker's double-tap guard would otherwise carry over.
     */
    public static class NewProcess extends ExternalResource {
        @Override
        protected void before() throws Exception {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }

        @Override
        protected void after() {
            // the last click's debounce ends
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps {@code view} once what ran before it has run (a click is ignored until the last one's debounce ends). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    static Api api() {
        return RetrofitManager.getInstance().getRetrofit().create(Api.class);
    }

    /** Places a counselling order and pays it, the gateway reporting the payment; returns its id. */
    static int paidOrder(int teacherId, int serviceId) throws Exception {
        int id = api().postOrderModel("hear", teacherId, serviceId, "14", "张三", "13800000000", "男", 30,
                "李四", "13900000000", "最近总是失眠", "1", 1).execute().body().getData().getId();
        return OrderFixtures.paid(id);
    }

    /** A paid order the counsellor took and the user completed; returns its id. */
    static int completedOrder(int teacherId, int serviceId) throws Exception {
        int id = paidOrder(teacherId, serviceId);
        BackendServer.acceptOrder(id);
        api().postCompleteOrder("hear", id).execute();
        return id;
    }

    /** A file as the backend serves it at {@code path}. */
    static byte[] served(String path) throws IOException {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url("https://api.app.example" + path).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** The row view at {@code position}, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The device's media store and a camera app, with one photo of colour {@code argb} taken earlier. */
    static void photos(int argb) throws Exception {
        Robolectric.setupContentProvider(Photos.class, "media");
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        png(app, uri, argb);
    }

    private static void png(Context context, Uri uri, int argb) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(argb);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** In the camera app that {@code host} opened: takes a photo of colour {@code argb} and returns it. */
    static void takePhoto(Activity host, int argb) throws Exception {
        Screens.idle(300);
        Intent capture = shadowOf(host).getNextStartedActivityForResult().intent;
        png(host, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), argb);
        shadowOf(host).receiveResult(capture, Activity.RESULT_OK, new Intent());
    }

    /** The photo dialog of {@code host}: taps 拍照 or 相册, not within the picker's double-tap guard time. */
    static void choosePhoto(Activity host, boolean camera) throws Exception {
        Screens.idle(700);
        ShadowDialog.getLatestDialog().findViewById(camera ? com.bralavel.www.R.id.dialog_picture_text_photograph
                : com.bralavel.www.R.id.dialog_picture_text_album).performClick();
    }

    /** The user allows, in the system's dialog, what {@code host} asks; nothing when it asks nothing. */
    public static void allow(Activity host) throws InterruptedException {
        answer(host, true);
    }

    /** The user refuses for good what {@code host} asks. */
    public static void deny(Activity host) throws InterruptedException {
        answer(host, false);
    }

    private static void answer(Activity host, boolean allow) throws InterruptedException {
        Screens.idle(300);
        ShadowActivity.IntentForResult asked = shadowOf(host).peekNextStartedActivityForResult();
        if (asked == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
            return;
        }
        shadowOf(host).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        if (allow) {
            shadowOf(host.getApplication()).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The centre colour of an image view's picture; 0 when it has none. */
    static int colour(ImageView view) {
        Drawable d = view.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(16, 16) : 0;
    }

    /** In the gallery that {@code host} opened: ticks the newest photo and confirms. */
    static void pickInGallery(Activity host) throws InterruptedException {
        Activity gallery = Robolectric.buildActivity(PictureSelectorSupporterActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        allow(gallery);
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        Screens.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.btnCheck).performClick();
        gallery.findViewById(R.id.ps_complete_select).performClick();
        Screens.until(gallery::isFinishing);
    }

    /** The media store of the device: the images a test put there, and those a camera app saves. */
    public static class Photos extends ContentProvider {
        static final List<File> sImages = new ArrayList<>();

        @Override
        public boolean onCreate() {
            sImages.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "mime_type"};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = sImages.size() - 1; i >= 0; i--) {
                File f = sImages.get(i);
                if (uri.getPathSegments().size() > 3 && ContentUris.parseId(uri) != i + 1) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case "_id": case "bucket_id": row[c] = i + 1; break;
                        case "_data": row[c] = f.getAbsolutePath(); break;
                        case "mime_type": row[c] = "image/png"; break;
                        case "width": case "height": row[c] = 32; break;
                        case "_size": row[c] = f.length(); break;
                        case "_display_name": row[c] = f.getName(); break;
                        case "bucket_display_name": row[c] = "Camera"; break;
                        case "date_added": row[c] = f.lastModified() / 1000; break;
                        default: row[c] = 0;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(getContext().getExternalFilesDir(null), "camera" + sImages.size() + ".png");
            sImages.add(file);
            Uri item = ContentUris.withAppendedId(uri, sImages.size());
            // streams through the resolver (a file descriptor can't be closed on this JVM)
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            resolver.registerInputStreamSupplier(item, () -> open(() -> new FileInputStream(file)));
            resolver.registerOutputStreamSupplier(item, () -> open(() -> new FileOutputStream(file)));
            return item;
        }

        private static <T> T open(Callable<T> stream) {
            try {
                return stream.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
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
}
