/*
 * Runs a timed tap-the-boxes round on a CrazyBombView, with the difficulty picked by the static
 * sweepLevel, which must be set before the activity is shown. initView sizes the layout and
 * configures the board for that level, then reads the thumb and box counts from the view. It then
 * wires a CountDownTimer and the board's click listener, and both of them read and update the
 * counters totalNum and thumbNum. Running out of time or clicking every thumb opens
 * SweepErrorDialog, and opening every safe box opens SweepSuceessDialog. Either dialog can restart
 * the board and the timer in place.
 */
package flc.ast.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySweepGameBinding;
import flc.ast.dialog.SweepErrorDialog;
import flc.ast.dialog.SweepSuceessDialog;
import flc.ast.view.CrazyBombView;

import gzjm.ssbj.glly.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.StatusBarUtils;

import level.LevelProgress;

public class SweepGameActivity extends BaseAc<ActivitySweepGameBinding> {

    /**
     * Values 1, 2 and 3 select a difficulty. Any other value leaves the board, the layout and the
     * difficulty label as they were, with a 40 second timer.
     */
    public static int sweepLevel;

    private CountDownTimer mCountDownTimer;

    /**
     * Boxes still unopened. Each click lowers it by one, and it is reloaded from the board on
     * every restart.
     */
    private int totalNum;
    /**
     * Thumbs still unclicked, shown in bombCountText on each tick. When clicks bring it to zero,
     * the round is lost.
     */
    private int thumbNum = 1;
    /**
     * Round number, shown as 第N关. Only a win followed by the continue choice raises it; a retry
     * keeps it.
     */
    private int level = 1;
    /**
     * Time used as of the last tick, shown on the success dialog. It is null until the first
     * tick.
     */
    private String sweepTime;
    private int standard;

