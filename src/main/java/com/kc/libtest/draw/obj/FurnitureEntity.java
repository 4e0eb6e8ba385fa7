/*
 * Models one piece of furniture on a floor plan: its kind, centre, rotation, size and the outline
 * point groups used to draw it, hit-test it and export it. The usual order is to construct it, set
 * a size and name when needed, call initData to build the points through FurnitureUtil, and call
 * initFurnitureMatrix to create the selection frame, which setMatrixMeasure then sizes. After
 * that, drawFurniture renders the points through FurnitureDrawUtil. RotateFurniture and
 * moveFurniture change referenceORI or centerPoint and then rebuild both the points and the frame.
 * The Touch methods run hit tests against the points or the frame, and the three To...dxf methods
 * return pieces of DXF text built with a shared DXFConvertOptions.
 */
package com.kc.libtest.draw.obj;

import android.text.TextUtils;

import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.export.DXFConvertOptions;
import com.kc.libtest.draw.utils.FurnitureDrawUtil;
import com.kc.libtest.draw.utils.FurnitureDxfUtil;
import com.kc.libtest.draw.utils.FurnitureUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * New types need a matching case in initData, drawFurniture and setMatrixMeasure, because each
 * draw routine reads the point groups that its paired builder produced.
 */
public class FurnitureEntity implements Serializable {

    /**
     * Chooses the branch taken in initData, drawFurniture and setMatrixMeasure, and is also passed
     * to FurnitureDxfUtil on export.
     */
    public FurnitureType furnitureType;

    /**
     * Numeric code copied from furnitureType.getIosType() in the constructor; nothing in this
     * class reads it afterwards.
     */
    public int type;

    /**
     * The enum constant name of furnitureType, for example "WS_Desk", kept as a plain string next
     * to the enum.
     */
    public String typeStr;

    /**
     * Label drawn only for UniversalIcon; it stays null until setFurnitureName is called.
     */
    public String furnitureName;

    /**
     * Rotation in degrees, passed to every outline builder and to the frame; RotateFurniture snaps
     * it near right angles, while the constructor stores it exactly as given.
     */
    public float referenceORI;

    /**
     * initData overwrites this with a fixed value for every type except UniversalIcon, whose size
     * comes only from setFurnitureLengthWidht.
     */
    public float furnitureLength;

    /**
     * Handled the same way as furnitureLength: only UniversalIcon keeps a caller-supplied value.
     */
    public float furnitureWidth;

    /**
     * A random UUID string created once per construction, so two pieces of the same type still get
     * distinct ids.
     */
    public String furnitureId;

    /**
     * Outline as a list of point groups filled by the FurnitureUtil builder for the type; the
     * draw, hit-test and DXF code all read this same structure, so the group layout a builder
     * produces must fit the draw routine paired with it.
     */
    public List<List<LFPoint>> points;

    /**
     * Centre in world coordinates; moveFurniture converts it to screen space, shifts it and
     * converts it back.
     */
    public LFPoint centerPoint;

    /**
     * Set from outside; the draw helpers receive it, and the selection frame is drawn only while
     * it is true.
     */
    public boolean isSelected;

    /**
     * Being transient, this is null in a deserialized instance until initFurnitureMatrix runs
     * again; the null checks in drawFurniture, RotateFurniture, moveFurniture and the icon hit
     * tests keep those methods usable in that state.
     */
    public transient FurnitureMatrix furnitureMatrix;

    /**
     * Records only the type, centre and angle and creates an empty points list; size stays 0 and
     * points stay empty until initData runs, so drawing or hit-testing before then works on an
     * empty outline.
     */
    public FurnitureEntity(FurnitureType type, LFPoint centerpoint, float referenceORI) {

        furnitureType = type;

        this.type = type.getIosType();

        typeStr = type.name();

        centerPoint = centerpoint;

        this.referenceORI = referenceORI;

        furnitureId = UUID.randomUUID().toString();

        points = new ArrayList<>();
    }

    /**
     * Creates the frame at the current centre and angle and then sizes it. For UniversalIcon the
     * sizing reads furnitureLength and furnitureWidth, so setFurnitureLengthWidht must run first;
     * otherwise the frame is built from a size of 0 plus the margin.
     */
    public void initFurnitureMatrix() {

        furnitureMatrix = new FurnitureMatrix(centerPoint, referenceORI);

        setMatrixMeasure();
    }

