package flc.ast.view;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.bean.SelBean;

/**
 * Holds the same count fields and bomb placement as CrazyBombView, without an adapter or
 * drawables.
 */
public class CrazyBombView1 extends FrameLayout {
    public int totalCount;//总个数
    public int bombCount;//炸弹个数
    public int spanCount;//每行个数（网格）
    public RecyclerView recyclerView;

    public class DataBean extends SelBean {
        public boolean hasBomb = false;

        private DataBean() {
        }
    }

    /**
     * Each pick is removed from tempList, so no cell gets two bombs. mineCount must not exceed
     * totalCount, or nextInt is called on an empty list and throws.
     */
    public final List<DataBean> createDataBeans(int totalCount, int mineCount) {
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
        for (int i = 0; i < mineCount; i++) {
            int index = random.nextInt(tempList.size());
            DataBean tempBean = tempList.get(index);
            tempBean.hasBomb = true;
            tempList.remove(index);
        }
        return dataBeans;
    }

    public interface BombClickListener {

    }

    public void setBombCount(int mineCount) {
        // An unchanged count returns before any rebuild.
        if (bombCount == mineCount) {
            return;
        }
        setBombCounts(totalCount, mineCount);
    }

    public void configure(int totalCount, int bombCount, int spanCount) {
        // totalCount must be at least 1. A bombCount above it is lowered to totalCount.
        if (totalCount <= 0) {
            throw new RuntimeException("setTotalBombSpanCount: the param totalCount >= 1.");
        }
        if (bombCount > totalCount) {
            bombCount = totalCount;
        }
        this.totalCount = totalCount;
        this.bombCount = bombCount;
        // The grid layout manager is replaced only when the column count changes.
        if (this.spanCount != spanCount) {
            this.spanCount = spanCount;
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        }
        createDataBeans(totalCount, bombCount);
        // this view holds no adapter to take the data
        throw null;
    }

    public void setBombCounts(int totalCount, int bombCount) {
        configure(totalCount, bombCount, spanCount);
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

    public void setListener(BombClickListener listener) {
    }

    public void setmHasStart(boolean mHasStart) {
        // this view holds no adapter to take the flag
        throw null;
    }

    protected CrazyBombView1() {
        super(null);
    }

}
