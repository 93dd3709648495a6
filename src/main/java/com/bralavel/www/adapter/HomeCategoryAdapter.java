/*
 * Shows the home screen as two fixed rows: a five-column grid of hear categories, then a
 * five-column grid of law categories, both taken from one Home.DataBean. getItemViewType turns the
 * position into the row type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands that row its category list. Each row holder builds a new inner adapter on
 * every bind and registers itself as that adapter's click listener. A tapped category therefore
 * comes back to the holder, which opens a screen chosen by the category's numeric id.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.framework.action.ToastAction;
import com.bralavel.www.R;
import com.bralavel.www.activity.FamilyActivity;
import com.bralavel.www.activity.hear.GroupCounselingActivity;
import com.bralavel.www.activity.hear.HearAssistanceActivity;
import com.bralavel.www.activity.hear.IndividualCaseActivity;
import com.bralavel.www.activity.hear.KnowledgeZoneActivity;
import com.bralavel.www.activity.law.LawAssistanceActivity;
import com.bralavel.www.activity.law.LawIndividualCaseActivity;
import com.bralavel.www.activity.law.LawKnowledgeZoneActivity;
import com.bralavel.www.activity.law.LawMaritalPropertyActivity;
import com.bralavel.www.bean.Home;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter
        implements ToastAction {

    /**
     * Row types double as the positions they occupy: position 0 is the hear row and position 1 is
     * the law row, and getItemViewType relies on that.
     */
    public static final int TYPE_HEAR = 0;
    public static final int TYPE_LAW = 1;
    /**
     * Last type returned by getItemViewType; a position other than 0 or 1 gets whatever type was
     * returned before it.
     */
    public int mCurrentType = 0;
    /**
     * Source of both rows' lists; onBindViewHolder reads it again on each bind, so changed data
     * appears only after this adapter is notified.
     */
    private Home.DataBean mDataBean;

    public HomeCategoryAdapter(Home.DataBean dataBean) {
        this.mDataBean = dataBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAR) {
            return new HearViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hear, parent, false));
        } else if (viewType == TYPE_LAW) {
            return new LawViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_law, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, and the cast holds because a position
        // maps to the same type as when its holder was created.
        if (getItemViewType(position) == TYPE_HEAR) {
            ((HearViewHolder) holder).setData(mDataBean.getCategory_hear());
        } else if (getItemViewType(position) == TYPE_LAW) {
            ((LawViewHolder) holder).setData(mDataBean.getCategory_law());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 1 sets and returns TYPE_LAW (1), while position 2 would match neither
        // branch and return the type stored by the previous call.
        if (position == TYPE_HEAR) {
            mCurrentType = TYPE_HEAR;
        } else if (position == TYPE_LAW) {
            mCurrentType = TYPE_LAW;
        }
        return mCurrentType;
    }

    @Override
    public int getItemCount() {
        // Exactly two rows, one per type, which getItemViewType and onCreateViewHolder both
        // assume.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class HearViewHolder extends RecyclerView.ViewHolder
            implements HomeHearAdapter.OnHearItemClickListener {

        private final RecyclerView mRvHearList;
        private HomeHearAdapter mHomeHearAdapter;

        public HearViewHolder(@NonNull View itemView) {
            super(itemView);
            mRvHearList = itemView.findViewById(R.id.item_home_hear_rv_list);
        }

        /**
         * A new HomeHearAdapter and GridLayoutManager are made on each bind, so a recycled holder
         * never keeps tiles from an earlier list. Setting the listener after setAdapter still
         * works because the inner adapter reads its listener only when a tile is clicked.
         */
        public void setData(List<Home.DataBean.CategoryHearBean> list) {
            mHomeHearAdapter = new HomeHearAdapter();
            mHomeHearAdapter.setData(list);
            mRvHearList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            mRvHearList.setAdapter(mHomeHearAdapter);
            mHomeHearAdapter.setOnHearItemClickListener(this);
        }

        @Override
        public void onHearItemClick(Home.DataBean.CategoryHearBean item) {
            // Each known id opens its own screen. Ids 14, 16 and 18 pass the id as a String plus a
            // fixed type label, while 15 and 17 pass the int from getId(), so each target screen
            // must read the extra with the matching type. Any other id does nothing.
            if (item.getId() == 14) {
                Intent intent = new Intent(itemView.getContext(), HearAssistanceActivity.class);
                intent.putExtra("key_category_id", "14");
                intent.putExtra("key_category_type", "心理援助");
                itemView.getContext().startActivity(intent);
            }
            if (item.getId() == 15) {
                Intent intent = new Intent(itemView.getContext(), KnowledgeZoneActivity.class);
                intent.putExtra("key_category_id", item.getId());
                itemView.getContext().startActivity(intent);
            }
            if (item.getId() == 16) {
                Intent intent = new Intent(itemView.getContext(), IndividualCaseActivity.class);
                intent.putExtra("key_category_id", "16");
                intent.putExtra("key_category_type", "个案咨询");
                itemView.getContext().startActivity(intent);
            }
            if (item.getId() == 17) {
                Intent intent = new Intent(itemView.getContext(), GroupCounselingActivity.class);
                intent.putExtra("key_category_id", item.getId());
                // GroupCounselingActivity is shared with the law row, and this value tells it
                // which row opened it.
                intent.putExtra("key_model_type", "hear");
                itemView.getContext().startActivity(intent);
            }
            if (item.getId() == 18) {
                Intent intent = new Intent(itemView.getContext(), FamilyActivity.class);
                intent.putExtra("key_category_id", "18");
                intent.putExtra("key_category_type", "家庭婚恋");
                itemView.getContext().startActivity(intent);
            }
        }
    }

    /**
     * Law counterpart of HearViewHolder, handling ids 19 to 23 instead of 14 to 18.
     */
    class LawViewHolder extends RecyclerView.ViewHolder
            implements HomeLawAdapter.OnLawItemClickListener {

        private final RecyclerView mRvLawList;
        private HomeLawAdapter mHomeLawAdapter;

        public LawViewHolder(@NonNull View itemView) {
            super(itemView);
            mRvLawList = itemView.findViewById(R.id.item_home_law_rv_list);
        }

        /**
         * The inner adapter is rebuilt on every bind, as in the hear row. Here the layout manager
         * is set before the adapter, with the same result.
         */
        public void setData(List<Home.DataBean.CategoryLawBean> list) {
            mRvLawList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            mHomeLawAdapter = new HomeLawAdapter();
            mHomeLawAdapter.setData(list);
            mRvLawList.setAdapter(mHomeLawAdapter);
            mHomeLawAdapter.setOnLawItemClickListener(this);
        }

        @Override
        public void onLawItemClick(Home.DataBean.CategoryLawBean item) {
            // Ids 19, 21 and 23 send a String id and a label, ids 20 and 22 send the int id, and
            // other ids are ignored.
            if (item.getId() == 19) {
                Intent intent = new Intent(itemView.getContext(), LawAssistanceActivity.class);
                intent.putExtra("key_category_id", "19");
                intent.putExtra("key_category_type", "法律援助");
                itemView.getContext().startActivity(intent);
            }
            if (item.getId() == 20) {
                Intent intent = new Intent(itemView.getContext(), LawKnowledgeZoneActivity.class);
                intent.putExtra("key_category_id", item.getId());
                itemView.getContext().startActivity(intent);
            }
            if (item.getId() == 21) {
                Intent intent = new Intent(itemView.getContext(), LawIndividualCaseActivity.class);
                intent.putExtra("key_category_id", "21");
                intent.putExtra("key_category_type", "个案咨询");
                itemView.getContext().startActivity(intent);
            }
            if (item.getId() == 22) {
                Intent intent = new Intent(itemView.getContext(), GroupCounselingActivity.class);
                intent.putExtra("key_category_id", item.getId());
                // Same screen as hear id 17, told apart by this value.
                intent.putExtra("key_model_type", "law");
                itemView.getContext().startActivity(intent);
            }
            if (item.getId() == 23) {
                Intent intent = new Intent(itemView.getContext(), LawMaritalPropertyActivity.class);
                intent.putExtra("key_category_id", "23");
                intent.putExtra("key_category_type", "婚姻财产");
                itemView.getContext().startActivity(intent);
            }
        }
    }
}
