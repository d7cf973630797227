/*
 * Shows a generated Sudoku puzzle in shuDuView at a difficulty chosen from the static levelNum,
 * with a three-column grid of digit buttons that write into the board. initView must choose mLevel
 * before goNextBreak generates the first puzzle, and initData then fills the adapter with the
 * digits 1 to 9. btn2 validates the board; a solved board opens a dialog whose second choice
 * generates another puzzle at the same difficulty and raises the round number startNum shown in
 * the title.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;
import com.valtaza.game.shudu.SudokuGenerator;

import flc.ast.BaseAc;
import flc.ast.adapter.SdNumBtnAdapter;
import flc.ast.bean.SduNumBean;
import flc.ast.databinding.ActivityAshudokuGameBinding;
import flc.ast.dialog.SudoSuccessDialog;

import gzjm.ssbj.glly.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class SudokuActivity extends BaseAc<ActivityAshudokuGameBinding> {
    //难度
    private ShuDuLevel mLevel= ShuDuLevel.EXPERT;

    /**
     * This must be set before initView runs, because the comparisons unbox it. Values 1 to 4 pick
     * a difficulty; any other value keeps EXPERT and leaves sudoLevel unchanged.
     */
    public static Integer levelNum;
    @Override
    public int onCreate() {
        return R.layout.activity_ashudoku_game;
    }

    /**
     * Set to false for each new puzzle and to true when validation passes; no shown code reads it.
     */
    private boolean hasComplete = false;
    public List<SduNumBean> sduNumBeans;
    public SdNumBtnAdapter sdNumBtnAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container1);
        if (levelNum==1){
            mLevel= ShuDuLevel.EASY;
            mDataBinding.sudoLevel.setText("容易");
        }else if (levelNum==2){
            mLevel= ShuDuLevel.MIDDLE;
            mDataBinding.sudoLevel.setText("中等");
        }else if (levelNum==3){
            mLevel= ShuDuLevel.DIFFICULTY;
            mDataBinding.sudoLevel.setText("困难");
        }else if (levelNum==4){
            mLevel= ShuDuLevel.EXPERT;
            mDataBinding.sudoLevel.setText("专家");
        }
        mDataBinding.fhHome.setOnClickListener(this);
        // This comes after the difficulty branch because goNextBreak generates the puzzle from
        // mLevel.
        goNextBreak();
        mDataBinding.titleMore.setText("第"+startNum+"关");
        // SPAN_COUNT is passed to both the layout manager and the adapter so that both use the
        // same column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mDataBinding.rvNum.setLayoutManager(gridLayoutManager);
        sdNumBtnAdapter = new SdNumBtnAdapter(SPAN_COUNT);
        sdNumBtnAdapter.setOnItemClickListener(this);
        mDataBinding.rvNum.setAdapter(sdNumBtnAdapter);
        mDataBinding.btn1.setOnClickListener(this);
        mDataBinding.btn2.setOnClickListener(this);
    }

    /**
     * Three columns over the nine digit beans give a 3 by 3 pad.
     */
    private static final int SPAN_COUNT = 3;
    @Override
    public void initData() {
        // Each bean carries the digit as both its id and its name; the item click parses name, so
        // the name strings must stay numeric.
        sduNumBeans=new ArrayList<>();
        sduNumBeans.add(new SduNumBean(1, "1"));
        sduNumBeans.add(new SduNumBean(2, "2"));
        sduNumBeans.add(new SduNumBean(3, "3"));
        sduNumBeans.add(new SduNumBean(4, "4"));
        sduNumBeans.add(new SduNumBean(5, "5"));
        sduNumBeans.add(new SduNumBean(6, "6"));
        sduNumBeans.add(new SduNumBean(7, "7"));
        sduNumBeans.add(new SduNumBean(8, "8"));
        sduNumBeans.add(new SduNumBean(9, "9"));
        sdNumBtnAdapter.setList(sduNumBeans);
        // This sets the title again to startNum, which initView has already shown.
        refereData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        SduNumBean item = (SduNumBean) adapter.getItem(position);
        // Integer.valueOf on item.name turns "7" into 7 for shuDuView.setNewNumber.
        mDataBinding.shuDuView.setNewNumber(Integer.valueOf(item.name));
    }

    private void goNextBreak() {
        hasComplete = false;
        // The board is cleared before the new puzzle is set. Each call generates a fresh puzzle at
        // the current mLevel, which stays fixed for the activity.
        mDataBinding.shuDuView.clearBoard();
        int[][] number = SudokuGenerator.createPuzzle(mLevel);
        mDataBinding.shuDuView.setNumber(number);
    }
    /**
     * This round counter starts at 1 for each activity instance and goes up only through the
     * success dialog's second choice.
     */
    public int startNum=1;
    private void refereData() {
        mDataBinding.titleMore.setText("第"+startNum+"关");
    }
    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fhHome:
                onBackPressed();
                break;
            case R.id.btn1:
                // btn1 passes 0 through the same setNewNumber call that the digit buttons use.
                mDataBinding.shuDuView.setNewNumber(0);
                break;
            case R.id.btn2:
                // UNCOMPLETE and ERR each show a toast and switch btn2's image. Any other result
                // counts as solved.
                ShuDuView.PlayRet playRet = mDataBinding.shuDuView.clearSelectionAndValidate();
                if (playRet == ShuDuView.PlayRet.UNCOMPLETE) {
                    ToastUtils.showShort(R.string.game_uncomplete_tip);
                    mDataBinding.btn2.setImageResource(R.drawable.awancheng);
                }else if (playRet == ShuDuView.PlayRet.ERR) {
                    ToastUtils.showShort(R.string.game_you_answer_err);
                    mDataBinding.btn2.setImageResource(R.drawable.atianwanxg);
                }else {
                    hasComplete = true;
                    showCompleteDialog();
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }
    private void showCompleteDialog() {
        SudoSuccessDialog successDialog;
        successDialog = new SudoSuccessDialog(mContext);
        successDialog.setListener(new SudoSuccessDialog.OnSudoSuccessChoiceListener() {
            @Override
            public void onChoose(Integer choice) {
                if (choice == 1) {
                    onBackPressed();
                } else if (choice == 2) {
                    // A new puzzle is generated before startNum is raised, so refereData then
                    // shows the number of the round just started.
                    goNextBreak();
                    startNum++;
                    refereData();
                }
            }
        });
        successDialog.show();
    }

    @Override
    public void setStatusBar() {
        // StatusBarUtils is initialised for this activity, then setSystemStatusTextColor is called
        // with false.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
