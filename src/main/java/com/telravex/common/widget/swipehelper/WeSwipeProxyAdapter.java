package com.telravex.common.widget.swipehelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 配合 WeSwipe 的 Adapter：数据变化时把已滑开的行收回
 */
public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private WeSwipe weSwipe;

    public void setWeSwipe(WeSwipe weSwipe) {
        if (this.weSwipe == null) {
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    recover();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    recover();
                }
            });
        }
        this.weSwipe = weSwipe;
    }

    private void recover() {
        if (weSwipe != null) {
            weSwipe.recoverAll();
        }
    }
}
