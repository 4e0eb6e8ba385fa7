/*
 * Holds one wall opening (a door or window) and writes it as DXF text into a StringBuilder. Its
 * geometry sits in public fields: outline vertex lists in points, the opening's start and end
 * points, its margins, and its width and height, mostly set through plain accessors. To export a
 * block, appendBLOCK_RECORD writes the table record, and appendBLOCKS_BLOCK writes the BLOCK
 * header, then the bottom outline, the upper detail and any swing arcs (chosen by holeType), then
 * ENDBLK. appendENTITIES then inserts that block by name at the origin. Dimension text for width,
 * height and both margins is written separately, each placed by computeLabelOffset.
 */
package com.kc.libtest.draw.obj;

import android.util.Log;

import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.export.DXFConvertOptions;
import com.kc.libtest.draw.export.DXFConvertUtil;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every non-transient field, including the
 * nested points lists, LFPoint members and orientation; those types must also be serializable for
 * it to succeed.
 */
public class LFHole implements Serializable{
    /**
     * Start-side margin; the margin-1 label prints it multiplied by Constant.displayScale. Public,
     * so a direct write skips the rounding that setMargin_1 applies.
     */
    public float margin_1;
    /**
     * End-side margin; the margin-2 label prints it multiplied by Constant.displayScale. A direct
     * write skips the rounding in setMargin_2.
     */
    public float margin_2;
    /**
     * Printed by appendWidthLabel as "W:" followed by width times Constant.displayScale; setWidth
     * stores it without rounding.
     */
    public float width;
    /**
     * Printed by appendHeightLabel as "H:" followed by height times Constant.displayScale.
     */
    public float height;
    public float wallThickness;
    public String wallID;
    /**
     * Vertex lists by role. Index 0 is the bottom outline, read by exportDoorBottom and
     * exportLineGraphics; indexes 1 and 2 hold the upper detail read by exportDoorRoal. Depending
     * on holeType, those calls need index 1, index 2 or both to exist, and the sliding door needs
     * at least eight points in each of lists 1 and 2.
     */
    public List<List<LFPoint>> points;

    public String identifying;

    public LFPoint centerPoint; //中点
    /**
     * Untransformed start of the opening; the width, height and margin-1 labels pass it through
     * DXFConvertUtil.transformPoint, so it must be non-null before those labels are exported.
     */
    public LFPoint startPoint;
    /**
     * Untransformed end of the opening, read by the width, height and margin-2 labels after
     * transformPoint.
     */
    public LFPoint endPoint;
    public DoorOrientation orientation;//方向

    /**
     * Excluded from Java serialization, so a deserialized hole comes back unselected.
     */
    public transient boolean isSelected = false;

    public void setOrientation(DoorOrientation orientation){
        this.orientation = orientation;
    }

    public DoorOrientation getOrientation(){
        return orientation;
    }

    public void setCenterPoint(LFPoint center){
        this.centerPoint = center;
    }

    public LFPoint getCenterPoint(){
        return centerPoint;
    }

    public LFPoint getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(LFPoint startPoint) {
        this.startPoint = startPoint;
    }

    public LFPoint getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(LFPoint endPoint) {
        this.endPoint = endPoint;
    }

    public float getMargin_1() {
        return margin_1;
    }

    public void setMargin_1(float margin_1) {
        // Unlike most setters here, passes the value through Arith.round with 2 as its second
        // argument before storing it.
        this.margin_1 = Arith.round(margin_1, 2);
    }

    public float getMargin_2() {
        return margin_2;
    }

    public void setMargin_2(float margin_2) {
        // Same Arith.round step as setMargin_1, applied to the end-side margin.
        this.margin_2 = Arith.round(margin_2, 2);
    }

    public List<List<LFPoint>> getPoints() {
        return points;
    }

