/*
 * Checks the server for a newer client build and, if its version code is higher than the installed
 * one, offers to download and install the package. updateApp posts the request, parses the reply
 * into an UpdateVersion, reports the outcome to the listener and opens the update dialog.
 * createUpdateDialog builds that dialog and also creates the shared progress dialog. Its update
 * button calls downloadApk, which asks for permissions, downloads into the app's external files
 * folder while moving the progress bar, and then hands the file to installApk. downloadApk
 * therefore relies on createUpdateDialog having run first, because the progress dialog is created
 * there.
 */
package com.bralavel.www.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.bean.UpdateVersion;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateHelper {

    /**
     * Used for the package lookup, the dialogs, the permission request, the download folder and
     * launching the installer.
     */
    private Context      mContext;
    private DialogView   mUpdateView;
    private TextView     tv_update_name;
    private TextView     tv_update_content;
    private TextView     tv_update_update;
    private TextView     tv_update_close;
    /**
     * Created by initProgress when the update dialog is built. downloadApk shows it only if it is
     * non-null, and the download callbacks advance it and dismiss it.
     */
    private ProgressDialog mProgressDialog;

    public UpdateHelper(Context context) {
        this.mContext = context;
    }

    /**
     * The listener may be null. It gets false on a network error or when the body or package
     * lookup throws, and true or false on code 1. When the server code is not 1 it gets no call at
     * all, and only a toast with the server message is shown.
     */
    public void updateApp(OnUpdateAppListener mOnUpdateAppListener){
        OkHttpUtils.post()
                .url("https://api.app.example/api/common/updateApp")
                .addParams("appType", "client")
                .addParams("type", "androidYs")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mOnUpdateAppListener!=null){
                    mOnUpdateAppListener.OnUpdate(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when "code" is absent, so a reply without it takes the toast
                    // branch.
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code==1){
                        JSONObject data = jsonObject.optJSONObject("data");
                        UpdateVersion mUpdateVersion = new UpdateVersion();
                        mUpdateVersion.versionName = data.optString("versionName");
                        mUpdateVersion.versionCode = data.optInt("versionCode");
                        mUpdateVersion.content = data.optString("content");
                        mUpdateVersion.androidLinkYs = data.optString("androidLinkYs");
                        mUpdateVersion.type = data.optString("type");
                        mUpdateVersion.appType = data.optString("appType");

                        // Installed version code. For example, a server value of 12 against an
                        // installed 11 reports true and opens the dialog, while 12 against 12
                        // reports false and shows nothing.
                        int versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
                        if (mOnUpdateAppListener!=null){
                            mOnUpdateAppListener.OnUpdate(mUpdateVersion.getVersionCode()>versionCode?true:false);
                        }
                        if (mUpdateVersion.getVersionCode()>versionCode){
                            createUpdateDialog(mUpdateVersion);
                        }
                    }else {
                        ToastUtils.show(msg);
                    }

                } catch (JSONException | PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    if (mOnUpdateAppListener!=null){
                        mOnUpdateAppListener.OnUpdate(false);
                    }
                }
            }
        });
    }

    /**
     * Builds fresh views each time it is called. Update hides the dialog and starts the download;
     * close only hides it. The progress dialog is prepared here so it already exists before the
     * update button can be tapped.
     */
    private void createUpdateDialog(final UpdateVersion mUpdateVersion){
        mUpdateView = DialogManager.getInstance().initView(mContext, R.layout.update_dialog);
        tv_update_name = mUpdateView.findViewById(R.id.tv_update_name);
        tv_update_content = mUpdateView.findViewById(R.id.tv_update_content);
        tv_update_update = mUpdateView.findViewById(R.id.tv_update_update);
        tv_update_close = mUpdateView.findViewById(R.id.tv_update_close);
        tv_update_name.setText(mUpdateVersion.getVersionName());
        tv_update_content.setText(mUpdateVersion.getContent());
        tv_update_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mUpdateView);
                downloadApk(mUpdateVersion);
            }
        });
        tv_update_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mUpdateView);
            }
        });
        DialogManager.getInstance().show(mUpdateView);
        initProgress();
    }

    /**
     * The horizontal style shows setProgress values as a bar against the default maximum of 100.
     * Because it cannot be cancelled, it stays up until the success or failure callback dismisses
     * it.
     */
    private void initProgress(){
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
    }



    /**
     * Returns silently when the server gave no download link. The download starts only when all
     * three permissions are granted together.
     */
    private void downloadApk(UpdateVersion mUpdateVersion) {
        if (TextUtils.isEmpty(mUpdateVersion.getAndroidLinkYs())) return;
        XXPermissions.with(mContext)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.REQUEST_INSTALL_PACKAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the requested permissions were granted,
                        // so nothing is downloaded.
                        if (all) {
                            ToastUtils.show("开始下载");
                            // The app's own external files folder, which other apps can't write
                            // to and which the file provider shares for the install.
                            File file = mContext.getExternalFilesDir(null);
                            // Creates the folder, including any parent folders, when it is
                            // missing.
                            if (!file.exists()){
                                //如果不存在，那就建立这个文件夹
                                file.mkdirs();
                            }
                            // The timestamp name gives each download its own file instead of
                            // overwriting an earlier one.
                            String path = file + "/" + System.currentTimeMillis() + ".apk";
                            if (mProgressDialog!=null){
                                mProgressDialog.show();
                            }
                            // The link is treated as a path relative to the API host; UrlUtils
                            // prefixes the host, so a link such as "/files/app.apk" becomes an
                            // absolute URL.
                            HttpManager.getInstance().download(UrlUtils.getCoverPath(mUpdateVersion.getAndroidLinkYs())
                                    , path, new HttpManager.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(String path) {
                                    // Closes the progress bar before the installer screen opens.
                                    mProgressDialog.dismiss();
                                    Logger.e("onDownloadSuccess---> "+path);
                                    if (!TextUtils.isEmpty(path)) installApk(path);
                                }

                                @Override
                                public void onDownloading(int progress) {
                                    // The value is set directly on a bar whose maximum is 100, so
                                    // it is expected as a percentage.
                                    mProgressDialog.setProgress(progress);
                                    Logger.e("onDownloading---> "+progress);

                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    // A failure only closes the dialog and logs the error; the
                                    // user sees no message and there is no retry.
                                    mProgressDialog.dismiss();
                                    Logger.e("onDownloadFailed---> "+e.toString());

                                }
                            });

                        } else {
                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the system will no longer prompt for the permission,
                        // so the only route left is the app's permission settings page for the
                        // denied permissions.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Public so that an already downloaded file can be installed directly. NEW_TASK is set so the
     * activity can be started from a context that is not an activity.
     */
    public void installApk(String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);

        File apkfile = new File(path);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {             //在AndroidManifest中的android:authorities值
            Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName()+".fileprovider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }

        else  {
            // Before Android N, a plain file URI can be passed to the installer.
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }

        mContext.startActivity(intent);
    }
    /**
     * Receives true only when the server's version code is higher than the installed one.
     */
    public interface OnUpdateAppListener{
        void OnUpdate(boolean isUpdate);
    }

}
