/*
 * Builds a Sudoku puzzle in three steps. It picks one of ten letter templates, maps the letters a
 * to i onto a random permutation of 1 to 9 to get a full grid, and then keeps a few random cells
 * in each row as clues, with the count set by the level. Kept cells hold the solution value and
 * every other cell stays 0. It also builds the keypad button list for the game screen.
 */
package com.valtaza.game.shudu;

import androidx.annotation.NonNull;

import com.valtaza.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.ResUtil;
import templates.SudokuTemplates;

public class SudokuGenerator {
    /**
     * 随机生成数独题目
     *
     * @param level 难度等级
     * @return 返回数组
     */
    public static int[][] createPuzzle(@NonNull ShuDuLevel level) {

        int[][] code = new int[9][9];

        int baseIndex;
        List<Integer> codeList;
        int[] baseNumber;
        String codeChar;
        Integer codeNumber;
        String[][] baseCodes;

        Random random = new Random();
        //生成0~9之间的随机数
        baseIndex = random.nextInt(10);
        //9*9数独的字母编码模板
        baseCodes = SudokuTemplates.getTemplate(baseIndex);

        //需要有9个1~9之间的随机数排列，用来将9*9的数独编码转换成数字
        codeList = new ArrayList<>();
        for (int index = 1; index <= 9; index++) {
            codeList.add(index);
        }
        //随机数
        baseNumber = new int[9];
        int baseTemp;
        // Draws without replacement, so baseNumber ends up holding a random permutation of 1 to 9.
        // Each letter is then replaced by the same digit everywhere in the grid.
        for (int i = 0; i < 9; i++) {
            baseTemp = random.nextInt(codeList.size());
            baseNumber[i] = codeList.get(baseTemp);
            codeList.remove(baseTemp);
        }
        for (int row = 0; row < 9; row++) {
            for (int column = 0; column < 9; column++) {
                codeChar = baseCodes[row][column];
                //转换
                codeNumber = letterToNumber(codeChar);
                // Example: if baseNumber starts {7,2,…}, every "a" becomes 7 and every "b" becomes
                // 2.
                code[row][column] = baseNumber[codeNumber - 1];
            }
        }

        //清空准备在随机取出某几个值的数组
        codeList.clear();
        //随机取数
        for (int i = 0; i < 9; i++) {
            codeList.add(i);
        }

        int blankCount = getBlankCount(level);
        int[][] question = new int[9][9];
        for (int row = 0; row < 9; row++) {
            List<Integer> tempCodeList = new ArrayList<>(codeList);
            // Despite its name, blankCount is the number of clues kept per row. Each row draws
            // from its own copy of the column indices 0 to 8.
            for (int j = 0; j < blankCount; j++) {  //每行随机保留 blankCount 个数字
                int randColIndex = (Integer) RandomUtil.randomRemoveOne(tempCodeList);
                question[row][randColIndex] = code[row][randColIndex];
            }
        }
        return question;
    }

    /**
     * 创建数字按钮
     *
     * @return 按钮集
     */
    public static List<SdNumBtnBean> createNumberButtons() {
        List<SdNumBtnBean> list = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            list.add(new SdNumBtnBean(SdNumBtnBean.Type.NUM, String.valueOf(i)));
        }
        // The inserts are counted on the list as it grows. The result is 1 2 3 COMPLETE / 4 5 6
        // NEXT / 7 8 9 X, which is 12 items in rows of four. Index 11 equals the size at that
        // point, so CLEAR is appended last.
        list.add(3, new SdNumBtnBean(SdNumBtnBean.Type.COMPLETE, ResUtil.getStr(R.string.a)));
        list.add(7, new SdNumBtnBean(SdNumBtnBean.Type.NEXT, ResUtil.getStr(R.string.g)));
        list.add(11, new SdNumBtnBean(SdNumBtnBean.Type.CLEAR, "X"));
        return list;
    }

    /**
     * 字母转数字
     */
    public static Integer letterToNumber(String letter) {
        switch (letter) {
            case "a":
                return 1;
            case "b":
                return 2;
            case "c":
                return 3;
            case "d":
                return 4;
            case "e":
                return 5;
            case "f":
                return 6;
            case "g":
                return 7;
            case "h":
                return 8;
            case "i":
                return 9;
            default:
                // Any text other than a to i maps to 1, the same as "a".
                return 1;
        }
    }

    /**
     * 每行保留的数字个数
     */
    public static int getBlankCount(ShuDuLevel level) {
        //k是每行保留的数字个数，k越小，就越难
        int k = 6;
        // EASY and any level not listed keep 6 per row. EXPERT keeps 3, which is at most 27 clues
        // on the board.
        switch (level) {
            case MIDDLE:
                k = 5;
                break;
            case DIFFICULTY:
                k = 4;
                break;
            case EXPERT:
                k = 3;
                break;
        }
        return k;
    }
}