    /**
     * Only UniversalIcon keeps these values, since initData replaces them for every other type;
     * call it before initData and initFurnitureMatrix so that both the outline and the frame use
     * them.
     */
    public void setFurnitureLengthWidht(float length, float width) {

        furnitureWidth = width;

        furnitureLength = length;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both fall back to the fixed default label.
     */
    public void setFurnitureName(String name) {

        furnitureName = TextUtils.isEmpty(name) ? "万能图标" : name;
    }

    /**
     * Rebuilds the outline from the current centerPoint and referenceORI; RotateFurniture and
     * moveFurniture call it after each change so the points follow the pose. A type with no case
     * below leaves both size and points unchanged.
     */
    public void initData() {

        // UniversalIcon is the only case whose builder receives the size fields; every other
        // builder gets only the centre and angle, and its case sets the fields to constants.
        switch (furnitureType) {
            //传入  编辑框长   编辑框宽度
            case UniversalIcon:
                //绘制图标外边框
                FurnitureUtil.buildSquareFrame(furnitureLength, furnitureWidth, centerPoint,
                        referenceORI, points);

                break;
            case WS_BigWardrobe:
                // These assignments discard any earlier setFurnitureLengthWidht call, but they do
                // not shape the outline, because the builder is not given the size.
                furnitureLength = 2.0F;
                furnitureWidth = 0.6F;
                FurnitureUtil.buildChairOutline(centerPoint, referenceORI, points);
                break;

            case WS_BigcCircleWardrobeLeft:
                furnitureLength = 2.0F;
                furnitureWidth = 0.6F;
                FurnitureUtil.buildStoolOutline(centerPoint, referenceORI, points);
                break;
            case WS_BigcCircleWardrobeRight:
                furnitureLength = 2.0F;
                furnitureWidth = 0.6F;
                FurnitureUtil.buildChairBackOutline(centerPoint, referenceORI, points);
                break;
            case WS_Bed_1_5M:

                furnitureLength = 1.5F;

                furnitureWidth = 1.95F;

                FurnitureUtil.buildSofaOutline(centerPoint, referenceORI, points);

                break;
            case WS_Bed_1_8M:

                furnitureLength = 1.8F;

                furnitureWidth = 1.95F;

                FurnitureUtil.buildBedOutline(centerPoint, referenceORI, points);

                break;
            case WS_Desk:
                //书桌 长宽 1.2 0.6

                furnitureLength = 1.2F;

                furnitureWidth = 0.6F;

                FurnitureUtil.buildBranchedOutlines(centerPoint, referenceORI, points);
                break;
            case WS_NightTable:
                //床头柜 长宽 0.5 0.5

                furnitureLength = 0.5F;

                furnitureWidth = 0.5F;

                FurnitureUtil.buildCrossRadialOutlines(centerPoint, referenceORI, points);

                break;
            case WS_Dresser:
                //梳妆台 长宽 1.2 0.5

                furnitureLength = 1.2F;

                furnitureWidth = 0.5F;

                FurnitureUtil.buildStepOutlines(centerPoint, referenceORI, points);
                break;
            case WS_Bookcase:
                //书柜 总长（两边） 1.6  宽 0.3

                furnitureLength = 1.6F;

                furnitureWidth = 0.3F;

                FurnitureUtil.buildTriangularOutlines(centerPoint, referenceORI, points);
                break;
            case WS_Television:
                //电视柜 总长（两边） 1.8  宽 0.4

                furnitureLength = 1.8F;

                furnitureWidth = 0.4F;

                FurnitureUtil.buildCurvedArmOutlines(centerPoint, referenceORI, points);

                break;
            case WS_Hanger:
                //衣架 长宽 0.4   0.4

                furnitureLength = 0.4F;

                furnitureWidth = 0.4F;

                FurnitureUtil.buildCrossMarkShapes(centerPoint, referenceORI, points);

                break;
            case KCT_BigTelevision:
                //大电视柜  总长 2.0    宽 0.4

                furnitureLength = 2.0F;

                furnitureWidth = 0.4F;

                FurnitureUtil.buildSofaShapes(centerPoint, referenceORI, points);
                break;
            case KCT_Chair:
                //椅子 长宽 0.6 0.48
                furnitureLength = 0.6F;

                furnitureWidth = 0.48F;

                FurnitureUtil.buildShelfPolygons(centerPoint, referenceORI, points);

                break;
            case KCT_ShoeCabinet:
                //鞋柜 总长（两扇宽） 1.6  宽 0.35
                furnitureLength = 1.6F;

                furnitureWidth = 0.35F;

                FurnitureUtil.buildWidePanelOutlines(centerPoint, referenceORI, points);

                break;
            case KCT_Sideboard:
                //边柜 总长（两扇）1.2       宽  0.35

                furnitureLength = 1.2F;

                furnitureWidth = 0.35F;

                FurnitureUtil.buildChairShapes(centerPoint, referenceORI, points);
                break;


            case KCT_BigSideboard:
                //大边柜 总长（两扇）2.0      宽  0.3

                furnitureLength = 2.0F;

                furnitureWidth = 0.3F;

                FurnitureUtil.buildTableShapes(centerPoint, referenceORI, points);

                break;
            case KCT_DiningTable:
                //餐桌 长宽 0.8  1.2
                furnitureLength = 0.8F;

                furnitureWidth = 1.2F;

                FurnitureUtil.buildCabinetShapes(centerPoint, referenceORI, points);
                break;
            case KCT_TeaTable:
                //茶几 长宽 0.6   1.0
                furnitureLength = 0.6F;

                furnitureWidth = 1.0F;

                FurnitureUtil.buildArmchairLines(centerPoint, referenceORI, points);

                break;
            case WS_OneSofa:
                //沙发
                //一人 0.55 0.7

                furnitureLength = 0.55F;

                furnitureWidth = 0.7F;
                FurnitureUtil.buildSofaLines(centerPoint, referenceORI, points);

                break;

            case KCT_TwoSofa:
                //沙发
                //二人 0.55 0.7

                furnitureLength = 0.55F;

                // KCT_TwoSofa has the same 0.55 by 0.7 size as WS_OneSofa and KCT_ThreeSofa yet
                // uses its own builder, so the stored size alone does not tell these three shapes
                // apart.
                furnitureWidth = 0.7F;

                FurnitureUtil.buildLoveseatLines(centerPoint, referenceORI, points);

                break;
            case KCT_ThreeSofa:
                //沙发
                //三人 0.55 0.7

                furnitureLength = 0.55F;

                furnitureWidth = 0.7F;

                FurnitureUtil.buildDoubleBedPolygons(centerPoint, referenceORI, points);

                break;
            case KCT_SofaLeft:
                //茶几沙发（左）

                furnitureLength = 1.5F;

                furnitureWidth = 0.6F;

                FurnitureUtil.buildSmallTablePolygons(centerPoint, referenceORI, points);
                break;
            case KCT_SofaRight:
                //茶几沙发（右）

                furnitureLength = 1.5F;

                furnitureWidth = 0.6F;

                FurnitureUtil.buildMirroredTablePolygons(centerPoint, referenceORI, points);
                break;

            // WS_Bed_1M and WS_Bed_1_2M keep the 1.95 width of the other beds; only the length
            // differs.
            case WS_Bed_1M:
                //单人床 长宽 1.0 1.95
                furnitureLength = 1.0F;

                furnitureWidth = 1.95F;

                FurnitureUtil.buildTableOutline(centerPoint, referenceORI, points);

                break;
            case WS_Bed_1_2M:
                //双人床 长宽 1.2 1.95
                furnitureLength = 1.2F;

                furnitureWidth = 1.95F;
                FurnitureUtil.buildLayeredRectOutlines(centerPoint, referenceORI, points);
                break;
            case WS_BucketCabinet:
                //桶柜 总长（三扇）1.2    宽 0.35

                furnitureLength = 1.2F;

                furnitureWidth = 0.35F;


                FurnitureUtil.buildStoolShapes(centerPoint, referenceORI, points);
                break;
            case WS_CornerDeskLeft:
                //书桌（左） 总长 1.6    书桌宽度 1.2
                furnitureLength = 1.6F;

                furnitureWidth = 1.2F;

                FurnitureUtil.buildSplitSeatOutlines(centerPoint, referenceORI, points);

                break;
            case WS_CornerDeskRight:
                //书桌（右） 总长 1.6    书桌宽度 1.2

                furnitureLength = 1.6F;

                furnitureWidth = 1.2F;

                FurnitureUtil.buildMirroredSeatOutlines(centerPoint, referenceORI, points);
                break;
            case WS_BigBookcase:
                //大书柜   总长（两扇） 2.0   宽 0.35

                furnitureLength = 2.0F;

                furnitureWidth = 0.35F;

                FurnitureUtil.buildCornerStoolPolygons(centerPoint, referenceORI, points);
                break;
            case WS_LeisureChair:
                //休闲椅  长度 1.0  宽度 0.38

                furnitureLength = 1.0F;

                furnitureWidth = 0.38F;

                FurnitureUtil.buildChairLines(centerPoint, referenceORI, points);
                break;
            case CW_Refrigerator:
                //冰箱   长度 0.55   宽度 0.5

                furnitureLength = 0.55F;

                furnitureWidth = 0.5F;

                FurnitureUtil.buildWardrobePolygons(centerPoint, referenceORI, points);
                break;
            case CW_GasStove:
                //燃气灶 长度 0.7  宽度 0.4

                furnitureLength = 0.7F;

                furnitureWidth = 0.4F;

                FurnitureUtil.buildCabinetOutlines(centerPoint, referenceORI, points);
                break;
            case CW_WaterChannel:
                //水槽

                furnitureLength = 0.6F;

                furnitureWidth = 0.3F;

                FurnitureUtil.buildChairOutlines(centerPoint, referenceORI, points);
                break;
            case CW_KitchenH:
                //厨房橱柜1  总长度 2.4   宽度 0.5

                furnitureLength = 2.4F;

                furnitureWidth = 0.5F;

                FurnitureUtil.buildSofaOutlines(centerPoint, referenceORI, points);
                break;
            case CW_KitchenL:
                //厨房橱柜2  对抗长度 2.4   宽度 1.5

                furnitureLength = 2.4F;

                furnitureWidth = 1.5F;

                FurnitureUtil.fillSofaOutlines(centerPoint, referenceORI, points);
                break;
            case CW_KitchenU:
                //厨房橱柜3  对抗长度 1.5   宽度 2.6

                furnitureLength = 1.5F;

                furnitureWidth = 2.6F;

                FurnitureUtil.fillArmchairOutlines(centerPoint, referenceORI, points);
                break;
            case CW_Closestool:
                //坐便器 长宽 0.6 0.4

                furnitureLength = 0.6F;

                furnitureWidth = 0.4F;

                FurnitureUtil.buildSeatPolygons(centerPoint, referenceORI, points);
                break;
            case CW_Showers:
                //淋浴房 长宽 0.9
                furnitureLength = 0.9F;

                furnitureWidth = 0.9F;

                FurnitureUtil.buildShowerPolygons(centerPoint, referenceORI, points);
                break;
            case CW_Washer:
                //洗衣机 长宽 0.6 0.6
                furnitureLength = 0.6F;

                furnitureWidth = 0.6F;

                FurnitureUtil.fillBedOutlines(centerPoint, referenceORI, points);
                break;
            case KCT_AirConditioner:
                //空调 长宽 1.2 0.4

                furnitureLength = 1.2F;

                furnitureWidth = 0.4F;

                FurnitureUtil.buildTablePolygons(centerPoint, referenceORI, points);
                break;
            case CW_WaterBasin:
                //水盆 长宽 1.4 0.6

                furnitureLength = 1.4F;

                furnitureWidth = 0.6F;

                FurnitureUtil.buildBedPolygons(centerPoint, referenceORI, points);
                break;
        }
    }

    /**
     * Dispatches to one FurnitureDrawUtil routine per type, passing the points built by initData
     * and the selection flag; only UniversalIcon also passes the name and centre, for its label. A
     * type with no case draws nothing of its own, but its frame can still appear.
     */
    public void drawFurniture(KCanvas canvas) {

        switch (furnitureType) {
            //传入  图标名称
            case UniversalIcon:
                //绘制图标外边框
                FurnitureDrawUtil.drawPathsAndLabel(furnitureName, centerPoint, points, canvas, isSelected);
                break;
            case WS_BigWardrobe:
                FurnitureDrawUtil.drawBigWardrobe(points, canvas, isSelected);
                break;
            case WS_BigcCircleWardrobeLeft:
                FurnitureDrawUtil.drawCircleWardrobeLeft(points, canvas, isSelected);
                break;
            case WS_BigcCircleWardrobeRight:
                FurnitureDrawUtil.drawCircleWardrobeRight(points, canvas, isSelected);
                break;
            case WS_Bed_1_5M:

                FurnitureDrawUtil.drawClosedPaths(points, canvas,isSelected);


                break;
            case WS_Bed_1_8M:
                FurnitureDrawUtil.drawClosedPathsOutline(points, canvas, isSelected);


                break;
            case WS_Desk:
                //书桌 长宽 1.2 0.6
                FurnitureDrawUtil.drawPathsWithCircleAt3(points, canvas, isSelected);

                break;
            case WS_NightTable:
                //床头柜 长宽 0.5 0.5
                FurnitureDrawUtil.drawPathsWithCircleEnds(points, canvas, isSelected);

                break;
            case WS_Dresser:
                //梳妆台 长宽 1.2 0.5
                FurnitureDrawUtil.drawPathsArcAt5And6(points, canvas, isSelected);
                break;
            case WS_Bookcase:
                //书柜 总长（两边） 1.6  宽 0.3
                FurnitureDrawUtil.drawPathsCloseExceptOneTwo(points, canvas, isSelected);

                break;
            case WS_Television:

                //电视柜 总长（两边） 1.8  宽 0.4
                FurnitureDrawUtil.drawPathsCloseExceptThreeFour(points, canvas, isSelected);

                break;
            case WS_Hanger:
                //衣架 长宽 0.4   0.4
                FurnitureDrawUtil.drawPathsWithCirclesAtEnd(points, canvas, isSelected);

                break;
            case KCT_BigTelevision:
                //大电视柜  总长 2.0    宽 0.4
                FurnitureDrawUtil.drawPathsCloseExceptThreeFourAlt(points, canvas, isSelected);

                break;
            case KCT_Chair:
                //椅子 长宽 0.6 0.48
                FurnitureDrawUtil.drawPathsArcAt3And4(points, canvas, isSelected);

                break;
            case KCT_ShoeCabinet:
                //鞋柜 总长（两扇宽） 1.6  宽 0.35
                FurnitureDrawUtil.drawPathsCloseExceptTwo(points, canvas, isSelected);

                break;
            case KCT_Sideboard:
                //边柜 总长（两扇）1.2       宽  0.35
                FurnitureDrawUtil.drawPathsCloseExceptTwoAlt(points, canvas, isSelected);

                break;


            case KCT_BigSideboard:
                //大边柜 总长（两扇）2.0      宽  0.3
                FurnitureDrawUtil.drawPathsCloseExceptTwoAlt(points, canvas, isSelected);

                break;
            case KCT_DiningTable:
                //餐桌 长宽 0.8  1.2
                FurnitureDrawUtil.drawPathsCloseExceptMany(points, canvas, isSelected);

                break;
            case KCT_TeaTable:
                //茶几 长宽 0.6   1.0
                FurnitureDrawUtil.drawPathsCloseExceptTwoToEight(points, canvas, isSelected);
                break;

            case WS_OneSofa:
                //沙发
                //一人 0.55 0.7
                FurnitureDrawUtil.drawPathsCloseExceptOneTwoB(points, canvas, isSelected);

                break;

            case KCT_TwoSofa:
                //沙发
                //二人 0.55 0.7
                FurnitureDrawUtil.drawPathsCloseExceptOneThreeFour(points, canvas, isSelected);

                break;
            case KCT_ThreeSofa:
                //沙发
                //三人 0.55 0.7
                FurnitureDrawUtil.drawPathsCloseExceptOneThreeFiveSix(points, canvas, isSelected);

                break;
            case KCT_SofaLeft:
                //茶几沙发（左）
                FurnitureDrawUtil.drawPathsWithArcAt7(points, canvas, isSelected);
                break;
            case KCT_SofaRight:
                //茶几沙发（右）
                FurnitureDrawUtil.drawPathsWithArcAt7B(points, canvas, isSelected);

                break;

            case WS_Bed_1M:
                //单人床 长宽 1.0 1.95
                FurnitureDrawUtil.drawPathsCloseExceptThree(points, canvas, isSelected);

                break;
            case WS_Bed_1_2M:
                //双人床 长宽 1.2 1.95
                FurnitureDrawUtil.drawPathsCloseExceptThreeB(points, canvas, isSelected);

                break;
            case WS_BucketCabinet:
                //桶柜 总长（三扇）1.2    宽 0.35
                FurnitureDrawUtil.drawPathsCloseExceptTwoC(points, canvas, isSelected);

                break;
            case WS_CornerDeskLeft:
                //书桌（左） 总长 1.6    书桌宽度 1.2
                FurnitureDrawUtil.drawPathsWithArcAt4(points, canvas, isSelected);

                break;
            case WS_CornerDeskRight:
                //书桌（右） 总长 1.6    书桌宽度 1.2
                FurnitureDrawUtil.drawMirroredCornerDeskPaths(points, canvas, isSelected);

                break;
            case WS_BigBookcase:
                //大书柜   总长（两扇） 2.0   宽 0.35
                FurnitureDrawUtil.drawPathsCloseExceptTwoThree(points, canvas, isSelected);

                break;
            case WS_LeisureChair:
                //休闲椅  长度 1.0  宽度 0.38
                FurnitureDrawUtil.drawPathsWithCirclesAtZero(points, canvas, isSelected);
                break;
            case CW_Refrigerator:
                //冰箱   长度 0.55   宽度 0.5
                FurnitureDrawUtil.drawPathsCloseExceptMiddle(points, canvas, isSelected);

                break;
            case CW_GasStove:
                //燃气灶 长度 0.7  宽度 0.4
                FurnitureDrawUtil.drawPathsWithCirclePairs(points, canvas, isSelected);

                break;
            case CW_WaterChannel:
                //水槽
                FurnitureDrawUtil.drawCirclePairsAtEnd(points, canvas, isSelected);

                break;
            case CW_KitchenH:
                //厨房橱柜1  总长度 2.4   宽度 0.5
                FurnitureDrawUtil.drawPathsWithCirclesMulti(points, canvas, isSelected);

                break;
            case CW_KitchenL:
                //厨房橱柜2  对抗长度 2.4   宽度 1.5

                FurnitureDrawUtil.drawPathsWithCirclesMultiB(points, canvas, isSelected);
                break;
            case CW_KitchenU:
                //厨房橱柜3  对抗长度 1.5   宽度 2.6

                FurnitureDrawUtil.drawPathsWithCirclesMultiC(points, canvas, isSelected);
                break;
            case CW_Closestool:
                //坐便器 长宽 0.6 0.4

                FurnitureDrawUtil.drawArcAt1AndCircleAt0(points, canvas, isSelected);

                break;
            case CW_Showers:
                //淋浴房  长宽 0.9
                FurnitureDrawUtil.drawPathsWithArcAt0(points, canvas, isSelected);

                break;
            case CW_Washer:
                //洗衣机  长宽 0.6 0.6
                FurnitureDrawUtil.drawCirclesAt1And4(points, canvas, isSelected);

                break;
            case KCT_AirConditioner:
                //空调  长宽 1.2 0.4
                FurnitureDrawUtil.drawPathsWithTextAtEnd(points, canvas, isSelected);

                break;
            case CW_WaterBasin:
                //水盆  长宽 1.4 0.6
                FurnitureDrawUtil.drawCompositeSymbol(points, canvas, isSelected);

                break;
        }
        // The frame is drawn last, and only when the piece is selected and a frame exists; after
        // deserialization it stays hidden until initFurnitureMatrix recreates it.
        if (furnitureMatrix != null && isSelected) {

            furnitureMatrix.doDraw(canvas);
        }

    }

    /**
     * Sets the four extents of the selection frame for the current type. furnitureMatrix must be
     * non-null here, which initFurnitureMatrix ensures by constructing it just before the call; a
     * type with no case never calls setMeasure.
     */
    public void setMatrixMeasure() {
        switch (furnitureType) {
            //传入  编辑框长   编辑框宽度
            case UniversalIcon:

                // Adds a 0.2 margin to each half size: for example, a 1.0 by 0.6 icon gives 0.5 +
                // 0.2 = 0.7 for the first pair and 0.3 + 0.2 = 0.5 for the second.
                float flength = furnitureLength / 2 + 0.2F;

                float fwidht = furnitureWidth / 2 + 0.2F;

                furnitureMatrix.setMeasure(flength, flength, fwidht, fwidht);

                break;

            case WS_BigWardrobe:
                // From here on the values are constants. Many follow the same half-plus-0.2 rule,
                // as here with 2.0/2 + 0.2 = 1.2 and 0.6/2 + 0.2 = 0.5, but some do not, so each
                // case has to be kept in step with its size in initData by hand.
                furnitureMatrix.setMeasure(1.2F, 1.2F, 0.5F, 0.5F);
                break;

            case WS_BigcCircleWardrobeLeft:
                // The first pair is unequal here, and the right-hand variant below swaps the same
                // two values.
                furnitureMatrix.setMeasure(1.4000001F, 1.2F, 0.5F, 0.5F);

                break;
            case WS_BigcCircleWardrobeRight:
                furnitureMatrix.setMeasure(1.2F, 1.4000001F, 0.5F, 0.5F);

                break;
            case WS_Bed_1_5M:

                // Same rule applied to 1.5 by 1.95: 0.75 + 0.2 = 0.95, and 0.975 + 0.2 gives the
                // 1.175 pair.
                furnitureMatrix.setMeasure(0.95F, 0.95F, 1.1750001F, 1.1750001F);

                break;
            case WS_Bed_1_8M:

                furnitureMatrix.setMeasure(1.1F, 1.1F, 1.1750001F, 1.1750001F);


                break;
            // The first pair follows 0.6 + 0.2 = 0.8, but the second pair is unequal (1.155
            // against 0.475), so these two extents do not mirror each other.
            case WS_Desk:
                //书桌 长宽 1.2 0.6

                furnitureMatrix.setMeasure(0.8F, 0.8F, 1.155F, 0.47500002F);

                break;
            case WS_NightTable:
                //床头柜 长宽 0.5 0.5

                furnitureMatrix.setMeasure(0.45F, 0.45F, 0.45F, 0.45F);

                break;
            case WS_Dresser:
                //梳妆台 长宽 1.2 0.5

                furnitureMatrix.setMeasure(0.8F, 0.8F, 1.155F, 0.47500002F);

                break;
            case WS_Bookcase:
                //书柜 总长（两边） 1.6  宽 0.3

                furnitureMatrix.setMeasure(1.0F, 1.0F, 0.35000002F, 0.35000002F);

                break;
            case WS_Television:
                //电视柜 总长（两边） 1.8  宽 0.4

                furnitureMatrix.setMeasure(1.1F, 1.1F, 0.4F, 0.4F);

                break;
            // 0.7 on every side is larger than the 0.4/2 + 0.2 = 0.4 that the margin rule would
            // give.
            case WS_Hanger:
                //衣架 长宽 0.4   0.4

                furnitureMatrix.setMeasure(0.7F, 0.7F, 0.7F, 0.7F);

                break;
            case KCT_BigTelevision:
                //大电视柜  总长 2.0    宽 0.4

                furnitureMatrix.setMeasure(1.2F, 1.2F, 0.4F, 0.4F);

                break;
            case KCT_Chair:
                //椅子 长宽 0.6 0.48

                furnitureMatrix.setMeasure(0.5F, 0.5F, 0.44F, 0.44F);

                break;
            case KCT_ShoeCabinet:
                //鞋柜 总长（两扇宽） 1.6  宽 0.35

                furnitureMatrix.setMeasure(1.0F, 1.0F, 0.375F, 0.375F);

                break;
            case KCT_Sideboard:
                //边柜 总长（两扇）1.2       宽  0.35

                furnitureMatrix.setMeasure(0.8F, 0.8F, 0.375F, 0.375F);

                break;


            case KCT_BigSideboard:
                //大边柜 总长（两扇）2.0      宽  0.3

                furnitureMatrix.setMeasure(1.2F, 1.2F, 0.375F, 0.375F);

                break;
            case KCT_DiningTable:
                //餐桌 长宽 0.8  1.2

                furnitureMatrix.setMeasure(0.95199996F, 0.95199996F, 0.8F, 0.8F);

                break;
            case KCT_TeaTable:
                //茶几 长宽 0.6   1.0

                furnitureMatrix.setMeasure(0.5F, 0.5F, 0.7F, 0.7F);


                break;
            case WS_OneSofa:
                //沙发
                //一人 0.55 0.7

                furnitureMatrix.setMeasure(0.659F, 0.659F, 0.658F, 0.55F);


                break;

            case KCT_TwoSofa:
                //沙发
                //二人 0.55 0.7

                furnitureMatrix.setMeasure(0.934F, 0.934F, 0.658F, 0.55F);


                break;
            case KCT_ThreeSofa:
                //沙发
                //三人 0.55 0.7

                furnitureMatrix.setMeasure(1.2090001F, 1.2090001F, 0.658F, 0.55F);


                break;
            case KCT_SofaLeft:
                //茶几沙发（左）

                furnitureMatrix.setMeasure(0.507F, 0.507F, 0.94299996F, 1.143F);

                break;
            case KCT_SofaRight:
                //茶几沙发（右）

                furnitureMatrix.setMeasure(0.507F, 0.507F, 0.94299996F, 1.143F);


                break;

            case WS_Bed_1M:
                //单人床 长宽 1.0 1.95

                furnitureMatrix.setMeasure(0.7F, 0.7F, 1.1750001F, 1.1750001F);


                break;
            case WS_Bed_1_2M:
                //双人床 长宽 1.2 1.95

                furnitureMatrix.setMeasure(0.8F, 0.8F, 1.1750001F, 1.1750001F);


                break;
            case WS_BucketCabinet:
                //桶柜 总长（三扇）1.2    宽 0.35

                furnitureMatrix.setMeasure(0.8F, 0.8F, 0.375F, 0.375F);


                break;
            case WS_CornerDeskLeft:
                //书桌（左） 总长 1.6    书桌宽度 1.2

                furnitureMatrix.setMeasure(1.0F, 1.0F, 0.6F, 1.1F);


                break;
            case WS_CornerDeskRight:
                //书桌（右） 总长 1.6    书桌宽度 1.2

                furnitureMatrix.setMeasure(1.0F, 1.0F, 0.80F, 0.80F);


                break;
            case WS_BigBookcase:
                //大书柜   总长（两扇） 2.0   宽 0.35

                furnitureMatrix.setMeasure(1.2F, 1.2F, 0.375F, 0.375F);

                break;
            case WS_LeisureChair:
                //休闲椅  长度 1.0  宽度 0.38

                furnitureMatrix.setMeasure(1.005F, 1.005F, 0.39200002F, 0.39200002F);

                break;
            case CW_Refrigerator:
                //冰箱   长度 0.55   宽度 0.5

                furnitureMatrix.setMeasure(0.49F, 0.49F, 0.425F, 0.5025F);


                break;
            case CW_GasStove:
                //燃气灶 长度 0.7  宽度 0.4

                furnitureMatrix.setMeasure(0.565F, 0.565F, 0.413F, 0.413F);

                break;
            case CW_WaterChannel:
                //水槽

                furnitureMatrix.setMeasure(0.50545F, 0.50545F, 0.360725F, 0.360725F);

                break;
            case CW_KitchenH:
                //厨房橱柜1  总长度 2.4   宽度 0.5

                furnitureMatrix.setMeasure(1.4000001F, 1.4000001F, 0.47500002F, 0.47500002F);


                break;
            // Both pairs are unequal here, unlike most cases, and CW_KitchenU below also uses an
            // unequal first pair.
            case CW_KitchenL:
                //厨房橱柜2  对抗长度 2.4   宽度 1.5

                furnitureMatrix.setMeasure(0.75F, 2.05F, 0.75F, 1.15F);

                break;
            case CW_KitchenU:
                //厨房橱柜3  对抗长度 1.5   宽度 2.6

                furnitureMatrix.setMeasure(0.75F, 1.15F, 1.5F, 1.5F);

                break;
            case CW_Closestool:
                //坐便器 长宽 0.6 0.4

                furnitureMatrix.setMeasure(0.6F, 0.6F, 0.5F, 0.5F);
                break;
            case CW_Showers:
                //淋浴房  长宽 0.9

                furnitureMatrix.setMeasure(0.65F, 0.65F, 0.65F, 0.65F);

                break;
            case CW_Washer:
                //洗衣机  长宽 0.6 0.6

                furnitureMatrix.setMeasure(0.55F, 0.55F, 0.55F, 0.55F);

                break;
            case KCT_AirConditioner:
                //空调  长宽 1.2 0.4

                furnitureMatrix.setMeasure(0.7F, 0.7F, 0.4F, 0.4F);

                break;
            case CW_WaterBasin:
                //水盆  长宽 1.4 0.6

                furnitureMatrix.setMeasure(0.55F, 0.55F, 0.425F, 0.425F);

                break;


        }
    }

    /**
     * Snaps an angle lying strictly within 15 degrees of a right angle onto it, stores it,
     * rebuilds the outline and turns the frame. The bounds are exclusive: 80 becomes 90, 75 stays
     * 75 and 350 becomes 0. The last test also catches every value below 15, so 10 and -30 both
     * become 0, while an angle such as 120 is kept unchanged.
     */
    public void RotateFurniture(float di) {

        // 接近直角时吸附到 0/90/180/270 度
        if (di > 75 && di < 105) {
            di = 90.0F;
        } else if (di > 165 && di < 195) {
            di = 180.0F;
        } else if (di > 255 && di < 285) {
            di = 270.0F;
        } else if (di > 345 || di < 15) {
            di = 0;
        }

        // Stored before initData, because the builders read referenceORI and not the parameter.
        referenceORI = di;

        //刷新缩放框位置
        initData();

        // Turns the frame by the same snapped value, so the frame stays aligned with the rebuilt
        // outline.
        if (furnitureMatrix != null) {
            furnitureMatrix.setMatrixPoint(di);
        }


    }

    /**
     * Drags the piece by the pointer movement recorded on the canvas: the centre is taken to
     * screen space, offset by currentPoint minus lastPoint, and taken back to world space.
     */
    public void moveFurniture(KCanvas canvas) {

        LFPoint screenCenterPoint = canvas.toScreen(centerPoint);

        // For example, a screen centre of (100, 200) with lastPoint (50, 50) and currentPoint (60,
        // 45) moves to (110, 195). This method never changes lastPoint, so calling it twice for
        // one pointer event applies the offset twice.
        float x = screenCenterPoint.x + (canvas.currentPoint.x - canvas.lastPoint.x);
        float y = screenCenterPoint.y + (canvas.currentPoint.y - canvas.lastPoint.y);
        screenCenterPoint.x = x;
        screenCenterPoint.y = y;

        // centerPoint is replaced by the converted point, and initData then rebuilds the outline
        // around it before the frame is moved.
        centerPoint = canvas.toWorld(screenCenterPoint);

        //刷新缩放框位置
        initData();

        // Moves the frame to the new centre so it keeps surrounding the rebuilt outline.
        if (furnitureMatrix != null) {
            furnitureMatrix.moveFurnitureMatrix(centerPoint);
        }


    }

    /**
     * Tests lfPoint against the outline through FurnitureUtil; lfPoint must be in the same
     * coordinate space as points, which are built around the world-space centerPoint.
     */
    public boolean TouchFurniture(LFPoint lfPoint) {

        return FurnitureUtil.isPointInsideBounds(points, lfPoint);

    }


    /**
     * Asks the frame which of its handles lfPoint hits, and returns -1 when there is no frame to
     * ask.
     */
    public int TouchFurnitureIcon(LFPoint lfPoint) {

        if (furnitureMatrix != null) {
            return furnitureMatrix.TouchFurnitureIcon(lfPoint);
        }
        return -1;
    }

    /**
     * Returns false when no frame exists; otherwise the frame decides.
     */
    public boolean TouchRotateIcon(LFPoint lfPoint) {

        if (furnitureMatrix != null) {
            return furnitureMatrix.TouchRotateIcon(lfPoint);
        }
        return false;
    }

    /**
     * Like TouchRotateIcon: false without a frame, otherwise the frame's own delete-handle test
     * decides.
     */
    public boolean TouchDeleteIcon(LFPoint lfPoint) {
        if (furnitureMatrix != null) {
            return furnitureMatrix.TouchDeteleIcon(lfPoint);
        }
        return false;
    }

    /**
     * Returns this piece's block-record text, which options writes into a fresh builder. The same
     * furnitureTitleName should also be passed to ToBLOCKS_BLOCKdxf and ToENTITIESdxf, since DXF
     * matches a block by its name.
     */
    public String ToBLOCK_RECORDdxf(String furnitureTitleName, DXFConvertOptions options) {
        StringBuilder dxfString = new StringBuilder();
        options.writeBlockRecord(furnitureTitleName, dxfString, options);
        return dxfString.toString();
    }

    /**
     * Wraps appendBLOCKS_BLOCK with options.sevenText as the layer; each call takes two handles
     * from options.
     */
    public String ToBLOCKS_BLOCKdxf(String furnitureTitleName, DXFConvertOptions options) {
        StringBuilder dxfString = new StringBuilder();

        appendBLOCKS_BLOCK(furnitureTitleName, options.sevenText, dxfString, options);

        return dxfString.toString();
    }

    /**
     * Returns the entity text that options writes for this piece under furnitureTitleName, again
     * in a fresh builder.
     */
    public String ToENTITIESdxf(String furnitureTitleName, DXFConvertOptions options) {
        StringBuilder dxfString = new StringBuilder();
        options.writeInsert(furnitureTitleName, dxfString, options);
        return dxfString.toString();
    }

    /**
     * Writes one DXF BLOCK ... ENDBLK pair as alternating lines of group code and value, with
     * codes right-aligned to three characters. The outline entities from FurnitureDxfUtil are
     * written between the header and ENDBLK, so they become part of this block.
     */
    public void appendBLOCKS_BLOCK(String dxfTitleName, String layer, StringBuilder dxfString, DXFConvertOptions options) {

        dxfString.append("  0\n");
        dxfString.append("BLOCK\n");
        dxfString.append("  5\n");
        // Group 5 takes a fresh handle from options, and ENDBLK takes another, so the order of
        // export calls decides the handle values.
        dxfString.append(options.nextHandle() + "\n");
        // Group 330, the owner handle, is written as a fixed value.
        dxfString.append("330\n");
        dxfString.append("1F\n");
        dxfString.append("100\n");
        dxfString.append("AcDbEntity\n");
        // Group 8 is the layer; the same layer is repeated on ENDBLK.
        dxfString.append("  8\n");
        dxfString.append(layer + "\n");
        dxfString.append("100\n");
        dxfString.append("AcDbBlockBegin\n");
        // The block name is written in group 2 and again in group 3.
        dxfString.append("  2\n");
        dxfString.append(dxfTitleName + "\n");
        // Block-type flags of 0, padded to six characters.
        dxfString.append(" 70\n");
        dxfString.append("     0\n");
        // The base point, groups 10, 20 and 30, is written as the origin.
        dxfString.append(" 10\n");
        dxfString.append("0.0\n");
        dxfString.append(" 20\n");
        dxfString.append("0.0\n");
        dxfString.append(" 30\n");
        dxfString.append("0.0\n");
        dxfString.append("  3\n");
        dxfString.append(dxfTitleName + "\n");
        // Group 1 is followed by an empty value line.
        dxfString.append("  1\n");
        dxfString.append("\n");


        //填充坐标线段
        FurnitureDxfUtil.writeFurnitureDxf(points, dxfString, options, furnitureType);


        // ENDBLK has to follow the entities directly; anything appended before it would be read as
        // part of the block.
        dxfString.append("  0\n");
        dxfString.append("ENDBLK\n");
        dxfString.append("  5\n");
        dxfString.append(options.nextHandle() + "\n");
        dxfString.append("330\n");
        dxfString.append("1F\n");
        dxfString.append("100\n");
        dxfString.append("AcDbEntity\n");
        dxfString.append("  8\n");
        dxfString.append(layer + "\n");
        // The AcDbBlockEnd subclass marker closes the ENDBLK record; the next "  0" line written
        // by the caller starts a new entry.
        dxfString.append("100\n");
        dxfString.append("AcDbBlockEnd\n");


    }


}
