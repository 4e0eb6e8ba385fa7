/*
 * Holds the coordinate transform and a running handle counter for DXF export, and writes single
 * DXF entities as group-code and value line pairs into a caller's StringBuilder. Each writer takes
 * an options instance and draws a fresh handle from its counter, so one instance shared through a
 * whole export gives strictly increasing handles starting at 5001. Points go through
 * DXFConvertUtil.transformPoint, which scales and then offsets x and y, while lengths such as
 * radii are only scaled. Several writers emit only part of an entity and must be followed at once
 * by their partner on the same builder: writeLine by writeLineCoords, writeArc by writeArcCoords,
 * and writePolyline by writePolylineVertices.
 */
package com.kc.libtest.draw.export;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.List;

/**
 * 导出dxf格式文件的参数
 * 集合数据导出dxf格式文件文本
 */
public class DXFConvertOptions {
    //句柄计数
    private int handleCounter;

    //偏移与倍率
    public float offsetX, offsetY, scale;
    //基本信息
    public String zeroText;
    public String oneText;
    public String twoText;
    public String threeText;
    public String fourText;
    public String fiveText;
    public String sixText;
    public String sevenText;
    public String eightText;
    public String nineText;
    public String sevenAltText;
    public String fourAltText;
    public String eightAltText;
    public String twoAltText;
    public String oneAltText;
    public float defaultTextHeight;
    public float defaultArrowSize;
    public float defaultDimScale;

    /**
     * Sets the defaults used by one export. With scale 1000 and zero offsets, a model point (1.2,
     * 3.5) is written as (1200.0, 3500.0), and a radius of 0.5 is written as 500.0.
     */
    public DXFConvertOptions() {
        zeroText = "0";
        oneText = "1";
        twoText = "2";
        threeText = "3";
        fourText = "4";
        fiveText = "5";
        sixText = "6";
        sevenText = "7";
        eightText = "8";
        nineText = "9";
        sevenAltText = "7";
        fourAltText = "4";
        eightAltText = "8";
        twoAltText = "2";
        oneAltText = "1";
        defaultTextHeight = 250.0f;
        defaultArrowSize = 100.0f;
        defaultDimScale = 300.0f;
        // The counter is pre-incremented in nextHandle, so the first handle handed out is 5001,
        // not 5000.
        handleCounter = 5000;

        //偏移与倍率
        offsetX = 0;
        offsetY = 0;
        scale = 1000;
    }

    /**
     * Each call uses up one value, so handles from one instance never repeat and only grow. A call
     * whose handle is not written leaves a gap in the numbering.
     */
    public int nextHandle() {
        return ++handleCounter;
    }


