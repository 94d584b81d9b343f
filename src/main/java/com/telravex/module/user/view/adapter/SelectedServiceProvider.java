/*
 * Renders a home-page section as a three-column grid that shows at most three of the section's
 * modules, with a change button that cycles through the rest. convert copies the modules into the
 * adapterList field, cuts it to three and hands it to a new SelectedServiceAdapter. The click
 * handler later refills that same list from the index field and then notifies the adapter.
 */
package com.telravex.module.user.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.kernel.utils.BeanCopyUtils;
import com.telravex.kernel.utils.PxUtils;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.net.response.HomeModuleResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectedServiceProvider extends BaseItemProvider<HomeDataResponse> {

    private RecyclerView.ItemDecoration itemDecoration;
    private List<HomeModuleResponse> adapterList;
    private final int count = 3;
    /**
     * Position in the full module list where the next change click starts reading. It grows
     * without reset and is wrapped with modulo when used.
     */
    private int index = 0;

    public SelectedServiceProvider(){
        adapterList = new ArrayList<>();
    }

    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.SELECTED_SERVICE.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_selected_service;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse item) {

        RecyclerView recyclerView = helper.getView(R.id.rvData);

        this.adapterList.clear();
        for (HomeModuleResponse moduleListBean : item.getModuleList()) {
            adapterList.add(BeanCopyUtils.copy(moduleListBean));
        }

        // Example: with five modules, i is 3, so modules 0 to 2 are shown and index becomes 3.
        int i = Math.min(adapterList.size(), count);
        index = i;
        adapterList = adapterList.subList(0, i);

        SelectedServiceAdapter adapter = new SelectedServiceAdapter(adapterList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        // Views are recycled across binds, and RecyclerView adds up the offsets from every
        // decoration it holds. The previous decoration is removed first so the spacing does not
        // stack.
        if (ValidUtils.isValid(itemDecoration)) {
            recyclerView.removeItemDecoration(itemDecoration);
        }

        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Columns 0 and 1 of each row get a 12dp right gap, and column 2 gets none.
                if (parent.getChildAdapterPosition(view) % 3 < 2) {
                    outRect.right = PxUtils.dp2px(12);
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        if(CollectionUtils.isEmpty(item.getModuleList())){
            adapter.setEmptyView(R.layout.layout_common_empty);
        }

        helper.setText(R.id.tvHomeSelectedServiceTitle, item.getTitleName());
        helper.setVisible(R.id.tvHomeSelectedServiceChange, item.getModuleList().size() > 3);
        helper.getView(R.id.tvHomeSelectedServiceChange).setOnClickListener(v -> {
            if(item.getModuleList().size() <= 3) {
                return;
            }

            adapterList.clear();
            for (int i1 = 0; i1 < count; i1++) {
                // With five modules and index 3, a click shows modules 3, 4 and 0 and leaves index
                // at 6. The next click shows 1, 2 and 3.
                adapterList.add(BeanCopyUtils.copy(item.getModuleList().get(index % item.getModuleList().size())));
                index++;
            }

            adapter.notifyDataSetChanged();
        });
    }
}
