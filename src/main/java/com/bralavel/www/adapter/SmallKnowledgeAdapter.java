/*
 * Shows a scrolling list of cover images built from MeditationList items and, on tap, opens
 * SmallKnowledgeListActivity with a list of image URLs chosen by the tapped item's id. setData
 * copies the caller's items into mDataList and asks RecyclerView to redraw. RecyclerView then
 * calls getItemCount, onCreateViewHolder and onBindViewHolder, and each bind loads the item's
 * imagePath into the cover view with Glide and installs a click listener. The listener compares
 * item.id against the fixed values 1 to 25, refills the one shared mData list with that id's URLs
 * and passes it in an Intent extra. Items whose id matches no branch still show a cover but do
 * nothing when tapped.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralavel.www.R;
import com.bralavel.www.activity.SmallKnowledgeListActivity;
import com.bralavel.www.model.MeditationList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no Context of its own: inflation and startActivity both take the Context from a view at
 * the moment of use, and the rows are inflated from the RecyclerView's Context, so they run
 * against that Context.
 */
public class SmallKnowledgeAdapter extends RecyclerView.Adapter<SmallKnowledgeAdapter.ViewHolder> {
    /**
     * Items that drive the rows: adapter position n is element n of this list, so its size is the
     * row count. It starts empty, so nothing is shown until setData receives a non-null list. Only
     * setData changes it, and it calls notifyDataSetChanged afterwards, which keeps RecyclerView's
     * count in step with this list.
     */
    private List<MeditationList> mDataList = new ArrayList<>();
    /**
     * Scratch list of URLs reused by every tap; each branch clears and refills it before building
     * the Intent. It must stay an ArrayList or another Serializable list, because the click
     * handler casts it to Serializable, and a list type without that interface would fail the cast
     * with a ClassCastException on the first tap.
     */
    List<String> mData = new ArrayList<>(); // 数据集