    @Override
    public int onCreate() {
        return R.layout.activity_sweep_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        if (sweepLevel == 1) {
            standard = 1;
            LevelProgress.difficulty = 1;
            mDataBinding.difficultyText.setText("容易");
            // Here the levels differ only in the board's fixed pixel height, 1384 for level 1,
            // each with 42 pixel side margins. Level 1 keeps the board's own configuration.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1384);
            layoutParams.leftMargin = 42;
            layoutParams.rightMargin = 42;
            mDataBinding.gameContainer.setLayoutParams(layoutParams);
        } else if (sweepLevel == 2) {
            standard = 2;
            LevelProgress.difficulty = 2;
            mDataBinding.difficultyText.setText("中等");
            mDataBinding.bombView.configure(48, 3, 6);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1544);
            layoutParams.leftMargin = 42;
            layoutParams.rightMargin = 42;
            mDataBinding.gameContainer.setLayoutParams(layoutParams);
            // Levels 2 and 3 also push the board view down with a 50 pixel top margin. The cast
            // requires its layout params to be margin params.
            View view = findViewById(R.id.cbvView);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = 50;
            view.setLayoutParams(params);
        } else if (sweepLevel == 3) {
            standard = 3;
            LevelProgress.difficulty = 3;
            mDataBinding.difficultyText.setText("困难");
            mDataBinding.bombView.configure(80, 3, 8);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1568);
            layoutParams.leftMargin = 42;
            layoutParams.rightMargin = 42;
            mDataBinding.gameContainer.setLayoutParams(layoutParams);
            View view = findViewById(R.id.cbvView);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = 50;
            view.setLayoutParams(params);
        }
        // The counts are read after configure so that they match the chosen level's board.
        thumbNum = mDataBinding.bombView.getBombCount();
        totalNum = mDataBinding.bombView.getTotalCount();
        if (sweepLevel == 3) {
            // Level 3 gets 30 seconds and the others get 40. The same split recurs in onUpdateTime
            // and in both restart paths, so changing one value means changing all of them.
            mCountDownTimer = new CountDownTimer(30);
            mDataBinding.timeText.setText("00:30");
        } else {
            mCountDownTimer = new CountDownTimer(40);
            mDataBinding.timeText.setText("00:40");
        }
        mCountDownTimer.setListener(new CountDownTimer.IListener() {
            @Override
            public void onUpdateTime(int second) {
                // For example, second = 25 shows "00:25".
                mDataBinding.timeText.setText(String.format("%02d:%02d", second / 60, second % 60));
                // Elapsed time from the level's start value. For example, at level 3 with second =
                // 25, used is 5 and sweepTime becomes 00:05.
                int used = (sweepLevel == 3 ? 30 : 40) - second;
                sweepTime = String.format("%02d:%02d", used / 60, used % 60);
                // The counters and the level text refresh only on ticks, so a click shows on
                // screen at the next tick.
                mDataBinding.bombCountText.setText(thumbNum + " ");
                mDataBinding.levelText.setText("第" + level + "关");
            }

            @Override
            public void onEnd() {
                // Tag 1 marks a timeout.
                dialogErrorFtn(1);
            }
        });
        mDataBinding.bombView.setListener(new CrazyBombView.BombListener() {
            @Override
            public void onClickBox(boolean isThumb) {
                // Every click counts against the boxes left, whether or not it hit a thumb.
                totalNum--;
                if (isThumb) {
                    thumbNum--;
                    if (thumbNum == 0) {
                        // Tag 2 marks that every thumb has been clicked. The win check below then
                        // fails because thumbNum is 0.
                        dialogErrorFtn(2);
                    }
                }
                // The round is won once every box left holds a thumb, that is every safe box is
                // open, and at least one thumb remains unclicked.
                if (totalNum == thumbNum && thumbNum > 0) {
                    // Worked example: with 10 boxes and 3 thumbs, one thumb click leaves 9 and 2,
                    // and seven safe clicks then leave 2 and 2, so the round is won. The timer
                    // stops first so the countdown no longer runs behind the dialog.
                    mCountDownTimer.stop();
                    SweepSuceessDialog dialog = new SweepSuceessDialog(mContext);
                    // sweepTime holds the elapsed time as of the last tick, so a win before the
                    // first tick passes null.
                    dialog.setTime(sweepTime);
                    dialog.setListener(new SweepSuceessDialog.ChoiceListener() {
                        @Override
                        public void onChoice(Integer choiceId) {
                            if (choiceId == 1) {
                                onBackPressed();
                            } else if (choiceId == 2) {
                                // Choice 2 starts the next round on the same board setup: the
                                // level rises, the timer restarts from its full time and the
                                // counters reload from the board.
                                mDataBinding.bombView.setmHasStart(false);
                                if (sweepLevel == 3) {
                                    mDataBinding.timeText.setText("00:30");
                                } else {
                                    mDataBinding.timeText.setText("00:40");
                                }
                                level++;
                                mCountDownTimer.restart();
                                mDataBinding.bombView.setmHasStart(true);
                                thumbNum = mDataBinding.bombView.getBombCount();
                                totalNum = mDataBinding.bombView.getTotalCount();
                                mDataBinding.bombView.reset();
                            }
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onGameOver() {
                // The board reports game over itself. Here only the timer is stopped, and no
                // dialog is shown.
                mCountDownTimer.stop();
            }
        });
        mDataBinding.bombView.setmHasStart(true);
        mCountDownTimer.start();

        mDataBinding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows the loss dialog. i is passed on as the dialog tag, 1 for a timeout and 2 for all
     * thumbs clicked; other values leave the tag unset.
     */
    private void dialogErrorFtn(int i) {
        SweepErrorDialog dialog = new SweepErrorDialog(mContext);
        if (i == 1) {
            dialog.setTag(1);
        } else if (i == 2) {
            dialog.setTag(2);
        }
        dialog.setListener(new SweepErrorDialog.OnSweepErrorChoiceListener() {
            @Override
            public void onChoose(Integer choiceId) {
                // Choice 1 leaves the screen. Choice 3 replays the same level number with a full
                // timer and fresh counts. Any other choice does nothing here.
                if (choiceId == 1) {
                    onBackPressed();
                } else if (choiceId == 3) {
                    mDataBinding.bombView.setmHasStart(false);
                    if (sweepLevel == 3) {
                        mDataBinding.timeText.setText("00:30");
                    } else {
                        mDataBinding.timeText.setText("00:40");
                    }
                    mCountDownTimer.restart();
                    mDataBinding.bombView.setmHasStart(true);
                    mDataBinding.bombView.reset();
                    thumbNum = mDataBinding.bombView.getBombCount();
                    totalNum = mDataBinding.bombView.getTotalCount();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no further ticks or timeout dialog come after the activity
        // is gone.
        mCountDownTimer.stop();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
