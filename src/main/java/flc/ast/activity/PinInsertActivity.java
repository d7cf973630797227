/*
 * Runs one pin-insert game level at a time in jfczView and lets the player pause, resume, step
 * between levels or pick one from BarrierDialog. The stored value from
 * AppStrategyStore.getZhuanLevel sets the starting level and caps how far the nextLevel button can
 * advance. Level data comes from mLevelDataProvider, which is created only when jfczView reports
 * its maximum point count through the init listener; after that, updateLevelData applies counts
 * and speeds and refreshes the title and arrow icons. When the view reports success or failure, a
 * result dialog either leaves the screen, advances and stores progress, or restarts the level.
 */
package flc.ast.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.jfcz.JfczLevelData;
import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChazhenGameBinding;
import flc.ast.dialog.BarrierDialog;
import flc.ast.dialog.PinErrorDialog;
import flc.ast.dialog.PinSuccessDialog;

import gzjm.ssbj.glly.R;

import java.util.ArrayList;
import java.util.List;

import app.strategy.AppStrategyStore;
import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

import level.LevelProgress;

/**
 * 插针游戏界面
 */
public class PinInsertActivity extends BaseAc<ActivityChazhenGameBinding> {
    /**
     * The level currently loaded into jfczView; initView replaces the 1 with the stored
     * getZhuanLevel value, so the screen opens at that level.
     */
    private int curLevel = 1;
    /**
     * Stays null until jfczView calls onInit, so every path that calls getLevelData on it depends
     * on that callback having run.
     */
    private JfczLevelDataProvider mLevelDataProvider;

    @Override
    public int onCreate() {
        return R.layout.activity_chazhen_game;
    }