    /**
     * 画线 dxf格式
     * @param layerName 图层的名字
     * @param colorIndex 颜色索引值
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeLine(String layerName, String colorIndex, StringBuilder textbuilder, DXFConvertOptions options) {
        // Emits only the entity header, up to the AcDbLine subclass marker. The LINE has no
        // coordinates until writeLineCoords appends them to the same builder right after this
        // call.
        textbuilder.append("  0\n");//0组码
        textbuilder.append("LINE\n");//第一个组码值
        textbuilder.append("  5\n");
        // The handle comes from the options argument's counter, not from this instance's. Callers
        // therefore pass the one shared export instance to keep handles increasing across the
        // file.
        textbuilder.append(options.nextHandle() + "\n");
        textbuilder.append("330\n");
        textbuilder.append("1F\n");
        //属性
        textbuilder.append("100\n");
        textbuilder.append("AcDbEntity\n");
        //层名和索引颜色
        textbuilder.append("  8\n");
        textbuilder.append(layerName + "\n");
        textbuilder.append(" 62\n");
        textbuilder.append(colorIndex + "\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbLine\n");
    }


    /**
     * 画线的坐标 dxf格式
     * @param startPoint 起始点
     * @param endPoint 结束点
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeLineCoords(LFPoint startPoint, LFPoint endPoint, StringBuilder textbuilder, DXFConvertOptions options) {
        // Both ends are transformed independently with the same scale and offsets. For example,
        // with scale 1000 and offsetX 0, a start x of 0.25 becomes 250.0.
        LFPoint transformed1 = DXFConvertUtil.transformPoint(startPoint, options);
        LFPoint transformed2 = DXFConvertUtil.transformPoint(endPoint, options);
        //起点坐标
        textbuilder.append("  10\n");
        textbuilder.append(transformed1. x + "\n");
        textbuilder.append("  20\n");
        textbuilder.append(transformed1. y + "\n");
        textbuilder.append("  30\n");
        textbuilder.append(transformed1. z + "\n");

        //终点坐标
        textbuilder.append("  11\n");
        textbuilder.append(transformed2. x + "\n");

        textbuilder.append("  21\n");
        textbuilder.append(transformed2. y + "\n");

        textbuilder.append("  31\n");
        textbuilder.append( transformed2. z + "\n");
    }

    /**
     * dxf格式绘制多段线，用于绘制多边形
     * @param layerName 图层的名字
     * @param colorIndex 颜色索引值
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     * @param vertexCount 顶点数量
     * @param closedFlag 闭合标志。关闭时为 1，打开为 0
     */
    public void writePolyline(String layerName, String colorIndex, StringBuilder textbuilder, DXFConvertOptions options, int vertexCount, int closedFlag) {
        // Writes the LWPOLYLINE header with a constant width of 0.0 under group 43 and the color
        // last. The vertices themselves come from writePolylineVertices, called next on the same
        // builder.
        textbuilder.append("  0\n");
        textbuilder.append("LWPOLYLINE\n");
        textbuilder.append("  5\n");
        textbuilder.append(options.nextHandle() + "\n");
        textbuilder.append("330\n");
        textbuilder.append("1F\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbEntity\n");
        textbuilder.append("  8\n");

        textbuilder.append(layerName + "\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbPolyline\n");
        textbuilder.append(" 90\n");
        //指定顶点个数
        textbuilder.append("        " + vertexCount + "\n");
        textbuilder.append(" 70\n");
        //指定开闭
        //闭合标志。关闭时为 1，打开为 0
        textbuilder.append("     " + closedFlag + "\n");
        textbuilder.append(" 43\n");
        //线宽
        textbuilder.append("0.0\n");
        textbuilder.append("  62\n");

        textbuilder.append(colorIndex + "\n");
    }


