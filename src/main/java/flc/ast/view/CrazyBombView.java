/*
 * Implements a bomb-finding grid game as a FrameLayout holding a RecyclerView grid, where each
 * cell hides a bomb or safe image under a cover. initView reads styled attributes and fallback
 * drawables, then builds the grid and the first random board. configure, setBombCounts,
 * setBombCount and reset regenerate the board through createDataBeans and hand it to the adapter.
 * A cell click, honoured only after setmHasStart(true), marks the cell selected so its rebind
 * hides the cover, reports the outcome to BombListener and counts hits in foundBombs, which the
 * view and adapter share; onGameOver fires when that count reaches bombCount.
 */
package flc.ast.view;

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

import com.blankj.utilcode.util.ToastUtils;

import gzjm.ssbj.glly.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import level.LevelProgress;
import stark.common.basic.bean.SelBean;

/**
 * 欢乐扫雷 VIEW
 */
public class CrazyBombView extends FrameLayout {
    /**
     * Same object as adapter once initView runs; board changes go through this reference.
     */
    public BombAdapter dataAdapter;//adapter

    public int totalCount;//总个数
    public int bombCount = 1;//炸弹个数
    public int spanCount = 4;//每行个数（网格）

    public Drawable coverDrawable;//覆盖图（快开）
    public Drawable bombDrawable;//炸弹图
    public Drawable safeDrawable;//安全图

    /**
     * Counts bomb cells clicked in the current round; it reaches bombCount at game over and is
     * cleared by reset and configure.
     */
    public int foundBombs = 0;//找到的炸弹数量

    public BombAdapter adapter;//adapter
    public BombListener listener;//游戏监听器

    public RecyclerView recyclerView;

    public CrazyBombView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrazyBombView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Skips initView, so recyclerView, both adapter fields and the drawables stay null on this
     * path.
     */
    protected CrazyBombView() {
        super(null);
    }

    //<editor-fold desc="public">

    /**
     * 重新来一局
     */
    public void reset() {
        // Keeps totalCount, bombCount and spanCount; only bomb positions and selection state are
        // new, and adapter.hasStarted is left unchanged.
        foundBombs = 0;
        List<DataBean> dataBeans = createDataBeans(totalCount, bombCount);
        dataAdapter.setDatas(dataBeans);
    }

    /**
     * 设置炸弹数量
     *
     * @param totalCount 总个数
     * @param bombCount  炸弹个数
     */
    public void setBombCounts(int totalCount, int bombCount) {
        configure(totalCount, bombCount, spanCount);
    }

    /**
     * 配置游戏参数
     * 此方法，重置游戏数据
     *
     * @param totalCount 总个数
     * @param bombCount  炸弹个数
     * @param spanCount  每行个数
     */
    public void configure(int totalCount, int bombCount, int spanCount) {
        // A board needs at least one cell. Bomb counts above the cell count are clamped, e.g. 25
        // bombs on 20 cells become 20, so createDataBeans never draws from an empty list.
        if (totalCount <= 0) {
            throw new RuntimeException("setTotalBombSpanCount: the param totalCount >= 1.");
        }
        if (bombCount > totalCount) {
            bombCount = totalCount;
        }

        this.totalCount = totalCount;
        this.bombCount = bombCount;
        this.foundBombs = 0;

        // The layout manager is replaced only when the column count changes, but the board is
        // rebuilt on every call.
        if (this.spanCount != spanCount) {
            this.spanCount = spanCount;

            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        }

        List<DataBean> dataBeans = createDataBeans(totalCount, bombCount);
        dataAdapter.setDatas(dataBeans);
    }

    /**
     * 设置炸弹数量
     * <p>
     * 此方法，尽量不重置游戏数据
     *
     * @param count 炸弹个数
     */
    public void setBombCount(int count) {
        // Returning early keeps the current round when the count is unchanged; any other value
        // regenerates the whole board.
        if (bombCount == count) return;
        setBombCounts(totalCount, count);
    }

    public int getBombCount() {
        return bombCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setListener(BombListener clickListener) {
        listener = clickListener;
    }

    public void setListener(BombClickListener listener) {
    }

    public void setmHasStart(boolean mHasStart) {
        // Read in onBindViewHolder, so it takes effect for cells as they are next bound; this
        // setter doesn't notify the adapter.
        adapter.hasStarted = mHasStart;
    }

    // </editor-fold>

    public final List<DataBean> createDataBeans(int totalCount, int mineOptionCount) {
        List<DataBean> dataBeans = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            DataBean dataBean = new DataBean();
            dataBean.hasBomb = false;
            dataBeans.add(dataBean);
        }

        //随机设置炸弹
        List<DataBean> tempList = new ArrayList<>();
        tempList.addAll(dataBeans);
        Random random = new Random();
        for (int i = 0; i < mineOptionCount; i++) {
            int index = random.nextInt(tempList.size());
            DataBean tempBean = tempList.get(index);
            tempBean.hasBomb = true;
            tempList.remove(index);
        }

        return dataBeans;
    }

