/*
 * A one-stroke puzzle board built on GridView: setRoad stores a route, resets the tracking fields
 * and installs a RoadAdapter that tags every cell off the route as "forbidden". Touches are mapped
 * to cell positions, and down or move events either extend the drawn line to an orthogonally
 * adjacent unvisited cell or undo steps back along it. Each visited cell's tag holds its
 * predecessor's position, while path lists the cells added after the start, and the listener is
 * told of every change. getHelp resets the board and then paints the whole stored route.
 */
package com.valtaza.game.yibi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.game.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 一笔画界面（GridView）
 */
public class YibiGridView extends GridView implements View.OnTouchListener {
    public int   startPos = -1; // 起点所在格子号
    public int   currentPos = -1; // 当前格子号
    public int   downPos = -1; // 按下时的格子号
    public int   lastPos = -1; // 上一个格子号
    /**
     * Holds only cells added after the start, so a complete route has one entry fewer than the
     * road list.
     */
    public final List<Integer>  path  = new ArrayList<>();
    public GridViewListener     listener;
    public YibiRoad             road;

    public YibiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view handles its own touches, so nothing responds until setRoad has supplied a road.
        setOnTouchListener(this);
    }

    // 点击帮助高亮显示路径
    private void highlightHelp() {
        if (road == null) {
            return;
        }
        if (listener != null) {
            listener.setInputEnabled(true);
        }

        // Walks consecutive route entries. With 5 columns, 4 to 5 is not a right step because 5 %
        // 5 == 0, so moves that would wrap across a row edge are rejected.
        int prePos = road.getRoadList().get(0);
        for (int i = 1; i < road.getRoadList().size(); i++) {
            int pos = road.getRoadList().get(i);
            View posView = getChildAt(pos);
            if (posView == null) {
                // Skipping here leaves prePos unchanged, so the next entry is compared with the
                // same earlier cell.
                continue;
            }
            if ((prePos + 1 == pos && pos % getNumColumns() != 0) // 水平右边
                    || prePos + getNumColumns() == pos //垂直下面
                    || prePos - getNumColumns() == pos //垂直上面
                    || (prePos - 1 == pos && prePos % getNumColumns() != 0) // 水平左边
            ) {
                if (prePos >= getChildCount() || prePos < 0) {
                    continue;
                }
                View preView = getChildAt(prePos);
                // The side views painted depend on direction: z/w for horizontal steps and b/F for
                // vertical ones, swapped when the step goes the other way.
                View centerView = posView.findViewById(R.id.a);

                View preSideView, posSideView;
                if (prePos + 1 == pos && pos % getNumColumns() != 0) {
                    preSideView = preView.findViewById(R.id.z);
                    posSideView = posView.findViewById(R.id.w);
                } else if (prePos + getNumColumns() == pos) {
                    preSideView = preView.findViewById(R.id.b);
                    posSideView = posView.findViewById(R.id.F);
                } else if (prePos - getNumColumns() == pos) {
                    preSideView = preView.findViewById(R.id.F);
                    posSideView = posView.findViewById(R.id.b);
                } else if (prePos - 1 == pos && prePos % getNumColumns() != 0) {
                    preSideView = preView.findViewById(R.id.w);
                    posSideView = posView.findViewById(R.id.z);
                } else {
                    preSideView = null;
                    posSideView = null;
                }

                if (preSideView != null) {
                    preSideView.setBackgroundResource(R.color.g);
                    posSideView.setBackgroundResource(R.color.g);
                    centerView.setBackgroundResource(R.drawable.q);
                }
                // prePos advances only after an adjacent pair, so a non-adjacent entry never
                // becomes the anchor for the next step.
                prePos = pos;
            }
        }
    }

    /**
     * 往回删除一步路线
     */
    public final void undoStep(View view, int pos) {
        if (view == null) {
            return;
        }
        if (!(view.getTag() instanceof Integer)) {
            return;
        }
        if (currentPos >= getChildCount() || currentPos < 0) {
            return;
        }
        // The tag was written by extendPath and is the predecessor cell, so currentPos steps back
        // to it.
        currentPos = (int) view.getTag();

        // Clears the predecessor's side that faces pos, using the same direction tests as
        // extendPath.
        View curView = getChildAt(currentPos);
        if (currentPos + 1 == pos && pos % getNumColumns() != 0) { // 右
            curView.findViewById(R.id.z).setBackgroundResource(R.color.i);
        } else if (currentPos + getNumColumns() == pos) { // 下
            curView.findViewById(R.id.b).setBackgroundResource(R.color.i);
        } else if (currentPos - getNumColumns() == pos) { // 上
            curView.findViewById(R.id.F).setBackgroundResource(R.color.i);
        } else if (currentPos - 1 == pos && currentPos % getNumColumns() != 0) { // 左
            curView.findViewById(R.id.w).setBackgroundResource(R.color.i);
        }

        // Assumes the cell being undone is the last one added, which is how onTouch calls it.
        path.remove(path.size() - 1);
        if (listener != null) {
            listener.onPathChanged(road, path);
        }
        // A null tag marks the cell as unvisited again, so onTouch will allow extending into it.
        view.setTag(null);
        View sView = view.findViewById(R.id.z);
        View eView = view.findViewById(R.id.w);
        View nView = view.findViewById(R.id.F);
        View wView = view.findViewById(R.id.b);
        View cView = view.findViewById(R.id.a);
        sView.setBackgroundResource(R.color.i);
        eView.setBackgroundResource(R.color.i);
        nView.setBackgroundResource(R.color.i);
        wView.setBackgroundResource(R.color.i);
        cView.setBackgroundResource(R.drawable.p);
    }

    /**
     * 添加一步路线
     */
    public final void extendPath(View view, int pos) {
        if (view == null) {
            return;
        }
        // Only a cell orthogonally next to currentPos is accepted; any other pos leaves all state
        // unchanged.
        if ((currentPos + 1 == pos && pos % getNumColumns() != 0) //水平右边
                || currentPos + getNumColumns() == pos //垂直下面
                || (currentPos - getNumColumns() == pos) //垂直上面
                || (currentPos - 1 == pos && currentPos % getNumColumns() != 0) //水平左边
        ) {
            if (currentPos >= getChildCount() || currentPos < 0) {
                return;
            }
            View curView = getChildAt(currentPos);
            View cView = view.findViewById(R.id.a); // 中心格子
            boolean isAnyDirection = false;

            View preSideView, posSideView;
            if ((currentPos + 1 == pos && pos % getNumColumns() != 0)) { // 水平右边
                preSideView = curView.findViewById(R.id.z);
                posSideView = view.findViewById(R.id.w);
                isAnyDirection = true;
            } else if (currentPos + getNumColumns() == pos) { //垂直下面
                preSideView = curView.findViewById(R.id.b);
                posSideView = view.findViewById(R.id.F);
                isAnyDirection = true;
            } else if (currentPos - getNumColumns() == pos) { //垂直上面
                preSideView = curView.findViewById(R.id.F);
                posSideView = view.findViewById(R.id.b);
                isAnyDirection = true;
            } else if ((currentPos - 1 == pos && currentPos % getNumColumns() != 0)) { //水平左边
                preSideView = curView.findViewById(R.id.w);
                posSideView = view.findViewById(R.id.z);
                isAnyDirection = true;
            } else {
                preSideView = null;
                posSideView = null;
            }

            if (isAnyDirection) {
                preSideView.setBackgroundResource(R.color.h);
                posSideView.setBackgroundResource(R.color.h);
                cView.setBackgroundResource(R.drawable.r);
            }

            // Example with 5 columns: currentPos 7 and pos 12 is a down step, painting b of cell 7
            // and F of cell 12, appending 12, tagging cell 12 with 7 and moving currentPos to 12.
            path.add(pos);
            if (listener != null) {
                listener.onPathChanged(road, path);
            }
            view.setTag(currentPos);
            currentPos = pos;
        }
    }

    /**
     * 设置路线，需要设置才能生效
     *
     * @param road     路线
     * @param listener GridView（父视图）的一些回调。
     */
    public void setRoad(YibiRoad road, GridViewListener listener) {
        if (listener != null) {
            // Input is disabled even when road is null, before the early return.
            listener.setInputEnabled(false);
        }
        if (road == null) {
            return;
        }
        this.road = road;
        path.clear();

        this.listener = listener;

        // The first route entry is both start and current position, and path starts empty.
        currentPos = road.getRoadList().get(0);
        startPos = road.getRoadList().get(0);

        if (listener != null) {
            listener.onReset();
        }

        // Columns and width are set before the new adapter so the rebuilt cells fill a grid of the
        // right shape.
        setNumColumns(road.getColumns());
        updateWidth();
        YibiGridView.RoadAdapter adapter = new YibiGridView.RoadAdapter(road);
        setAdapter(adapter);
    }

    /**
     * 重置当前关卡
     */
    public void resetLevel() {
        if (road == null) {
            return;
        }
        // Reapplies the same road and listener, which clears path and rebuilds the cells.
        setRoad(road, listener);
    }

    public final void updateWidth() {
        // Requires the view to already have layout params, which getLayoutParams supplies once the
        // view sits in a layout.
        ViewGroup.LayoutParams params = getLayoutParams();
        // The width is 60dp for each column, for example 5 columns give 300dp. It
        // is 0 while no road is set.
        params.width = SizeUtils.dp2px(60.0F) * (road == null ? 0 : road.getColumns());
        setLayoutParams(params);
    }

    public void getHelp() {
        resetLevel();
        // The highlight is posted so it runs after the reset, when the cells created by the new
        // adapter can be found with getChildAt.
        post(() -> highlightHelp());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (listener != null) {
            // While help is displayed, any touch resets the board and turns input off.
            if (listener.isHelpShowing()) { // 当显示提示的时候，点击屏幕任意位置则取消提示
                // 恢复初始状态，同时禁用手指控制
                resetLevel();
                listener.setInputEnabled(false);
            }
        }
        if (road == null) {
            return false;
        }
        List<Integer> trueList = road.getRoadList();
        // Checked before the current event is applied, so a finished route is reported on the
        // touch that follows the last step.
        if (listener != null && path.size() + 1 == trueList.size()) {
            listener.onRoadFinished(road);
        }
        // pointToPosition gives -1 outside any cell, and the range check below filters that out.
        int position = pointToPosition((int) event.getX(), (int) event.getY()); // 格子位置
        if (position < getChildCount() && position >= 0) {
            View clickView = getChildAt(position);
            //禁用点位无法查询
            if (clickView.getTag() != null) {
                // Cells off the route never react to touches.
                if (clickView.getTag().toString().equals("forbidden")) {
                    return false;
                }
            }

            try {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downPos = position;
                        // A tap on a fresh cell extends only if extendPath finds it adjacent to
                        // currentPos.
                        if (currentPos != position && position != startPos && !path.contains(position)) {
                            // 点击未走过的格子，则延伸路线
                            extendPath(clickView, downPos);
                        } else if (currentPos == downPos) { // 点击当前位置，则取消操作。
                            undoStep(clickView, downPos);
                        } else {
                            // 为了处理这种情况：点中间节点，所有选中的都回退
                            for (int i = path.size() - 1; i >= 0; i--) {
                                int temp = path.get(i);
                                if (temp == downPos) { // 回退到点击位置！
                                    break;
                                }
                                View tempView = getChildAt(temp);
                                if (tempView.getTag() != null) {
                                    undoStep(tempView, temp);
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    break;
                    case MotionEvent.ACTION_MOVE: {
                        // Dragging back onto the start undoes one step only when the current
                        // cell's predecessor is the start.
                        if (position == startPos && currentPos != startPos) {
                            // 正在连接到起点
                            // 回溯
                            View curView = getChildAt(currentPos);
                            if (curView.getTag() instanceof Integer && ((int) curView.getTag() == startPos)) {
                                undoStep(curView, currentPos);
                            }
                            break;
                        }

                        // lastPos keeps several move events inside one cell from acting more than
                        // once.
                        if (position != lastPos) { // 如果连续两个相同点，则跳过
                            if (position == downPos) {
                                if (clickView.getTag() == null) {
                                    extendPath(clickView, position);
                                }
                            } else if (clickView.getTag() != null) { // 非终点，但是可以往回
                                // Moving back onto an already visited cell undoes either that
                                // cell, if it is current, or the current cell, if the visited cell
                                // is its predecessor.
                                if (currentPos == position) {
                                    undoStep(clickView, position);
                                } else { // 当前点的访问前驱是点击位置
                                    View curView = getChildAt(currentPos);
                                    if (curView.getTag() instanceof Integer && ((int) curView.getTag() == position)) {
                                        undoStep(curView, currentPos);
                                    }
                                }
                            } else { // 有效点
                                // An untagged cell reached by dragging is extended into, subject
                                // to the adjacency check in extendPath.
                                extendPath(clickView, position);
                            }
                        }
                        lastPos = position;
                    }
                    break;
                }
            } catch (Exception e) {
                // Any exception is printed and the event still returns false.
                e.printStackTrace();
            }
        }

        return false;
    }

    public class RoadAdapter extends BaseAdapter {
        public final List<Integer> roadList;
        public final int           count;
        public final int           startPos;

        public RoadAdapter(YibiRoad road) {
            roadList = road.getRoadList();
            if (CollectionUtils.isEmpty(roadList)) {
                count = 0;
                startPos = 0;
            } else {
                // The grid covers every rows × columns cell, while an empty route list gives no
                // cells at all.
                count = road.getRows() * road.getColumns();
                startPos = roadList.get(0);
            }
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.s, null);
                // The cell returned is the x view inside the inflated layout, so tags and lookups
                // act on that inner view.
                convertView = convertView.findViewById(R.id.x);
            }
            if (startPos == position) {
                // The start cell's centre uses the same r drawable that extendPath applies to
                // visited cells.
                convertView.findViewById(R.id.a).setBackgroundResource(R.drawable.r);
            }
            boolean enable = false;
            for (Integer pos : roadList) {
                if (pos == position) {
                    enable = true;
                    break;
                }
            }

            if (!enable) {
                // onTouch compares this tag string to recognise blocked cells.
                convertView.setTag("forbidden");
                convertView.findViewById(R.id.a).setBackgroundResource(R.color.i);
            }

            return convertView;
        }
    }

    /**
     * 父视图回调接口
     */
    public interface GridViewListener {
        /**
         * setRoad ignores the returned boolean.
         */
        boolean onReset();
        void onPathChanged(YibiRoad road, List<Integer> path);
        void onRoadFinished(YibiRoad road);
        boolean isHelpShowing();
        void setInputEnabled(boolean enable);
    }
}
