/* Stand-in for Endless-RecyclerView (com.github.ybq.endless), which no registry here serves: asks for the next page
   when a list is scrolled to its end, showing a loading view meanwhile. */
package com.github.ybq.endless;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Endless extends RecyclerView.OnScrollListener {
    public interface LoadMoreListener {
        void onLoadMore(int page);
    }

    private static final Map<RecyclerView, Endless> APPLIED = new WeakHashMap<>();
    private final View loadingView;
    private LoadMoreListener listener;
    private boolean available = true;
    private boolean loading;
    private int page;

    private Endless(View loadingView) {
        this.loadingView = loadingView;
    }

    public static Endless applyTo(RecyclerView recyclerView, View loadingView) {
        Endless endless = new Endless(loadingView);
        APPLIED.put(recyclerView, endless);
        recyclerView.addOnScrollListener(endless);
        loadingView.setVisibility(View.GONE);
        return endless;
    }

    public static void remove(RecyclerView recyclerView) {
        Endless endless = APPLIED.remove(recyclerView);
        if (endless != null) {
            recyclerView.removeOnScrollListener(endless);
        }
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public void setLoadMoreAvailable(boolean available) {
        this.available = available;
    }

    public void loadMoreComplete() {
        loading = false;
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!available || loading || listener == null || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        if (((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            loading = true;
            loadingView.setVisibility(View.VISIBLE);
            listener.onLoadMore(++page);
        }
    }
}
