/*
 * Runs a minesweeper-style grid where the player uncovers tiles until every hidden bomb has been
 * found. Tiles are DataBean objects shown by BombAdapter in a RecyclerView with a
 * GridLayoutManager of spanCount columns. createBombs builds each round's list and marks bombCount
 * distinct tiles at random; reset(), setBombs and setBombsWithSpan swap that list into the
 * adapter. A tap lifts a tile's cover, reports whether it held a bomb through GameListener, and
 * the round ends once the bomb tally reaches bombCount.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.bean.SelBean;

public class CrazyBombView extends FrameLayout {

    // 炸弹
    public Drawable bombDrawable;

    // 安全
    public Drawable safeDrawable;

    // 遮罩
    public Drawable coverDrawable;

    /**
     * Holds the current round's tiles; reset() and setBombsWithSpan replace its list rather than
     * creating a new adapter.
     */
    public BombAdapter adapter;

    public RecyclerView recyclerView;

    // 总格子数
    public int totalCount;

    // 炸弹数量
    public int bombCount = 1;

    // 一行格子个数
    public int spanCount = 4;

    public GameListener listener;

    /**
     * Bombs uncovered so far this round; reset() and setBombsWithSpan set it back to 0, and
     * onItemClick compares it with bombCount to end the round.
     */
    public int clickedCount = 0;

    public CrazyBombView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrazyBombView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getBombCount() {
        return bombCount;
    }

    public final void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.a);
        spanCount = ta.getInteger(R.styleable.a_f, 4);
        // With no attribute set, the grid gets five rows: the default spanCount of 4 gives 20
        // tiles.
        totalCount = ta.getInteger(R.styleable.a_g, spanCount * 5);
        bombCount = ta.getInteger(R.styleable.a_c, 1);

        coverDrawable = ta.getDrawable(R.styleable.a_d);
        if (coverDrawable == null) {
            coverDrawable = getResources().getDrawable(R.drawable.d);
        }
        // safeDrawable has no fallback, so safe tiles show an empty image unless the attribute is
        // set.
        safeDrawable = ta.getDrawable(R.styleable.a_e);
        bombDrawable = ta.getDrawable(R.styleable.a_b);
        if (bombDrawable == null) {
            bombDrawable = getResources().getDrawable(R.drawable.c);
        }
        // Recycled only after every attribute has been read, since a TypedArray can't be used once
        // it is returned.
        ta.recycle();


        recyclerView = new RecyclerView(context);
        FrameLayout.LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(params);
        addView(recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        // initView does not clamp bombCount as setBombsWithSpan does, so XML values must keep
        // bombCount no larger than totalCount.
        List<DataBean> datas = createBombs(totalCount, bombCount);
        adapter = new BombAdapter(datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds total unmarked tiles, then draws bombs without replacement from a copy of the list.
     * The copy holds the same DataBean objects, so marking through it marks the returned list. For
     * total 20 and bombCount 3, the index comes from 20, then 19, then 18 candidates, giving three
     * distinct bomb tiles.
     */
    public final List<DataBean> createBombs(int total, int bombCount) {
        List<DataBean> list = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            DataBean bean = new DataBean();
            list.add(bean);
        }

        List<DataBean> temp = new ArrayList<>();
        temp.addAll(list);
        Random random = new Random();
        for (int i = 0; i < bombCount; i++) {
            // Requires bombCount <= total: once temp is empty, nextInt(0) throws
            // IllegalArgumentException. A bombCount of 0 or less skips the loop and places no
            // bombs.
            int tempIndex = random.nextInt(temp.size());
            temp.get(tempIndex).hasBomb = true;
            temp.remove(tempIndex);
        }
        return list;
    }


    /**
     * Marks whether a tile holds a bomb; its selected flag, inherited from SelBean, records
     * whether the tile has been uncovered.
     */
    public class DataBean extends SelBean {
        public boolean hasBomb = false;
    }

    /**
     * Starts a new round with the same size and bomb count but a fresh random layout.
     */
    public void reset() {
        clickedCount = 0;
        List<DataBean> datas = createBombs(totalCount, bombCount);
        adapter.setDatas(datas);
    }

    public void setBombs(int totalCount, int bombCount) {
        setBombsWithSpan(totalCount, bombCount, spanCount);
    }

    public void setBombsWithSpan(int totalCount, int bombCount, int spanCount) {
        // A bombCount above totalCount is clamped, so 10 bombs on 6 tiles makes every tile a bomb.
        if (totalCount <= 0) {
            throw new RuntimeException("setTotalBombSpanCount: the param totalCount >= 1.");
        }
        if (bombCount > totalCount) {
            bombCount = totalCount;
        }

        this.totalCount = totalCount;
        this.bombCount = bombCount;

        clickedCount = 0;
        // The layout manager is replaced only when the column count changes, which keeps the
        // existing one for same-width rounds.
        if (this.spanCount != spanCount) {
            this.spanCount = spanCount;
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        }

        List<DataBean> datas = createBombs(totalCount, bombCount);
        adapter.setDatas(datas);
    }

    /**
     * Re-deals the grid only when the count changes, using the current totalCount and spanCount.
     */
    public void setBombCount(int bombCount) {
        if (this.bombCount == bombCount) {
            return;
        }
        setBombs(totalCount, bombCount);
    }

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    public class BombAdapter extends RecyclerView.Adapter<BombAdapter.BombViewHolder> {

        public List<DataBean> datas;

        public BombAdapter(List<DataBean> datas) {
            this.datas = datas;
        }

        @Override
        public void onBindViewHolder(@NonNull BombViewHolder holder, int position) {
            DataBean bean = datas.get(position);
            holder.bind(bean);
            // 点击事件
            holder.coverView.setOnClickListener(v -> onItemClick(position, v));
        }

        @NonNull
        @Override
        public BombViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.n, null);
            return new BombViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return datas != null ? datas.size() : 0;
        }

        // 点击事件
        private void onItemClick(int position, View v) {
            // After the last bomb is found, further taps do nothing until the grid is re-dealt.
            // With bombCount 0, this check matches from the start, so every tap is ignored.
            if (clickedCount == bombCount) {
                return;
            }
            DataBean bean = datas.get(position);
            // 标记已选中
            bean.setSelected(true);
            // Rebinding this one item hides its cover through bind().
            notifyItemChanged(position);
            if (listener != null) {
                listener.onClickBox(bean.hasBomb);
                // The bomb tally advances only while a listener is set, so without one, onGameOver
                // is never reached and taps keep uncovering tiles.
                clickedCount += bean.hasBomb ? 1 : 0;
                // 炸弹全部点出后游戏结束
                if (clickedCount == bombCount) {
                    listener.onGameOver();
                }
            }
        }

        public void setDatas(List<DataBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public class BombViewHolder extends RecyclerView.ViewHolder {

            // 遮罩
            public ImageView coverView;
            // 炸弹
            public ImageView bombView;

            public BombViewHolder(@NonNull View itemView) {
                super(itemView);
                coverView = itemView.findViewById(R.id.r);
                // The cover image is set once per holder; bind() only toggles its visibility.
                coverView.setImageDrawable(coverDrawable);
                bombView = itemView.findViewById(R.id.p);
            }

            public void bind(DataBean bean) {
                // INVISIBLE rather than GONE keeps the cover's space, so the cell's size does not
                // change when it is uncovered.
                coverView.setVisibility(bean.isSelected() ? INVISIBLE : VISIBLE);
                // The bomb or safe image sits under the cover and is set on every bind, since
                // recycled holders may have shown a different tile.
                bombView.setImageDrawable(bean.hasBomb ? bombDrawable : safeDrawable);
            }
        }
    }

    public interface GameListener {
        void onGameOver();

        void onClickBox(boolean isBoom);
    }
}