    /**
     * Hides tvGoOn and shows pauseBtn. onClick calls this after the fast-click check, so ignored
     * clicks leave the views as they are.
     */
    private void btnChange() {
        mDataBinding.tvGoOn.setVisibility(View.GONE);
        mDataBinding.pauseBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the stored add list; saveLevel appends to it and writes the whole list back through
     * setAddList.
     */
    private List<Integer> levelList;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container1);
        levelList=new ArrayList<>();
        // The raw List is copied only when non-null and non-empty, so a missing stored list leaves
        // levelList empty rather than null.
        List addList = AppStrategyStore.getAddList();
        if (addList!=null&&addList.size()!=0)
            levelList.addAll(addList);
        curLevel = AppStrategyStore.getZhuanLevel();
        mDataBinding.titleMore.setText("第"+curLevel+"关");
        //Jfcz相关回调设置
        mDataBinding.jfczView.setInitListener(new JfczInitListener() {
            @Override
            public void onInit(int maxPointCount) {
                // The provider is built once; a repeated onInit only updates its max point count
                // and then reloads curLevel, so the current level is applied again with the new
                // count.
                if (mLevelDataProvider == null) {
                    mLevelDataProvider = new JfczLevelDataProvider(maxPointCount);
                }
                mLevelDataProvider.setMaxPointCount(maxPointCount);
                updateLevelData(curLevel);
            }
        });
        mDataBinding.jfczView.setOnGameFinishedListener(new OnGameFinished() {
            @Override
            public void onFail() {
                showCurLevelRetDialog(false);
            }

            @Override
            public void onSuccess() {
                showCurLevelRetDialog(true);
            }
        });
        // The per-point callback only logs the index and changes no game state.
        mDataBinding.jfczView.setOnPointBiuFinishedListener(new OnPointBiuFinished() {
            @Override
            public void onPointFinished(int index) {
                Log.i("dzb", "onPointFinished: index = " + index);
            }
        });
        mDataBinding.fhHome.setOnClickListener(this);
        mDataBinding.pauseBtn.setOnClickListener(this);
        mDataBinding.tvGoOn.setOnClickListener(this);
        mDataBinding.preLevel.setOnClickListener(this);
        mDataBinding.nextLevel.setOnClickListener(this);
        mDataBinding.levelMode.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void clickNextLevel() {
        // This check stops when curLevel is below the stored level, the opposite of the nextLevel
        // click case, which advances in that situation.
        int zhuanLevel = AppStrategyStore.getZhuanLevel();
        if (curLevel < zhuanLevel) {
            ToastUtils.showShort("'没有下一关'");
            return;
        }
        curLevel++;
        updateLevelData(curLevel);
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Every click first resets the visibility of tvGoOn and pauseBtn; the pause case below then
        // reverses it.
        btnChange();
        switch (view.getId()) {
            case R.id.fhHome:
                onBackPressed();
                break;
            case R.id.pauseBtn:
                // This reverses the reset btnChange just made, so after a pause pauseBtn is hidden and
                // tvGoOn is shown.
                mDataBinding.pauseBtn.setVisibility(View.GONE);
                mDataBinding.tvGoOn.setVisibility(View.VISIBLE);
                mDataBinding.jfczView.pause();
                break;
            case R.id.tvGoOn:
                mDataBinding.jfczView.resume();
                break;
            case R.id.levelMode:
                BarrierDialog barrierDialog = new BarrierDialog(mContext);
                barrierDialog.setListener(new BarrierDialog.OnBarrierSelectListener() {
                    @Override
                    public void onBarrierSelected(Integer level) {
                        // Unlike updateLevelData, this path sets curLevel only after the provider
                        // returns data, so a level without data leaves the current game and
                        // curLevel as they were.
                        JfczLevelData levelData = mLevelDataProvider.getLevelData(level);
                        if (levelData == null) {
                            ToastUtils.showLong("没有更多关卡数据了");
                        } else {
                            mDataBinding.jfczView.setCount(levelData.initCount, levelData.restCount);
                            mDataBinding.jfczView.setRotateSpeed(levelData.rotateSpeed);
                            mDataBinding.jfczView.setBiuSpeed(levelData.biuSpeed);
                            mDataBinding.titleMore.setText("第 " + level + " 关");
                            curLevel = level;

                            // The previous-arrow icon uses the ashangyiguanwu variant only at
                            // level 1, which matches the level-1 check in the preLevel case.
                            if (curLevel ==1){
                                mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguanwu);
                            }else {
                                mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguan);
                            }
                            if (curLevel < AppStrategyStore.getZhuanLevel()) {
                                mDataBinding.nextLevel.setImageResource(R.drawable.axiayig);
                            } else {
                                //要通关之后才能闯下一关
                                mDataBinding.nextLevel.setImageResource(R.drawable.axiayigwu);
                            }
                        }
                    }
                });
                barrierDialog.show();
                break;
            case R.id.nextLevel:
                // Advancing is allowed only below the stored level: with a stored level of 3,
                // clicks take curLevel from 2 to 3, and the next click goes to the else branch and
                // shows the toast.
                if (curLevel < AppStrategyStore.getZhuanLevel()) {
                    curLevel++;//下一关
                    // updateLevelData sets this icon again from the new curLevel, so after moving
                    // from 2 to 3 with a stored level of 3, it ends as axiayigwu.
                    mDataBinding.nextLevel.setImageResource(R.drawable.axiayig);
                    updateLevelData(curLevel);
                } else {
                    mDataBinding.nextLevel.setImageResource(R.drawable.axiayigwu);
                    ToastUtils.showShort("请先通过本关卡，才能进入下一关");
                }
                // This runs after either branch, so the previous-arrow icon also refreshes when
                // the advance is refused.
                if (curLevel ==1){
                    mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguanwu);
                }else {
                    mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguan);
                }
                break;
            case R.id.preLevel:
                //上一关
                if (curLevel == 1) {
                    mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguanwu);
                    ToastUtils.showLong("没有上一关了");
                } else {
                    // curLevel is lowered before the data lookup, and a false result from
                    // updateLevelData does not restore it.
                    curLevel--;
                    mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguan);
                    updateLevelData(curLevel);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * 保存新通关的数据
     */
    private void saveLevel(int addLevel) {
        // Records addLevel in three places: the stored level, LevelProgress.level and the
        // persisted add list. The only caller passes curLevel + 1 when that is above the stored
        // level, so each saved entry is a new highest level.
        AppStrategyStore.setZhuanLevel(addLevel);
        LevelProgress.level = addLevel;
        levelList.add(addLevel);
        AppStrategyStore.setAddList(levelList);
    }

    /**
     * 展示游戏通关 或者 失败的弹窗
     */
    private void showCurLevelRetDialog(boolean success) {
        BaseSmartDialog retDialog;
        if (success) {
            retDialog = new PinSuccessDialog(mContext);
            ((PinSuccessDialog) retDialog).setListener(new PinSuccessDialog.OnPinSuccessChoiceListener() {
                @Override
                public void onChoose(Integer which) {
                    // 1 leaves the screen and 2 continues to the next level; any other value does
                    // nothing.
                    if (which == 1) {
                        // Leaving also unlocks the next level.
                        if (curLevel + 1 > AppStrategyStore.getZhuanLevel()) {
                            saveLevel(curLevel + 1);
                        }
                        onBackPressed();
                    } else if (which == 2) {
                        // Example: with curLevel 3 and a stored level of 3, this becomes 4 and the
                        // stored level is raised to 4. This path writes only setZhuanLevel, not
                        // levelList or LevelProgress.level as saveLevel does.
                        curLevel++;
                        if (curLevel >AppStrategyStore.getZhuanLevel()) {
                            AppStrategyStore.setZhuanLevel(curLevel);
                        }
                        updateLevelData(curLevel);
                    }
                }
            });
        } else {
            retDialog = new PinErrorDialog(mContext);
            ((PinErrorDialog) retDialog).setListener(new PinErrorDialog.OnPinErrorChoiceListener() {
                @Override
                public void onChoose(Integer which) {
                    if (which == 1) {
                        onBackPressed();
                    } else if (which == 2) {
                        // After the restart, the pause button is shown and tvGoOn is hidden, which
                        // undoes a paused state left from before the failure.
                        mDataBinding.jfczView.restart();
                        mDataBinding.pauseBtn.setVisibility(View.VISIBLE);
                        mDataBinding.tvGoOn.setVisibility(View.GONE);
                    }
                }
            });
        }
        retDialog.show();
    }

    /**
     * Applies the provider's initCount, restCount, rotateSpeed and biuSpeed for level, then sets
     * both arrow icons from curLevel and the stored level. Returns false after a toast when the
     * provider has no data. Callers change curLevel before calling, and no shown caller reads the
     * result.
     */
    private boolean updateLevelData(int level) {
        JfczLevelData levelData = mLevelDataProvider.getLevelData(level);
        if (levelData == null) {
            ToastUtils.showLong("没有更多关卡数据了");
            return false;
        }
        mDataBinding.jfczView.setCount(levelData.initCount, levelData.restCount);
        mDataBinding.jfczView.setRotateSpeed(levelData.rotateSpeed);
        mDataBinding.jfczView.setBiuSpeed(levelData.biuSpeed);
        if (curLevel ==1){
            mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguanwu);
        }else {
            mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguan);
        }
        // The next-arrow uses the axiayig icon only while curLevel is below the stored level; at
        // or above it, the axiayigwu variant marks that advancing is refused.
        if (curLevel < AppStrategyStore.getZhuanLevel()) {
            mDataBinding.nextLevel.setImageResource(R.drawable.axiayig);
        } else {
            mDataBinding.nextLevel.setImageResource(R.drawable.axiayigwu);
        }
        mDataBinding.titleMore.setText("第 " + level + " 关");
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setStatusBar() {
        // The same status-bar setup as SudokuActivity: StatusBarUtils is initialised for this
        // activity, then setSystemStatusTextColor is called with false.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