    // <editor-fold desc="init">

    public final void initView(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, flc.ast.R.styleable.CrazyBombView);
        // Defaults give a 4-column grid of five rows, 20 cells, with one bomb; the default cell
        // count follows the column count read first, e.g. 6 columns gives 30.
        spanCount = typedArray.getInteger(4, 4);
        totalCount = typedArray.getInteger(5, 5 * spanCount);
        bombCount = typedArray.getInteger(1, 1);

        coverDrawable = typedArray.getDrawable(2);
        if (coverDrawable == null) {
            coverDrawable = getResources().getDrawable(R.drawable.aweijiekai);
        }
        // safeDrawable has no fallback, so without that attribute safe cells show no image once
        // uncovered.
        safeDrawable = typedArray.getDrawable(3);
        bombDrawable = typedArray.getDrawable(0);
        if (bombDrawable == null) {
            bombDrawable = getResources().getDrawable(R.drawable.azhadan);
        }
        typedArray.recycle();

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        List<DataBean> dataBeans = createDataBeans(totalCount, bombCount);
        adapter = new BombAdapter(dataBeans);
        dataAdapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    // </editor-fold>

    public interface BombListener {
        void onClickBox(boolean hasBomb);

        void onGameOver();
    }

    public interface BombClickListener {

    }

    public class DataBean extends SelBean {
        public boolean hasBomb = false;

        /**
         * Private, so boards come only from createDataBeans; as an inner class each bean belongs
         * to one CrazyBombView instance.
         */
        private DataBean() {
        }
    }

    public class BombAdapter extends RecyclerView.Adapter<BombAdapter.BombViewHolder> {
        public boolean hasStarted;
        public List<DataBean> dataBeans;

        public BombAdapter(List<DataBean> beans) {
            dataBeans = beans;
        }

        private void onBombClicked(int position, View view) {
            // Once every bomb is found the round is over, and further clicks do nothing until the
            // board is regenerated.
            if (foundBombs == bombCount) return;

            DataBean bean = dataBeans.get(position);
            bean.setSelected(true);
            notifyItemChanged(position);
            // Without a listener the cell still uncovers but foundBombs isn't updated, so
            // onGameOver can't fire. Example: with bombCount 2, the second bomb clicked raises
            // foundBombs to 2, onGameOver runs, and later clicks stop at the first check.
            if (listener != null) {
                listener.onClickBox(bean.hasBomb);
                foundBombs += (bean.hasBomb ? 1 : 0);
                if (foundBombs == bombCount) listener.onGameOver();
            }
        }

        public void showPlayAgain(View view) {
            ToastUtils.showShort("再来一局");
        }

        @NonNull
        @Override
        public BombViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = null;
            // The cell layout follows LevelProgress.difficulty, set by the sweep screen, when each
            // holder is created, with one layout for each of levels 1, 2 and 3.
            int level = LevelProgress.difficulty;
            if (level == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cbv_data, null);
            } else if (level == 2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cbv_data2, null);
            } else if (level == 3) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cbv_data3, null);
            }
            return new BombViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BombViewHolder holder, int position) {
            // Before the game starts cells aren't bound, so their covers stay as created and a
            // click only shows the play-again toast.
            if (hasStarted) {
                holder.bind(dataBeans.get(position));
                // The lambda captures the position at bind time; notifyItemChanged and setDatas
                // refresh it by rebinding.
                holder.coverView.setOnClickListener(view -> onBombClicked(position, view));
            } else {
                holder.coverView.setOnClickListener(view -> showPlayAgain(view));
            }
        }

        @Override
        public int getItemCount() {
            return dataBeans != null ? dataBeans.size() : 0;
        }

        public void setDatas(List<DataBean> dataBeans) {
            // Replaces the whole board and redraws every cell, which is how reset and configure
            // display a new round.
            this.dataBeans = dataBeans;
            notifyDataSetChanged();
        }

        public class BombViewHolder extends RecyclerView.ViewHolder {
            public ImageView coverView;
            public ImageView bombView;

            public BombViewHolder(@NonNull View itemView) {
                super(itemView);
                coverView = itemView.findViewById(R.id.ivCover);
                // The cover image is set once per holder, so a later change to coverDrawable
                // reaches only holders created afterwards.
                coverView.setImageDrawable(coverDrawable);
                bombView = itemView.findViewById(R.id.ivBomb);
            }

            public void bind(DataBean dataBean) {
                // A selected cell hides its cover to reveal the bomb or safe image beneath, and an
                // INVISIBLE cover stops receiving clicks.
                coverView.setVisibility(dataBean.isSelected() ? View.INVISIBLE : View.VISIBLE);
                bombView.setImageDrawable(dataBean.hasBomb ? bombDrawable : safeDrawable);
            }
        }
    }

}
