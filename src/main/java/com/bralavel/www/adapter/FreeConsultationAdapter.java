/*
 * Lists consultants who offer free consultation and lets the user start a text, audio or video
 * consultation from a bottom dialog. Each holder builds its own dialog once. Each bind wires the
 * consult button to show that dialog, the cancel button to hide it, and the three options to the
 * consultant in the row. The text option asks the server to create an order for the group company
 * given to the constructor and the consultant's user id, and opens a waiting screen when the
 * result code is 1. Audio and video start a call to the consultant's Rongcloud id.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.activity.WaitforActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.CreateOrder;
import com.bralavel.www.bean.TeacherList;
import com.bralavel.www.manager.RetrofitManager;

import io.rong.callkit.RongCallKit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeConsultationAdapter extends RecyclerView.Adapter<FreeConsultationAdapter.ViewHolder> {

    /**
     * Refilled in place by setData. It starts empty, so the list shows no rows until data arrives.
     */
    private List<TeacherList> mDataList = new ArrayList<>();
    private int mGroupCompanyId;

    public FreeConsultationAdapter(int groupCompanyId) {
        this.mGroupCompanyId = groupCompanyId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_consultation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeacherList teacherList = mDataList.get(position);

        holder.setData(teacherList);

        // All listeners are set again on every bind, so a recycled holder's dialog acts for the
        // consultant the row now shows.
        holder.mTextConsulting.setOnClickListener(v -> DialogManager.getInstance().show(holder.mConsultationDialogView));
        holder.mTextCancel.setOnClickListener(v -> DialogManager.getInstance().hide(holder.mConsultationDialogView));
        holder.mLayoutImageTxt.setOnClickListener(v -> {
            int user_id = teacherList.getUser_id();
            // Sends the fixed "hear" string, the group company id, the consultant's user id and 1.
            // The reply arrives asynchronously in the callback below.
            RetrofitManager.getInstance().getRetrofit().create(Api.class).getCreateOrder("hear", mGroupCompanyId, user_id, 1).enqueue(new Callback<CreateOrder>() {
                @Override
                public void onResponse(Call<CreateOrder> call, Response<CreateOrder> response) {
                    int code = response.code();
                    // error responses carry no body
                    String message = response.body() != null ? response.body().getMsg() : response.message();
                    // An HTTP 200 reply is decided by the body's own code: 1 opens the waiting
                    // screen, and any other code, 0 included, shows the server's message. Any
                    // other HTTP status shows the message taken above.
                    if (code == 200) {
                        CreateOrder createOrder = response.body();
                        if (createOrder.getCode() == 0) {
                            ToastUtils.show(createOrder.getMsg());
                        } else if (createOrder.getCode() == 1) {
                            Intent intent = new Intent(holder.itemView.getContext(), WaitforActivity.class);
                            holder.itemView.getContext().startActivity(intent);
                        } else {
                            ToastUtils.show(createOrder.getMsg());
                        }
                    } else {
                        ToastUtils.show(message);
                    }
                }

                @Override
                public void onFailure(Call<CreateOrder> call, Throwable t) {
                    // Reached when no response arrives at all, unlike an error status, which is
                    // handled above. It shows a fixed network hint.
                    ToastUtils.show("请检查网络!");
                }
            });
        });
        holder.mLayoutAudio.setOnClickListener(v -> {
            String rongcloud_id = teacherList.getRongcloud_id();
            // Audio and video differ only in media type. Both call the consultant's Rongcloud id
            // directly from the dialog.
            RongCallKit.startSingleCall(holder.itemView.getContext(), teacherList.getRongcloud_id(),
                    RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        });

        holder.mLayoutVideo.setOnClickListener(v -> {
            RongCallKit.startSingleCall(holder.itemView.getContext(), teacherList.getRongcloud_id(),
                    RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_free_img_user_photo)
        RoundedImageView mImgUserPhoto;
        @BindView(R.id.item_free_text_nick_name)
        TextView mTextNickName;
        @BindView(R.id.item_free_text_desc)
        TextView mTextDesc;
        @BindView(R.id.item_free_text_consulting)
        TextView mTextConsulting;
        @BindView(R.id.item_free_text_practice_year)
        TextView mTextPracticeYear;
        @BindView(R.id.item_free_text_evaluate)
        TextView mTextEvaluate;
        /**
         * One dialog per holder, built in the constructor and reused across binds.
         */
        private DialogView mConsultationDialogView;
        private TextView mTextCancel;
        private LinearLayout mLayoutImageTxt, mLayoutAudio, mLayoutVideo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built after ButterKnife.bind with the row's context and shown at the bottom of the
            // screen. Its option views are looked up inside the dialog, not the row.
            mConsultationDialogView = DialogManager.getInstance().initView(itemView.getContext(), R.layout.dialog_consulting, Gravity.BOTTOM);
            mTextCancel = mConsultationDialogView.findViewById(R.id.dialog_consulting_text_cancel);
            mLayoutImageTxt = mConsultationDialogView.findViewById(R.id.dialog_consulting_ll_image_txt);
            mLayoutAudio = mConsultationDialogView.findViewById(R.id.dialog_consulting_ll_audio);
            mLayoutVideo = mConsultationDialogView.findViewById(R.id.dialog_consulting_ll_video);
        }

        public void setData(TeacherList teacherList) {
            Glide.with(itemView.getContext())
                    .load(teacherList.getImage())
                    .into(mImgUserPhoto);

            mTextNickName.setText(teacherList.getTeacher_name());
            mTextDesc.setText(teacherList.getTitle());
            mTextPracticeYear.setText(teacherList.getPractice_year());
            // The evaluation score is appended to a fixed label prefix.
            mTextEvaluate.setText("好评度" + teacherList.getEvaluate());
        }
    }

    public void setData(List<TeacherList> teacherList) {
        // A null list keeps the current rows, while an empty list clears them.
        if (teacherList != null) {
            mDataList.clear();
            mDataList.addAll(teacherList);
            notifyDataSetChanged();
        }
    }
}
