/*
 * Shows each group counseling entry as a row with logo, name, plain-text description and start and
 * end dates. A tap passes the entry to the optional listener and builds a details Intent. setData
 * copies the inner list of the server response into the adapter's own list and redraws.
 * onBindViewHolder takes one entry, hands it to ViewHolder.setData for display, then attaches the
 * tap handler. The model type given to the constructor is only passed on as an Intent extra.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;
import com.bralavel.www.activity.hear.GroupCounselingDetailsActivity;
import com.bralavel.www.bean.GroupCounseling;
import com.bralavel.www.bean.GroupCounseling.DataBeanX.DataBean;
import com.bralavel.www.utils.UPExtendTagHandler;
import com.bralavel.www.utils.UPHtmlTagHandler;
import com.bralavel.www.utils.UrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * Lists group counseling items. A tap notifies the item click listener, if one is set, and opens
 * GroupCounselingDetailsActivity only for item ids 15 and 16.
 */
public class GroupCounselingAdapter extends RecyclerView.Adapter<GroupCounselingAdapter.ViewHolder> {
  /**
   * The adapter owns this list: setData clears and refills it, so it never holds the caller's
   * list.
   */
  private List<GroupCounseling.DataBeanX.DataBean> mDataList = new ArrayList<>();
  private OnGroupItemClickListener mOnGroupItemClickListener = null;
  /**
   * Forwarded unchanged as "key_model_type" to the details screen.
   */
  private String mModelType;
  public GroupCounselingAdapter(String modelType) {
    mModelType=modelType;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
    // still lets the row's layout params resolve.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_counseling, parent, false);
    return new GroupCounselingAdapter.ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull GroupCounselingAdapter.ViewHolder holder, int position) {
    DataBean bean = mDataList.get(position);
    holder.setData(bean);
    // The HTML content is reduced to its body text once per bind and captured by the tap handler,
    // so the details screen receives the plain description rather than markup.
    String content =  Jsoup.parse(bean.getContent()).body().text();
    holder.itemView.setOnClickListener(v -> {
      if (mOnGroupItemClickListener != null) {
        mOnGroupItemClickListener.onOnGroupItemClick(bean);
      }
      // The Intent is built on every tap, but startActivity runs only in the two id branches
      // below; for any other id only the listener fires.
      Intent intent=new Intent(holder.itemView.getContext(), GroupCounselingDetailsActivity.class);
      if(bean.getId()==15){
        // Both branches send the same extras and differ only in key_group_company_type, which is 1
        // here and 2 for id 16.
        intent.putExtra("key_group_company_id",bean.getId());
        intent.putExtra("key_group_company_type",1);//第一个详情页
        intent.putExtra("key_model_type",mModelType);
        intent.putExtra("key_group_company_image",bean.getLogo());
        intent.putExtra("key_group_company_name",bean.getName());
        intent.putExtra("key_group_Company_desc",content);
        intent.putExtra("key_group_company_tel",bean.getTel());
        holder.itemView.getContext().startActivity(intent);
      }else if (bean.getId()==16){
        intent.putExtra("key_group_company_id",bean.getId());
        intent.putExtra("key_model_type",mModelType);
        intent.putExtra("key_group_company_type",2);//第二个详情页
        intent.putExtra("key_group_company_image",bean.getLogo());
        intent.putExtra("key_group_company_name",bean.getName());
        intent.putExtra("key_group_Company_desc",content);
        intent.putExtra("key_group_company_tel",bean.getTel());
        holder.itemView.getContext().startActivity(intent);
      }
    });
  }

  @Override
  public int getItemCount() {
    return mDataList.size();
  }

  /**
   * data.getData() must be non-null or this throws; a null inner list leaves the current rows in
   * place and skips the redraw.
   */
  public void setData(GroupCounseling data) {
    List<GroupCounseling.DataBeanX.DataBean> dataBeanList = data.getData().getData();
    if (dataBeanList != null) {
      mDataList.clear();
      mDataList.addAll(dataBeanList);
      notifyDataSetChanged();
    }
  }

  public void setOnGroupItemClickListener(OnGroupItemClickListener listener) {
    this.mOnGroupItemClickListener = listener;
  }

  public interface OnGroupItemClickListener {
    void onOnGroupItemClick(GroupCounseling.DataBeanX.DataBean dataBean);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTextTime;
    private final RoundedImageView mImgCover;
    private final TextView mTextTitle;
    private final TextView mTextDesc;
    private final TextView mTextStartTime;
    private final TextView mTextEndTime;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      mTextTime = itemView.findViewById(R.id.item_group_text_time);
      mImgCover = itemView.findViewById(R.id.item_group_img_cover);
      mTextTitle = itemView.findViewById(R.id.item_group_text_title);
      mTextDesc = itemView.findViewById(R.id.item_group_text_desc);
      mTextStartTime = itemView.findViewById(R.id.item_group_text_start_time);
      mTextEndTime = itemView.findViewById(R.id.item_group_text_end_time);
    }

    public void setData(DataBean bean) {

      // The logo path goes through UrlUtils.getCoverPath before Glide loads it into the rounded
      // cover view.
      Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(bean.getLogo())).into(mImgCover);
      mTextTitle.setText(bean.getName());

      UPHtmlTagHandler.fromHtml("<html><body>" + bean.getContent() + "</body></html>", null, new UPExtendTagHandler(itemView.getContext(), mTextDesc.getTextColors()));
      // Jsoup parsing drops the tags, so the description shows as plain text.
      String content =  Jsoup.parse(bean.getContent()).body().text();

      mTextDesc.setText(content);
      // start_time is read as whole seconds and scaled to milliseconds, so 90 becomes 90000; a
      // non-numeric value throws NumberFormatException. The +"" lets any field type whose string
      // form is digits pass through parseLong, and the date is formatted as year-month-day in the
      // device's default time zone.
      Long time = Long.parseLong(bean.getStart_time()+"") * 1000;
      String timeStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
      mTextTime.setText(timeStr);

      // The same start date string fills both the header time view and the start line.
      mTextStartTime.setText("时间为"+timeStr);

      // end_time follows the same seconds-to-milliseconds rule as start_time.
      Long time1 = Long.parseLong(bean.getEnd_time()+"") * 1000;
      String timeStr1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time1));
      mTextEndTime.setText("结束为："+timeStr1);
    }
  }
}
