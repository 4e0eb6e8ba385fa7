/*
 * Wall-sign kinds; setWallSignName names every kind except normalType.
 */
package com.kc.libtest.draw.obj;

public enum LFWallSignType {
    WallSignCircle,WallSignRect,
    qiangDianXiang, ruoDianXiang, kongTiaoKong, nuanQiPian, biGuaLu,
    shuiBiao, ranQiBiao, shangShuiKou, kaiGuan, qiangCha, ruoCha, menJin,normalType
}