    public void setPoints(List<List<LFPoint>> points) {
        this.points = points;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getIdentifying() {
        return identifying;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    public String getWallID() {
        return wallID;
    }

    public void setWallID(String wallID) {
        this.wallID = wallID;
    }

    //************************************导出方法*********************************
    /**
     * 绘制门窗的底部线
     */
    public void exportDoorBottom(Object holeType, StringBuilder sb, DXFConvertOptions options){
        // holeType is compared by reference against the DoorType and WindowType constants, so a
        // type matching none of these branches writes nothing. Door branches pass oneText and
        // window branches pass twoText, all with eightAltText.
        if (holeType == DoorType.DoorTypeSlidingDoor){
            options.writePolyline(options.oneText, options.eightAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(0), sb, options);
        } else if (holeType == DoorType.DoorTypePassDoor) {
            options.writePolyline(options.oneText, options.eightAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(0), sb, options);
        } else if (holeType == DoorType.DoorTypeSimpleDoor) {
            options.writePolyline(options.oneText, options.eightAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(0), sb, options);
        } else if (holeType == DoorType.DoorTypeDoubleDoor) {
            options.writePolyline(options.oneText, options.eightAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(0), sb, options);
        } else if (holeType == WindowType.WindowTypeOrdinaryWindow) {
            // The ordinary window writes a single LINE between the third and fourth points
            // (indexes 2 and 3) of points.get(0), so that list needs at least four points.
            options.writeLine(options.twoText, options.eightAltText, sb, options);
            options.writeLineCoords(points.get(0).get(2),points.get(0).get(3), sb, options);
        } else if (holeType == WindowType.WindowTypeFrenchWindow) {
            options.writePolyline(options.twoText, options.eightAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(0), sb, options);
        } else if (holeType == WindowType.WindowTypeFixedWindow) {
            options.writePolyline(options.twoText, options.eightAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(0), sb, options);
        }
    }

    /**
     * Writes only the LWPOLYLINE header; the caller must append the vertex pairs. Group 90 carries
     * the count passed as lines, 70 with value 1 marks the polyline closed, 43 sets a constant
     * width of 0, 62 sets color index 5, and the entity goes on layer "0" with owner handle 1F.
     */
    public void appendDXFLWPOLYLINE(StringBuilder sb, DXFConvertOptions options, int lines) {
        sb.append("  0\n");
        sb.append("LWPOLYLINE\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        sb.append("0\n");
        sb.append("100\n");
        sb.append("AcDbPolyline\n");
        sb.append(" 90\n");
        sb.append("        " + lines + "\n");
        sb.append(" 70\n");
        sb.append("     1\n");
        sb.append(" 43\n");
        sb.append("0.0\n");
        sb.append("  62\n");
        sb.append("5\n");
    }

    /**
     * Writes the LINE header with a fresh handle but no coordinates; drawLine appends them right
     * after, so the two must stay adjacent.
     */
    public void appendDXFLINE(StringBuilder sb, DXFConvertOptions options) {
        sb.append("  0\n");
        sb.append("LINE\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        sb.append("0\n");
        sb.append("100\n");
        sb.append("AcDbLine\n");
    }

    /**
     * 绘制线
     */
    private void drawLine(StringBuilder sb, DXFConvertOptions options, LFPoint startPoint, LFPoint endPoint) {
        // Appends start coordinates under groups 10/20/30 and end coordinates under 11/21/31
        // exactly as given; callers must transform the points to DXF space first.
        appendDXFLINE(sb, options);
        sb.append(" 10\n");
        sb.append(startPoint.x + "\n");
        sb.append(" 20\n");
        sb.append(startPoint.y + "\n");
        sb.append(" 30\n");
        sb.append(startPoint.z + "\n");

        sb.append(" 11\n");
        sb.append(endPoint.x + "\n");
        sb.append(" 21\n");
        sb.append(endPoint.y + "\n");
        sb.append(" 31\n");
        sb.append(endPoint.z + "\n");
    }

    /**
     * --------------************************标注专用************************--------------
     * 根据两点之间的距离计算标注的偏移量
     */
    private LFPoint computeLabelOffset(LFPoint pointA, LFPoint pointB, DXFConvertOptions options, float scaleFactor, float lineLength){
        // Builds the anchor by moving pointA a distance of lineLength/2 along the direction from
        // pointA to pointB, then nudges it sideways below. A lineLength of 0, as the width and
        // height labels pass, keeps the anchor at pointA before the nudge.
        LFPoint point = DrawUtils.offsetPoint(pointA, lineLength / 2, DrawUtils.getDirection(pointA,pointB));
        float angle = DrawUtils.getDirection(pointA,pointB);
        // Sideways distance. With defaultArrowSize 50 and scaleFactor 3 it is 50 × 0.6 × 3 = 90.
        float offsetX = options.defaultArrowSize * 0.6f * scaleFactor;
        //向右就是负数，向左都是正数
        int xDirection = pointA.x <= pointB.x ? -1 : 1;

        // Exactly vertical directions shift x by the full offsetX without using xDirection: +90 at
        // 90°, and -90 at -90° in the running example.
        if (angle == 90f){
            point.x = point.x + offsetX;
            Log.i("Labeloffset","Angle="+angle+"    offsetx="+offsetX);
        } else if (angle == -90f){
            Log.i("Labeloffset","Angle="+angle+"    offsetx="+offsetX);
            point.x = point.x - offsetX;
        } else {
            Log.i("Labeloffset","Angle="+angle+"   offsetx="+(float)Math.sin(Math.toRadians(angle))*xDirection*offsetX);
            // Any other angle, in degrees, moves x by sin(angle) × xDirection × offsetX. At 30°
            // with pointA left of pointB: 0.5 × -1 × 90 = -45.
            point.x = point.x + (float)Math.sin(Math.toRadians(angle))*xDirection*offsetX;
        }

        float offsetY = 0F;
        // Horizontal direction moves y by xDirection × offsetX, which is -90 when pointA is left
        // of pointB.
        if (angle == 0){
            offsetY = xDirection * offsetX;
            Log.i("Labeloffset","Angle = "+angle+"    offsety="+offsetY);
            point.y = point.y + offsetY;
        }else if (angle == -0){
             offsetY = xDirection * offsetX * 0.6f;
            point.y = point.y + offsetY;
        } else {
            Log.i("Labeloffset","Angle = "+angle+"    offsety="+(float)Math.cos(Math.toRadians(angle))*xDirection*offsetX);
            // Same example at 30°: y moves by -1 × cos 30° × 90 ≈ -77.9, so the x and y nudges
            // together push the anchor off the line by offsetX.
            point.y = point.y + xDirection * (float)Math.cos(Math.toRadians(angle))*offsetX;
        }
        return point;
    }

    //起点标注线
    private void appendMargin1Label(StringBuilder sb, DXFConvertOptions options, LFPoint labelStart, float margin1) {
        // Both ends are transformed, and the anchor is set margin1/2 along the way from labelStart
        // toward the hole's startPoint, with scaleFactor 3. The text is rotated to that direction
        // through group 50.
        labelStart =  DXFConvertUtil.transformPoint(labelStart, options);
        LFPoint labelEnd = DXFConvertUtil.transformPoint(startPoint, options);
        LFPoint labelCenter = computeLabelOffset(labelStart, labelEnd, options, 3f, margin1);
        float angle = DrawUtils.getDirection(labelStart,labelEnd);

        sb.append("  0\n");
        sb.append("TEXT\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        // Puts the TEXT entity on its own named layer with color index 4; the other label methods
        // use the same layer and color.
        sb.append("标注层\n");
        sb.append("100\n");
        sb.append("AcDbText\n");
        sb.append("  62\n");
        sb.append("4\n");
        sb.append("  10\n");
        sb.append(labelCenter.x + "\n");
        sb.append("  20\n");
        sb.append(labelCenter.y + " \n");
        sb.append("  30\n");
        sb.append(labelCenter.z+"\n");
        //文字大小;
        sb.append("  40\n");
        sb.append(options.defaultArrowSize+"\n");
        sb.append(" 7\n");
        sb.append("STYLE1\n");
        sb.append("  1\n");
        // Text value: margin1 multiplied by Constant.displayScale, formatted by
        // Arith.formatNumber.
        sb.append(com.kc.libtest.draw.drawutil.Arith.formatNumber(margin1 * Constant.displayScale) + "\n");
        sb.append(" 50\n");
        sb.append(angle + "\n");
        sb.append("  100\n");
        sb.append("AcDbText\n");
    }

    //结束点标注线
    private void appendMargin2Label(StringBuilder sb, DXFConvertOptions options, LFPoint labelStart, float margin2) {
        // Mirrors the margin-1 label but measures from the hole's endPoint toward labelStart, so
        // the anchor lies margin2/2 from endPoint and the rotation follows that reversed
        // direction.
        LFPoint labelEnd = DXFConvertUtil.transformPoint(endPoint, options);
        labelStart = DXFConvertUtil.transformPoint(labelStart, options);
        LFPoint labelCenter = computeLabelOffset(labelEnd,labelStart, options, 3f, margin2);
        float angle = DrawUtils.getDirection(labelEnd,labelStart);

        sb.append("  0\n");
        sb.append("TEXT\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        sb.append("标注层\n");
        sb.append("100\n");
        sb.append("AcDbText\n");
        sb.append("  62\n");
        sb.append("4\n");
        sb.append("  10\n");
        // Shifts the text 200 units left of the computed anchor in DXF space.
        sb.append(labelCenter.x-200 + "\n");
        sb.append("  20\n");
        sb.append(labelCenter.y + " \n");
        sb.append("  30\n");
        sb.append(labelCenter.z+"\n");
        //文字大小;
        sb.append("  40\n");
        sb.append(options.defaultArrowSize +"\n");
        sb.append(" 7\n");
        sb.append("STYLE1\n");
        sb.append(" 50\n");
        sb.append(angle + "\n");
        sb.append("  1\n");
        sb.append(com.kc.libtest.draw.drawutil.Arith.formatNumber(margin2 * Constant.displayScale) + "\n");
        sb.append("  100\n");
        sb.append("AcDbText\n");
    }


    //门洞Width
    private void appendWidthLabel(StringBuilder sb, DXFConvertOptions options) {
        // Anchored at the transformed startPoint (lineLength 0), nudged with scaleFactor 8, which
        // is 4.8 × defaultArrowSize. It writes no group 50, so the text is not rotated.
        LFPoint labelStart = DXFConvertUtil.transformPoint(startPoint, options);
        LFPoint labelEnd = DXFConvertUtil.transformPoint(endPoint, options);
        LFPoint labelCenter = computeLabelOffset(labelStart, labelEnd, options, 8f, 0f);

        sb.append("  0\n");
        sb.append("TEXT\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        sb.append("标注层\n");
        sb.append("100\n");
        sb.append("AcDbText\n");
        sb.append("  62\n");
        sb.append("4\n");
        sb.append("  10\n");
        sb.append(labelCenter.x + "\n");
        sb.append("  20\n");
        sb.append(labelCenter.y + " \n");
        sb.append("  30\n");
        sb.append(labelCenter.z+"\n");
        //文字大小;
        sb.append("  40\n");
        sb.append(options.defaultArrowSize+"\n");
        sb.append(" 7\n");
        sb.append("STYLE1\n");
        sb.append("  1\n");
        sb.append("W:"+com.kc.libtest.draw.drawutil.Arith.formatNumber(this.width * Constant.displayScale) + "\n");
        sb.append("  100\n");
        sb.append("AcDbText\n");
    }

    //门洞Height
    private void appendHeightLabel(StringBuilder sb, DXFConvertOptions options) {
        // Computes exactly the same anchor as the width label, so the only thing separating the
        // two texts is the 200-unit drop applied to y below.
        LFPoint labelStart = DXFConvertUtil.transformPoint(startPoint, options);
        LFPoint labelEnd = DXFConvertUtil.transformPoint(endPoint, options);
        LFPoint labelCenter = computeLabelOffset(labelStart, labelEnd, options, 8f, 0f);

        sb.append("  0\n");
        sb.append("TEXT\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        sb.append("标注层\n");
        sb.append("100\n");
        sb.append("AcDbText\n");
        sb.append("  62\n");
        sb.append("4\n");
        sb.append("  10\n");
        sb.append(labelCenter.x + "\n");
        sb.append("  20\n");
        // Moves the height text 200 units below the width text so the two labels don't overlap.
        sb.append(labelCenter.y-200 + " \n");
        sb.append("  30\n");
        sb.append(labelCenter.z+"\n");
        //文字大小;
        sb.append("  40\n");
        sb.append(options.defaultArrowSize+"\n");
        sb.append(" 7\n");
        sb.append("STYLE1\n");
        sb.append("  1\n");
        sb.append("H:"+com.kc.libtest.draw.drawutil.Arith.formatNumber(this.height * Constant.displayScale) + "\n");
        sb.append("  100\n");
        sb.append("AcDbText\n");
    }

    /**
     * 绘制门窗上方内容
     */
    public void exportDoorRoal(StringBuilder sb, DXFConvertOptions options, Object holeType){
        // Writes the upper detail of the opening, mostly with fourAltText. Which of points indexes
        // 1 and 2 are read depends on holeType, and the pass-door branch writes nothing.
        if (holeType == DoorType.DoorTypeSimpleDoor){
            options.writePolyline(options.oneText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(1), sb, options);
        } else if (holeType == DoorType.DoorTypeSlidingDoor) {
            // The sliding door splits lists 1 and 2 into first and last four-point groups (points
            // 0–3 and 4–7), giving four separate four-vertex polylines.
            List<LFPoint> list1 = new ArrayList<>();
            List<LFPoint> list2 = new ArrayList<>();
            List<LFPoint> list3 = new ArrayList<>();
            List<LFPoint> list4 = new ArrayList<>();

            list1.add(points.get(1).get(0));
            list1.add(points.get(1).get(1));
            list1.add(points.get(1).get(2));
            list1.add(points.get(1).get(3));

            list2.add(points.get(1).get(4));
            list2.add(points.get(1).get(5));
            list2.add(points.get(1).get(6));
            list2.add(points.get(1).get(7));

            list3.add(points.get(2).get(0));
            list3.add(points.get(2).get(1));
            list3.add(points.get(2).get(2));
            list3.add(points.get(2).get(3));

            list4.add(points.get(2).get(4));
            list4.add(points.get(2).get(5));
            list4.add(points.get(2).get(6));
            list4.add(points.get(2).get(7));

            options.writePolyline(options.oneText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(list1, sb, options);

            options.writePolyline(options.oneText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(list2, sb, options);

            options.writePolyline(options.oneText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(list3, sb, options);

            options.writePolyline(options.oneText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(list4, sb, options);

        } else if (holeType == WindowType.WindowTypeOrdinaryWindow) {

            // The ordinary window writes list 1 with eightAltText and list 2 with fourAltText,
            // both with 8 as the count argument instead of the 4 used elsewhere.
            options.writePolyline(options.twoText, options.eightAltText, sb, options, 8, 1);
            options.writePolylineVertices(points.get(1), sb, options);

            options.writePolyline(options.twoText, options.fourAltText, sb, options, 8, 1);
            options.writePolylineVertices(points.get(2), sb, options);

        } else if (holeType == WindowType.WindowTypeFrenchWindow) {

            options.writePolyline(options.twoText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(1), sb, options);

        } else if (holeType == DoorType.DoorTypeDoubleDoor) {

            options.writePolyline(options.oneText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(1), sb, options);

            options.writePolyline(options.oneText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(2), sb, options);

        } else if (holeType == DoorType.DoorTypePassDoor) {


        } else if (holeType == WindowType.WindowTypeFixedWindow) {

            options.writePolyline(options.twoText, options.fourAltText, sb, options, 4, 1);
            options.writePolylineVertices(points.get(1), sb, options);

        }
    }

    /**
     * 绘制门窗弧线
     */
    public void exportDoorArc(StringBuilder sb, DXFConvertOptions options, Object holeType, KArc arc1, KArc arc2){
        // Only simple and double doors draw arcs. arc1 must be non-null for either type, and arc2
        // must be non-null for the double door.
        if (holeType == DoorType.DoorTypeSimpleDoor){

            appendDoorArc(sb, options, arc1);
        } else if (holeType == DoorType.DoorTypeDoubleDoor) {

            appendDoorArc(sb, options, arc1);
            appendDoorArc(sb, options, arc2);

        }
    }

    /**
     * Writes one ARC header, then the arc's center and radius and its two angles taken from the
     * KArc fields.
     */
    private void appendDoorArc(StringBuilder sb, DXFConvertOptions options, KArc arc) {
        options.writeArc(options.oneText, options.eightAltText, sb, options);
        options.writeArcCoords(arc.center, arc.radius, arc.endAngle,arc.startAngle, sb, options);
    }

    /**
     * Writes the width label followed by the height label; the height label is offset downward so
     * the two don't overlap.
     */
    public void exportHoleLabel(StringBuilder sb, DXFConvertOptions options, float scaleFactor) {
        appendWidthLabel(sb, options);
        appendHeightLabel(sb, options);
    }

    /**
     * 绘制标注线
     */
    public void exportHoleMargn1Label(StringBuilder sb, DXFConvertOptions options, LFPoint labelStart){
        // Entry point for the start-side dimension text, using the stored margin_1.
        appendMargin1Label(sb, options, labelStart,margin_1);
    }

    public void exportHoleMargn2Label(StringBuilder sb, DXFConvertOptions options, LFPoint labelStart){
        // Entry point for the end-side dimension text, using the stored margin_2.
        appendMargin2Label(sb, options, labelStart,margin_2);
    }

    public void exportLineGraphics(StringBuilder sb, DXFConvertOptions options) {
        for (int i = 0; i < points.get(0).size(); i++) {
            drawLine(sb, options, DXFConvertUtil.transformPoint(points.get(0).get(i), options), i ==points.get(0).size()-1 ? DXFConvertUtil.transformPoint(points.get(0).get(0), options):DXFConvertUtil.transformPoint(points.get(0).get(i+1), options));
        }
    }

    /**
     * 绘制块对象
     */
    public void appendBLOCK_RECORD(String blockName, StringBuilder sb, DXFConvertOptions options){

        // Writes the block table record for blockName with owner handle 1 and a BLKREFS group
        // whose 331 entry refers to 1F. It must use the same name as the BLOCK and INSERT written
        // for this hole.
        sb.append("  0\n");
        sb.append("BLOCK_RECORD\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1\n");
        sb.append("100\n");
        sb.append("AcDbSymbolTableRecord\n");
        sb.append("100\n");
        sb.append("AcDbBlockTableRecord\n");
        sb.append("  2\n");
        sb.append(blockName + "\n");
        sb.append("340\n");
        sb.append("0\n");
        sb.append("102\n");
        sb.append("{BLKREFS\n");
        sb.append("331\n");
        sb.append("1F\n");
        sb.append("102\n");
        sb.append("}\n");
        sb.append("  70\n");
        sb.append("     1\n");
        sb.append("280\n");
        sb.append("     1\n");
        sb.append("281\n");
        sb.append("     0\n");

    }

    /**
     * 输出本类的图块
     */
    public void appendBLOCKS_BLOCK(String blockName, Object holeType, String layer, StringBuilder sb, DXFConvertOptions options, KArc arc1, KArc arc2){

        // BLOCK header on the given layer with its base point at the origin; the name is written
        // under both group 2 and group 3.
        sb.append("  0\n");
        sb.append("BLOCK\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        sb.append(layer+"\n");
        sb.append("100\n");
        sb.append("AcDbBlockBegin\n");
        sb.append("  2\n");
        sb.append(blockName + "\n");
        sb.append(" 70\n");
        sb.append("     0\n");
        sb.append(" 10\n");
        sb.append("0.0\n");
        sb.append(" 20\n");
        sb.append("0.0\n");
        sb.append(" 30\n");
        sb.append("0.0\n");
        sb.append("  3\n");
        sb.append(blockName + "\n");
        sb.append("  1\n");
        sb.append("\n");

        // Block contents in a fixed order: bottom outline, then upper detail, then arcs. Each
        // draws from points or the KArc arguments as selected by holeType.
        exportDoorBottom(holeType, sb, options);
        exportDoorRoal(sb,options,holeType);
        // Arcs are attempted only when at least one KArc is supplied; exportDoorArc still ignores
        // them for types other than simple and double doors.
        if (arc1 != null || arc2 != null){
            exportDoorArc(sb, options, holeType, arc1, arc2);
        }

        // Closes the block opened above, with its own handle and on the same layer.
        sb.append("  0\n");
        sb.append("ENDBLK\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        sb.append(layer+"\n");
        sb.append("100\n");
        sb.append("AcDbBlockEnd\n");

    }

    /**
     * 在entitis选项中embed块
     */
    public void appendENTITIES(String blockName, StringBuilder sb, DXFConvertOptions options){

        // INSERT entity on layer "0" placing blockName at the origin; the block's vertices are
        // written in their final coordinates rather than relative to an insertion point.
        sb.append("  0\n");
        sb.append("INSERT\n");
        sb.append("  5\n");
        sb.append(options.nextHandle() + "\n");
        sb.append("330\n");
        sb.append("1F\n");
        sb.append("100\n");
        sb.append("AcDbEntity\n");
        sb.append("  8\n");
        sb.append("0\n");
        sb.append("100\n");
        sb.append("AcDbBlockReference\n");
        sb.append("  2\n");
        sb.append(blockName+"\n");
        sb.append(" 10\n");
        sb.append("0.0\n");
        sb.append(" 20\n");
        sb.append("0.0\n");
        sb.append(" 30\n");
        sb.append("0.0\n");

    }
    //************************************导出方法结束*********************************
}
