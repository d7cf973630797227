/*
 * Computes a level's settings from its number. The total point count grows by one every ten
 * levels, the initial count by one every twenty, and rotation speed rises 0.1 per level within
 * each block of ten plus 0.05 per block. Levels needing more points than maxPointCount yield null.
 */
package com.valtaza.game.jfcz;

import androidx.annotation.Keep;

@Keep
public class JfczLevelDataProvider {

    private static final int MIN_INIT_COUNT = 3; // 初始个数最小值
    private static final int MIN_REST_COUNT = 5; // 剩余个数最小值

    private static final float MIN_ROTATE_SPEED = 0.8f; //初始旋转速度

    // 当前已开放关卡最大的点数
    private int maxPointCount;

    public JfczLevelDataProvider(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    /**
     * 关卡数据
     *
     * @param level 关卡
     * @return 总个数超出最大点数时返回 null
     */
    public JfczLevelData getLevelData(int level) {
        JfczLevelData data = new JfczLevelData();
        int levelIndex = level - 1;
        // Block index. For example, level 23 gives levelIndex 22 and i = 2, so the total is 10,
        // the initial count 4, the rest 6, and the speed 0.8 + 0.1 + 0.2 = 1.1.
        int i = levelIndex / 10;

        int totalCount = i + 8; // 总个数
        if (totalCount > maxPointCount) { // 超出最大点数
            return null;
        }

        data.initCount = MIN_INIT_COUNT + i / 2; // 每20关增加一个
        data.restCount = totalCount - data.initCount; // 剩余个数总个数减去初始个数

        data.rotateSpeed = MIN_ROTATE_SPEED + i * 0.05f + (levelIndex % 10) * 0.1f; // 随着关卡增加旋转速度增加

        return data;
    }

    public void setMaxPointCount(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }
}