    /**
     * dxf格式绘制多段线的顶点，用于绘制多边形
     * @param points 顶点序列
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writePolylineVertices(List<LFPoint> points, StringBuilder textbuilder, DXFConvertOptions options) {
        // Writes one 10/20/42 triple per point and no z, because LWPOLYLINE vertices are 2D. An
        // empty list writes nothing, so the header count would then have to be 0.
        for (LFPoint point : points) {
            LFPoint transformed = DXFConvertUtil.transformPoint(point, options);
            // The bulge is zeroed on the transformed copy, so every segment is written straight
            // whatever bulge the input carried. The input point itself is untouched, because
            // transformPoint returns a new object.
            transformed.bulge = 0;
            textbuilder.append(" 10\n");
            textbuilder.append(transformed.x + "\n");
            textbuilder.append(" 20\n");
            textbuilder.append(transformed.y + "\n");
            textbuilder.append(" 42\n");
            textbuilder.append(transformed.bulge + "\n");
        }
    }


    /**
     * dxf格式绘制圆弧
     * @param layerName 图层的名字
     * @param colorIndex 颜色索引值
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeArc(String layerName, String colorIndex, StringBuilder textbuilder, DXFConvertOptions options) {
        // Like writeLine, this emits only the header up to the AcDbCircle marker. writeArcCoords
        // must follow to add the center, the radius, the AcDbArc marker and the angles.
        textbuilder.append("  0\n");
        textbuilder.append("ARC\n");
        textbuilder.append("  5\n");
        textbuilder.append(options.nextHandle() + "\n");
        textbuilder.append("330\n");
        textbuilder.append("37\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbEntity\n");
        textbuilder.append("  8\n");

        textbuilder.append(layerName + "\n");
        textbuilder.append(" 62\n");
        textbuilder.append(colorIndex + "\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbCircle\n");
    }


    /**
     * dxf格式绘制圆弧的坐标
     * @param center 圆心
     * @param radius 半径
     * @param startAngle 开始角度
     * @param endAngle 结束角度
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeArcCoords(LFPoint center, float radius, float startAngle, float endAngle, StringBuilder textbuilder, DXFConvertOptions options) {
        // The center gets the full transform but the radius only gets scaleValue, so a length
        // never picks up the offset. With scale 1000 and offsetX 50, a center x of 1 becomes
        // 1050.0 while a radius of 0.5 becomes 500.0.
        LFPoint transformed = DXFConvertUtil.transformPoint(center, options);
        radius = DXFConvertUtil.scaleValue(radius, options);
        textbuilder.append("  10\n");
        textbuilder.append(transformed.x + "\n");
        textbuilder.append("  20\n");
        textbuilder.append(transformed.y + "\n");
        textbuilder.append("  30\n");
        textbuilder.append(transformed.z + "\n");
        textbuilder.append("  40\n");
        textbuilder.append(radius + "\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbArc\n");
        // The start and end angles are written as given, with no scaling or unit conversion. DXF
        // reads them as degrees measured counterclockwise.
        textbuilder.append("  50\n");
        textbuilder.append(startAngle + "\n");
        textbuilder.append("  51\n");
        textbuilder.append(endAngle + "\n");
    }


    /**
     * dxf格式绘制段落文本信息
     * @param layerName 图层的名字
     * @param position 文本位置
     * @param content 内容
     * @param colorIndex 颜色索引值
     * @param textHeight 文本高度
     * @param width 写入组码50的值
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeMText(String layerName, LFPoint position, String content, String colorIndex, float textHeight, float width, StringBuilder textbuilder, DXFConvertOptions options) {
        // Only the insertion point is transformed. textHeight and the width value go out exactly
        // as passed, so they must already be in output units, not model units.
        LFPoint transformed = DXFConvertUtil.transformPoint(position, options);
        textbuilder.append("  0\n");
        textbuilder.append("MTEXT\n");
        textbuilder.append("  5\n");
        textbuilder.append(options.nextHandle() + "\n");
        textbuilder.append("330\n");
        textbuilder.append("1F\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbEntity\n");
        textbuilder.append("  8\n");

        textbuilder.append(layerName + "\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbMText\n");
        textbuilder.append("  62\n");
        textbuilder.append(colorIndex + "\n");
        textbuilder.append("  10\n");
        textbuilder.append(transformed.x + "\n");
        textbuilder.append("  20\n");
        textbuilder.append(transformed.y + " \n");
        textbuilder.append("  30\n");
        textbuilder.append(transformed.z + "\n");
        textbuilder.append("  40\n");
        textbuilder.append(textHeight + "\n");
        textbuilder.append("  1\n");
        // content is written raw as one value line. A newline inside it would split the value and
        // throw off the pairing of the group codes that follow.
        textbuilder.append(content + "\n");
        textbuilder.append(" 7\n");
        // The text style name is fixed to STYLE1 for every MTEXT written here.
        textbuilder.append("STYLE1\n");
        textbuilder.append("  50\n");
        textbuilder.append(width + "\n");
        textbuilder.append(" 46\n");
        textbuilder.append("0.0\n");
        textbuilder.append(" 71\n");
        textbuilder.append("     5\n");
        textbuilder.append(" 72\n");
        textbuilder.append("     5\n");
        textbuilder.append(" 73\n");
        textbuilder.append("     0\n");
        textbuilder.append(" 44\n");
        textbuilder.append("1.0\n");
    }


    /**
     * dxf格式绘制圆
     * @param layerName 图层的名字
     * @param colorIndex 颜色索引值
     * @param point 中心点
     * @param radius 半径
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeCircle(String layerName, String colorIndex, LFPoint point, float radius, StringBuilder textbuilder, DXFConvertOptions options) {
        // The center and radius are converted the same way as in writeArcCoords: the full
        // transform for the center and scale only for the radius. The whole CIRCLE entity is
        // complete in this one call.
        LFPoint transformed = DXFConvertUtil.transformPoint(point, options);
        radius = DXFConvertUtil.scaleValue(radius, options);
        textbuilder.append("  0\n");
        textbuilder.append("CIRCLE\n");
        textbuilder.append("  5\n");
        textbuilder.append(options.nextHandle() + "\n");
        textbuilder.append("330\n");
        textbuilder.append("1F\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbEntity\n");
        textbuilder.append("  8\n");

        textbuilder.append(layerName + "\n");
        textbuilder.append(" 62\n");
        textbuilder.append(colorIndex + "\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbCircle\n");
        textbuilder.append(" 10\n");
        textbuilder.append(transformed.x + "\n");
        textbuilder.append(" 20\n");
        textbuilder.append(transformed.y + "\n");
        textbuilder.append(" 30\n");
        textbuilder.append(transformed.z + "\n");
        textbuilder.append(" 40\n");
        textbuilder.append(radius + "\n");
    }

    /**
     * 填充对应的标注线dxf信息
     * @param layerName 图层的名字
     * @param blockName 标注的名称
     * @param content 标注信息
     * @param definitionPoint 定义点
     * @param textPoint 文本中点
     * @param extensionLine1StartPoint 扩展线1起点
     * @param extensionLine2StartPoint 扩展线2起点
     * @param dimensionLinePoint 标注线起点
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeDimension(String layerName, String blockName, String content,
                               LFPoint definitionPoint, LFPoint textPoint,
                               LFPoint extensionLine1StartPoint, LFPoint extensionLine2StartPoint,
                               LFPoint dimensionLinePoint, StringBuilder textbuilder, DXFConvertOptions options) {
        // All five points are transformed up front with the same scale and offset. This keeps the
        // dimension's geometry aligned with entities written from the same options.
        LFPoint point21 = DXFConvertUtil.transformPoint(definitionPoint, options);
        LFPoint point1 = DXFConvertUtil.transformPoint(textPoint, options);
        LFPoint point13 = DXFConvertUtil.transformPoint(extensionLine1StartPoint, options);
        LFPoint point14 = DXFConvertUtil.transformPoint(extensionLine2StartPoint, options);
        LFPoint point15 = DXFConvertUtil.transformPoint(dimensionLinePoint, options);
        textbuilder.append("  0\n");
        textbuilder.append("DIMENSION\n");
        //句柄
        textbuilder.append("5\n");
        textbuilder.append(options.nextHandle() + "\n");
        //指定所有者
        textbuilder.append("330\n");
        //固定
        textbuilder.append("1F\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbEntity\n");
        textbuilder.append("  8\n");
        textbuilder.append(layerName + "\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbDimension\n");
        //标注名称
        textbuilder.append("2\n");
        // blockName is written verbatim under group 2, naming the block that holds this
        // dimension's graphics.
        textbuilder.append(blockName + "\n");
        //定义点
        textbuilder.append(" 10\n");
        textbuilder.append(point21. x + "\n");
        textbuilder.append(" 20\n");
        textbuilder.append(point21. y + "\n");
        textbuilder.append(" 30\n");
        textbuilder.append(point21. z + "\n");
        //文本中点
        textbuilder.append(" 11\n");
        textbuilder.append(point1. x + "\n");
        textbuilder.append(" 21\n");
        textbuilder.append(point1. y + "\n");
        textbuilder.append(" 31\n");
        textbuilder.append(point1. z + "\n");
        //标注类型
        textbuilder.append(" 70\n");
        textbuilder.append("     32\n");
        textbuilder.append(" 71\n");
        textbuilder.append("     5\n");
        textbuilder.append(" 42\n");
        //标注测量值
        textbuilder.append(content + "\n");
        textbuilder.append(" 73\n");
        textbuilder.append("     0\n");
        textbuilder.append(" 74\n");
        textbuilder.append("     0\n");
        textbuilder.append("  75\n");
        textbuilder.append("     0\n");
        //标注样式名
        textbuilder.append(" 3\n");
        // The dimension style is fixed to Standard. The default text height, arrow size and dim
        // scale fields of this object are not written here.
        textbuilder.append("Standard\n");
        textbuilder.append( "100\n");
        textbuilder.append("AcDbAlignedDimension\n");
        //扩展线起点
        textbuilder.append(" 13\n");
        textbuilder.append(point13. x + "\n");
        textbuilder.append(" 23\n");
        textbuilder.append(point13. y + "\n");
        textbuilder.append(" 33\n");
        textbuilder.append(point13. z + "\n");
        textbuilder.append(" 14\n");
        textbuilder.append(point14. x + "\n");
        textbuilder.append(" 24\n");
        textbuilder.append(point14. y + "\n");
        textbuilder.append(" 34\n");
        textbuilder.append(point14. z + "\n");
        //标注线位点
        textbuilder.append("15\n");
        textbuilder.append(point15. x + "\n");
        textbuilder.append("25\n");
        textbuilder.append(point15. y + "\n");
        textbuilder.append("35\n");
        textbuilder.append(point15. z + "\n");
        //标注角度
        textbuilder.append("50\n");
        // The rotation is fixed at 0. The closing AcDbRotatedDimension marker is written with no
        // fields after it.
        textbuilder.append("0\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbRotatedDimension\n");
    }


    /**
     * 块记录
     * @param name 块名字
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeBlockRecord(String name, StringBuilder textbuilder, DXFConvertOptions options) {
        // Declares a block by name in the BLOCK_RECORD table. The same name must be used for the
        // block body and for any INSERT that places it, as exportDxf does with its BlockName_
        // names.
        textbuilder.append("  0\n");
        textbuilder.append("BLOCK_RECORD\n");
        textbuilder.append("  5\n");
        textbuilder.append(options.nextHandle() + "\n");
        textbuilder.append("330\n");
        textbuilder.append("1\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbSymbolTableRecord\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbBlockTableRecord\n");
        textbuilder.append("  2\n");
        textbuilder.append(name + "\n");
        textbuilder.append("340\n");
        textbuilder.append("0\n");
        textbuilder.append("102\n");
        textbuilder.append("{BLKREFS\n");
        textbuilder.append("331\n");
        textbuilder.append("1F\n");//将实体添加所有者
        textbuilder.append("102\n");
        textbuilder.append("}\n");
        textbuilder.append("  70\n");
        textbuilder.append("     1\n");
        textbuilder.append("280\n");
        textbuilder.append("     1\n");
        textbuilder.append("281\n");
        textbuilder.append("     0\n");
    }


    /**
     * 插入块引用
     * @param name 块名字
     * @param textbuilder dxf文本的StringBuilder，用于动态添加文本
     * @param options DXFConvertOptions参数
     */
    public void writeInsert(String name, StringBuilder textbuilder, DXFConvertOptions options) {
        // Places the named block at the origin on layer 0, with no scale or rotation groups. The
        // block's own geometry must therefore already carry its final, transformed coordinates.
        textbuilder.append("  0\n");
        textbuilder.append("INSERT\n");
        textbuilder.append("  5\n");
        textbuilder.append(options.nextHandle() + "\n");
        textbuilder.append("330\n");
        textbuilder.append("1F\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbEntity\n");
        textbuilder.append("  8\n");
        textbuilder.append("0\n");
        textbuilder.append("100\n");
        textbuilder.append("AcDbBlockReference\n");
        textbuilder.append("  2\n");
        textbuilder.append(name + "\n");
        textbuilder.append(" 10\n");
        textbuilder.append("0.0\n");
        textbuilder.append(" 20\n");
        textbuilder.append("0.0\n");
        textbuilder.append(" 30\n");
        textbuilder.append("0.0\n");
    }

}