    /**
     * Called only when RecyclerView has no recycled holder to reuse; the holder made here is then
     * bound many times as rows scroll.
     */
    @NonNull
    @Override
    public SmallKnowledgeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored. Passing parent with attachToRoot
        // false lets the inflater apply the parent's layout params without adding the view;
        // RecyclerView adds the row itself and will not accept a view that already has a parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smallknowledge, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Runs for each row that comes into view, including reused holders, so anything set here must
     * be set for every item; both the image and the click listener are replaced on each call, so
     * nothing from the holder's previous item carries over.
     */
    @Override
    public void onBindViewHolder(SmallKnowledgeAdapter.ViewHolder holder, int position) {
        // The position comes from RecyclerView and lies in 0..getItemCount()-1, which is
        // mDataList.size(), so get stays in range as long as mDataList changes only through
        // setData, which notifies the adapter. The lambda below captures this item, so a tap acts
        // on the item bound here; a later rebind installs a new listener that replaces this one.
        MeditationList item = mDataList.get(position);
        // 渲染
        Glide.with(holder.itemView.getContext())
                .load(item.imagePath)
                .into(holder.mImgCover);
        // 按条目 id 打开对应的图片列表
        holder.itemView.setOnClickListener(v -> {
            // One branch runs per tap, chosen by item.id. Ids 1 to 25 each have their own branch,
            // and any other id fails every test, so the tap is ignored. Each branch takes the same
            // three steps: clear mData, add that id's URLs in the order they are passed on, then
            // start SmallKnowledgeListActivity with the list. A new id needs a new branch with the
            // same three steps.
            if(item.id == 1){
                // Clearing first keeps lists from mixing: after a tap on id 8 the list holds 2
                // URLs, and a following tap on id 3 leaves it with 1 URL, not 3. Without the
                // clear, each tap would append to whatever the previous tap left.
                mData.clear();
                mData.add("http://media.example/uploads/20230612/84b10734be0c8da7e2e8ff5fecd084e3.png");
                mData.add("http://media.example/uploads/20230612/fbf2350ed55dcbfd9f6eb36070f40b99.png");
                mData.add("http://media.example/uploads/20230612/c86faa7491a829c9cceac0a24b2bcd7a.png");
                mData.add("http://media.example/uploads/20230612/962d2a2bd1acce9f8afae63a76655996.png");
                // The Intent names the activity class directly and uses the row's Context, which
                // is the RecyclerView's Context because the row was inflated from its parent.
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                // The cast compiles because mData is declared only as List, and it succeeds at run
                // time because the field holds an ArrayList. The key string is the only link to
                // whatever reads this extra, so changing it here changes the name a reader must
                // ask for.
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                // Called last, after the list is filled, so the Intent carries this id's complete
                // list.
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 2){
                mData.clear();
                mData.add("http://media.example/uploads/20230609/b3243437bca524550a8fbf27afef0880.png");
                mData.add("http://media.example/uploads/20230613/a94071388a61f684c9c3ff3589144adb.png");
                mData.add("http://media.example/uploads/20230613/41833ad93c32b8ac18402dd024eeaa9e.png");
                mData.add("http://media.example/uploads/20230613/b17baaaf2d5f1abd70da63ba48fb54a0.png");
                mData.add("http://media.example/uploads/20230613/a5c474f245a1c4c226b58c0c446069eb.png");
                mData.add("http://media.example/uploads/20230613/e827fff71b034a58628aaf78df77614c.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 3){
                // Id 3 carries a single URL, the shortest of the 25 lists, but it is still passed
                // as a List under the same key rather than as a bare string.
                mData.clear();
                mData.add("http://media.example/uploads/20230609/472166c5f38e853edb159775511b11b2.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 4){
                mData.clear();
                mData.add("http://media.example/uploads/20230613/796b9cca8a201fe9bb58dd7331ebd3da.png");
                mData.add("http://media.example/uploads/20230613/3468b03e6c183aaf1cd5361cf00af7da.png");
                mData.add("http://media.example/uploads/20230613/3d9b5ec184da063c4c34d303e1dd67dc.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 5){
                mData.clear();
                mData.add("http://media.example/uploads/20230613/45b87a66881be5442e82bb032a94ba1e.jpg");
                mData.add("http://media.example/uploads/20230613/b0de739eeac10d3210da1a3d537e0e44.jpg");
                mData.add("http://media.example/uploads/20230613/546c411a26248e639f20fd68a3d25a1d.jpg");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 6){
                mData.clear();
                mData.add("http://media.example/uploads/20230616/f568a75b94f031c316d46c170450d4a9.png");
                mData.add("http://media.example/uploads/20230616/f0f92d67516a1cf0b823cfde852ec901.png");
                mData.add("http://media.example/uploads/20230616/42962b3891cd8122089c072c8a5d9649.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 7){
                mData.clear();
                mData.add("http://media.example/uploads/20230616/6b581dfa28f5c5833ee13b03c6462f39.png");
                mData.add("http://media.example/uploads/20230616/ad4a2fa0a86002aae94ee97618356ff7.png");
                mData.add("http://media.example/uploads/20230616/91147a93f0d17a42e12f9e24a159a495.png");
                mData.add("http://media.example/uploads/20230616/6abcd835fd4f5b3f2e6cfbe973e3142e.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 8){
                mData.clear();
                mData.add("http://media.example/uploads/20230616/93533e709e6acfac8311c0c3d3e83dd3.png");
                mData.add("http://media.example/uploads/20230616/5b3471ad3b633dd10b2913e1cffd37ae.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 9){
                mData.clear();
                mData.add("http://media.example/uploads/20230616/3d5e746a02dfe9279ff7abdb2d7b3922.png");
                mData.add("http://media.example/uploads/20230616/cd22964dbe0e918b250b2abc25a5a5c0.png");
                mData.add("http://media.example/uploads/20230616/a3f217c1a0763ce9f1db862a2ba6c8ea.png");
                mData.add("http://media.example/uploads/20230616/d65a40e45d6b64b8db6029a26e738313.png");
                mData.add("http://media.example/uploads/20230616/062bca2067adf57bf785d91532ade980.png");
                mData.add("http://media.example/uploads/20230616/4012e63e3190405a44868cb920179926.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 10){
                mData.clear();
                mData.add("http://media.example/uploads/20230616/72a64936f92c215a05977429eb9780f3.png");
                mData.add("http://media.example/uploads/20230616/183fb5b1caea079c6800119c74ddafcd.png");
                mData.add("http://media.example/uploads/20230616/1cda50c3baf4b517326030a64a462df1.png");
                mData.add("http://media.example/uploads/20230616/4179545f2795d56ac24e934e6c09165d.png");
                mData.add("http://media.example/uploads/20230616/969191a428aee5abf7ba494d18d09201.png");
                mData.add("http://media.example/uploads/20230616/10703337964b25a99899630fa737aa26.png");
                mData.add("http://media.example/uploads/20230616/31e467312b784c4ac7e7b709e0c3b165.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 11){
                mData.clear();
                mData.add("http://media.example/uploads/20230616/d338dee46c58c7cc5ce6f2a2bf704c5e.png");
                mData.add("http://media.example/uploads/20230616/5b7e449e5cca455d5612ee6c57875e56.png");
                mData.add("http://media.example/uploads/20230616/2ac073619d3a40024d053023d6647306.png");
                mData.add("http://media.example/uploads/20230616/bcc79fcaea05b0288c28f4eb8791b9b9.png");
                mData.add("http://media.example/uploads/20230616/1e363dab6cf51a48f38353e5dc5832b4.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 12){
                mData.clear();
                mData.add("http://media.example/uploads/20230617/abf3e119846f2eecb0a2a2bf2a6a06fc.png");
                mData.add("http://media.example/uploads/20230616/7ef15cb8fa810a83277709f824c475d1.png");
                mData.add("http://media.example/uploads/20230616/0c9f7f14ea96ab91189aef9cfd87be13.png");
                mData.add("http://media.example/uploads/20230616/f1ea68541f2067ccfa78ce8d8aa348a7.png");
                mData.add("http://media.example/uploads/20230616/ed8b8273f8bad592b1886cade642a7ac.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 13){
                mData.clear();
                mData.add("http://media.example/uploads/20230616/4b61271b01ec039203e6b8685f617315.png");
                mData.add("http://media.example/uploads/20230616/680d267d7c199f0a616b2e4aebc191ba.png");
                mData.add("http://media.example/uploads/20230616/35b114de8166cec928e242d8f92832e9.png");
                mData.add("http://media.example/uploads/20230616/e94c698373390a99610d132445eb9deb.png");
                mData.add("http://media.example/uploads/20230616/5f6b1b30fdd930184537ba67afa6a8d3.png");
                mData.add("http://media.example/uploads/20230616/ef19a4bb19779042b0328afbf6ddf5fe.png");
                mData.add("http://media.example/uploads/20230616/ae71ac526023693b397ec90090abd761.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 14){
                // Id 14 has the longest list of the 25 branches, 9 URLs, added in this order.
                mData.clear();
                mData.add("http://media.example/uploads/20230617/3f344d46046c1ddddecdb3f04bf1cf5d.png");
                mData.add("http://media.example/uploads/20230617/1b434d4e9ec0e9cfc02ad949fd2303f3.png");
                mData.add("http://media.example/uploads/20230617/54b6b2da10592b5fa2b3be4d2776defd.png");
                mData.add("http://media.example/uploads/20230617/ec28ba80ee2a45d3eecfde306888f821.png");
                mData.add("http://media.example/uploads/20230617/20044b3d344f6c442bdde90794c6012f.png");
                mData.add("http://media.example/uploads/20230617/98231e7cb6600295a7704f850d68c4cb.png");
                mData.add("http://media.example/uploads/20230617/10142f5cb330de0cb2f25a3c69578b77.png");
                mData.add("http://media.example/uploads/20230617/b59bf7477bb4499ff011fca174998716.png");
                mData.add("http://media.example/uploads/20230617/60ccfc4ed70bfeabe9b7d685400b5695.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 15){
                mData.clear();
                mData.add("http://media.example/uploads/20230617/f7c96e0182950074b9fe42395e23050d.png");
                mData.add("http://media.example/uploads/20230617/1e698257dced8cc21a346fe2574b17c7.png");
                mData.add("http://media.example/uploads/20230617/9606f9e5281917b9da7aab046c3efe14.png");
                mData.add("http://media.example/uploads/20230617/a02f0ea5de1db4b5fdfc56a07744a989.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 16){
                mData.clear();
                mData.add("http://media.example/uploads/20230617/50f9db6f4c8fc515a4d31f109c5564d5.png");
                mData.add("http://media.example/uploads/20230617/67279de9c16960b55835442e0e1f0012.png");
                mData.add("http://media.example/uploads/20230617/71872bf65bd51af5bcb5c1115bca114b.png");
                mData.add("http://media.example/uploads/20230617/ed36199188370081698c12d19b4e3787.png");
                mData.add("http://media.example/uploads/20230617/8374a32ac9d63a9a3e22cee58beddfda.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 17){
                mData.clear();
                mData.add("http://media.example/uploads/20230617/d6b4f1383072e9edfc4330b10c02b012.png");
                mData.add("http://media.example/uploads/20230617/a6902a9cdf9042180862eb35f29d7122.png");
                mData.add("http://media.example/uploads/20230617/72fcc9effb7bb1d13bc7e86c9cf14df7.png");
                mData.add("http://media.example/uploads/20230617/fb5723b0ad38fd5de69ef625fb043916.png");
                mData.add("http://media.example/uploads/20230617/c09e7b0377c415d7a612bbe921f25af0.png");
                mData.add("http://media.example/uploads/20230617/66a0d32896b1de4be47ffbeabe342934.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 18){
                mData.clear();
                mData.add("http://media.example/uploads/20230617/9fd4b76b30285f37726a91cb729c06b3.png");
                mData.add("http://media.example/uploads/20230617/0fa8c0b210d281b7c4b5f45bf7b181f1.png");
                mData.add("http://media.example/uploads/20230617/602bdcc1e6ea1933d1d61ad5f809070d.png");
                mData.add("http://media.example/uploads/20230617/c050cd010ad4fcd187f2b6e7d4bcfb5e.png");
                mData.add("http://media.example/uploads/20230617/eec478c5412e766c017a8e46ecb37481.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 19){
                mData.clear();
                mData.add("http://media.example/uploads/20230619/aa56ab179a31bcc5fb711476aa4598a1.png");
                mData.add("http://media.example/uploads/20230619/2c0580a6790d5afe95330e0735baa38a.png");
                mData.add("http://media.example/uploads/20230617/c11b46a54f3723221c6d505a79c6b3c6.png");
                mData.add("http://media.example/uploads/20230617/36d09bddfaa48c4bab789fa5f951c9c0.png");
                mData.add("http://media.example/uploads/20230617/6a7f3534c50560d06915ce94a2cf7eae.png");
                mData.add("http://media.example/uploads/20230617/8e715dbf5d55a71859da1e95a15001fe.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 20){
                mData.clear();
                mData.add("http://media.example/uploads/20230619/d4c1fa155f34f931671e12870c662fef.png");
                mData.add("http://media.example/uploads/20230619/9303b082b20e5a91e09620ba7ed42876.png");
                mData.add("http://media.example/uploads/20230619/db958bbb659076af332122e65c489d45.png");
                mData.add("http://media.example/uploads/20230619/a81d3915cfe0092be2c22a8cba5a1898.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 21){
                mData.clear();
                mData.add("http://media.example/uploads/20230625/48cecf7312e1fe7e0e9e1136fc35627f.png");
                mData.add("http://media.example/uploads/20230625/eb6bed8ed1fdde178364de1d0b2239d6.png");
                mData.add("http://media.example/uploads/20230625/09c39c9adbabfb39b5b147d2290e5165.png");
                mData.add("http://media.example/uploads/20230625/bfaabe40d63e2bdb23bb6a04137a4452.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 22){
                mData.clear();
                mData.add("http://media.example/uploads/20230625/4a8fc2da195469beea36093823654115.png");
                mData.add("http://media.example/uploads/20230625/7a3a680f7827587534fe73f04f2695e8.png");
                mData.add("http://media.example/uploads/20230625/c35004ba04b5cbb0bd80726bdd6befb8.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 23){
                mData.clear();
                mData.add("http://media.example/uploads/20230625/e10f475d70de1c74703727ebc2f251ff.png");
                mData.add("http://media.example/uploads/20230625/abe12bbd3a1d33db5597f91b20964808.png");
                mData.add("http://media.example/uploads/20230625/cb98db206ca19d8f4d28ba03e680d3c9.png");
                mData.add("http://media.example/uploads/20230625/529b6493aa472dbfbc0d294829563856.png");
                mData.add("http://media.example/uploads/20230625/79e237980c0e623bf2a49b6b76cc11db.png");
                mData.add("http://media.example/uploads/20230625/a33020d0c7cbb35e9b075b079c5b505f.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 24){
                mData.clear();
                mData.add("http://media.example/uploads/20230625/bca9846ab9feaa9b8325d13625191b64.png");
                mData.add("http://media.example/uploads/20230625/6c0a918bede5c28684d32ba4d37d5a25.png");
                mData.add("http://media.example/uploads/20230625/860580001bde9786c70b95cd9ec5012e.png");
                mData.add("http://media.example/uploads/20230625/bb9cab546bff3b906ca6f3266e5e880d.png");
                mData.add("http://media.example/uploads/20230625/9d345ac3e771a9ed00f6c5c6f5788efb.png");
                mData.add("http://media.example/uploads/20230625/ee5d9d3f9515858dc6021e0aef419289.png");
                mData.add("http://media.example/uploads/20230625/4412d5b80023153a67b1147f3c21d568.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
            else if(item.id == 25){
                // Id 25 is the last value handled; a row with id 0, a negative id, or 26 and above
                // reaches the end of the chain without starting anything.
                mData.clear();
                mData.add("http://media.example/uploads/20230625/f3cc294162037153c88c0594076fea28.png");
                mData.add("http://media.example/uploads/20230625/9221833031eb5912d37f737bd9255f0b.png");
                mData.add("http://media.example/uploads/20230625/2da21cf1de1844d459b899478219e9c3.png");
                Intent intent = new Intent(holder.itemView.getContext(), SmallKnowledgeListActivity.class);
                intent.putExtra("key_small_knowledge_list", (Serializable) mData);
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Counts MeditationList items, not URLs. It returns 0 before the first non-null setData, and
     * in that case RecyclerView creates and binds no rows.
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces the whole data set rather than appending: a 3-item list followed by a 5-item list
     * leaves the adapter with 5 rows, not 8.
     */
    public void setData(List<MeditationList> list) {
        // A null list is ignored and the previous rows stay on screen; to show no rows, pass an
        // empty list, which clears mDataList and notifies with a count of 0.
        if (list != null) {
            mDataList.clear();
            // addAll copies the element references into the adapter's own list, so later adds or
            // removes on the caller's list do not change the row count behind RecyclerView's back;
            // the MeditationList objects themselves are still shared with the caller.
            mDataList.addAll(list);
            // A full refresh: RecyclerView rebinds every visible row, which calls Glide again for
            // each cover and installs a fresh click listener on each row.
            notifyDataSetChanged();
        }
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. It holds only the
     * cover view; the click listener goes on itemView in onBindViewHolder, not here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImgCover;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so reused holders skip findViewById on every bind. The id
            // must exist in item_smallknowledge, since onBindViewHolder hands this view straight
            // to Glide.
            mImgCover = itemView.findViewById(R.id.item_smallknowledge_img_cover);
        }
    }
}
