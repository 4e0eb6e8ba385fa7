/*
 * Lists furniture and fixture kinds. Each constant carries an int code that getIosType returns.
 * The codes run from 0 to 41 in declaration order, so each code equals the constant's ordinal().
 */
package com.kc.libtest.draw.obj;

public enum FurnitureType {


    UniversalIcon(0), //通用icon
    WS_Bed_1M(1), //单人床
    WS_Bed_1_2M(2), // 1200宽的床
    WS_Bed_1_5M(3),
    WS_Bed_1_8M(4),
    WS_BigWardrobe(5), // 直角两开门衣橱
    WS_BigcCircleWardrobeLeft(6), // 左开圆弧衣橱
    WS_BigcCircleWardrobeRight(7), // 右开圆弧衣橱
    WS_Desk(8),
    WS_NightTable(9),
    WS_Dresser(10),
    WS_Bookcase(11),
    WS_Television(12),
    WS_BigBookcase(13),
    WS_Hanger(14),
    WS_BucketCabinet(15),
    WS_CornerDeskLeft(16), // 左角桌
    WS_CornerDeskRight(17),
    WS_OneSofa(18),
    WS_LeisureChair(19),

    KCT_BigTelevision(20),
    KCT_ShoeCabinet(21),
    KCT_Sideboard(22),
    KCT_BigSideboard(23),
    KCT_DiningTable(24),
    KCT_TeaTable(25),
    KCT_TwoSofa(26),
    KCT_ThreeSofa(27),
    KCT_SofaLeft(28),
    KCT_SofaRight(29),
    KCT_AirConditioner(30),  //空调
    KCT_Chair(31),
    CW_Refrigerator(32), //  冰箱
    CW_GasStove(33), // 燃气灶
    CW_WaterChannel(34),
    CW_KitchenH(35),
    CW_KitchenL(36),
    CW_KitchenU(37),
    CW_Showers(38), // 淋浴区
    CW_Washer(39),  // 洗衣机
    CW_WaterBasin(40), //洗手池
    CW_Closestool(41); // 座便器
    private int iosType;

    /**
     * Each code is fixed by its constant's declaration, so reordering the constants changes
     * ordinal() but not getIosType().
     */
    FurnitureType(int iosType) {
        this.iosType = iosType;
    }

    public int getIosType() {
        return iosType;
    }

}
