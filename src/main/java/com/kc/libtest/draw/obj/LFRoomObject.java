/*
 * Models one room fixture placed relative to walls: a wall sign, a beam, a ground sign or a
 * pillar, chosen by objectType. Its outline is kept as world-space corners in basePoints. The
 * refresh methods rebuild those corners from the reference wall (wall_1S to wall_1E), the second
 * wall for ground and pillar items, the margins and the size fields, then recompute center and
 * area. The moving methods first apply the canvas drag delta to basePoint or centerPoint and then
 * call the same refresh. Drawing converts the corners to screen space through KCanvas and paints
 * one symbol per subtype. The DXF methods write the same shapes as group-code text, either
 * directly or inside a BLOCK wrapped around exportRoomObject.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Path;
import android.graphics.RectF;

import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MyPath;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.export.DXFConvertOptions;
import com.kc.libtest.draw.export.DXFConvertUtil;
import com.kc.libtest.draw.export.I_DxfConvert;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One object serves all four fixture kinds. Nearly every public operation first branches on
 * objectType and then on the matching subtype field (wallSignType, groundtype or pillartype). A
 * subtype field that matches no branch makes that operation do nothing rather than fail.
 */
public class LFRoomObject implements I_DxfConvert ,Serializable{
	
	/**
	 * Set to a fresh random UUID for each new instance; setIdentifying can overwrite it, for
	 * example when restoring a saved object.
	 */
	public String identifying = UUID.randomUUID().toString();//唯一标识符
	public String name;//名称
	/**
	 * World-space outline corners, in loop order, so drawing them as 0→1→2→3 gives a closed quad.
	 * Every refresh method clears this list and adds exactly four points, and most draw methods
	 * return early when it holds fewer than four. For ground and pillar circles the four entries
	 * are instead foot/edge pairs for the margin guides; see refreshGroundCirclePoint.
	 */
	public List<LFPoint> basePoints = new ArrayList<LFPoint>();
	/**
	 * Set only by refreshWallSignPoint, which stores the same basePoints list object as its single
	 * element rather than a copy.
	 */
	public List<List<LFPoint>> points;	 											  //坐标
	/**
	 * World-space center. calculateCenterPoint derives it from the corners for wall signs, while
	 * ground signs and pillars move it directly and derive the corners from it.
	 */
	public LFPoint centerPoint = new LFPoint(0,0,0);									//中心点
	/**
	 * Anchor on the reference wall. For wall signs and beams it is the first corner; for ground
	 * signs and pillars the initial center is measured from it.
	 */
	public LFPoint basePoint = new LFPoint(0, 0, 0);									//起点
	
	
	/**
	 * For wall signs this is the extent along the wall; refreshBeamPoint uses width along the wall
	 * and length across it instead, so the meaning depends on objectType.
	 */
	public float length;		                                 						//长度(x轴距离)
	public float width;			               										//宽度(y轴距离)
	public float height;		                                 						//高度(z轴)
	/**
	 * Distance from the reference wall. Wall signs and beams measure it along the wall from
	 * wall_1S; ground signs and pillars measure it from wall 1 to the item's edge, and the refresh
	 * and margin-drawing methods overwrite it.
	 */
	public float margin_1;															//标注距墙体1的边距
	/**
	 * Distance from the second wall (wall_2S/wall_2E) to the item's edge, written back by the
	 * circle refresh methods and the margin-drawing methods.
	 */
	public float margin_2;															//标注距墙体2的边距
	public float heightFromGround;
	
	public LFWallSignType wallSignType;                 	            		  		///墙面标注类型
	/**
	 * Picks which side of the reference wall the perpendicular corner or center goes to; only
	 * InnerRigth and OutLeft produce a point, and any other value leaves it null or unchanged.
	 */
	public WallRemarkOrientation Orientation;
    public PillarType pillartype;   												//立柱 类型
    public float area;	//面积
	/**
	 * Switches every draw method between the blue style with margin guides and the plain black or
	 * gray style.
	 */
	public boolean isSelected;
	
	/**
	 * Start and end of the reference wall; its direction (getWall_1Oriention) orients every
	 * rectangle, and the selected-state margin guide for wall items starts at wall_1S.
	 */
	public LFPoint  wall_1S = new LFPoint(0,0,0);										//参照点墙体起始点
	public LFPoint  wall_1E = new LFPoint(0,0,0);										//参照点墙体结束点
	/**
	 * Second wall line, used only through getWall_2Straight for the second margin of ground signs
	 * and pillars; it starts null, so those items need it set before refreshing.
	 */
	public LFPoint  wall_2S;															//边距点墙体起始点
	public LFPoint  wall_2E;															//边距点墙体结束点
	public String wallID;
	
		
	/**
	 * Main dispatch key for drawing, moving, refreshing, area and DXF export.
	 */
	public RoomObjectType objectType;
	
    /**
     * Cached screen-space geometry filled as a side effect of drawing; these lists are rebuilt on
     * each draw call.
     */
    private List<LFPoint>  mFengDao;
    private List<LFPoint>  mPillar_luo;                                              //圆柱中心点
    private List<LFPoint>  mGroundSign_ShangShui;                                    //上水口绘制点
    private List<LFPoint>  mGroundSign_DiC;
    private List<LFPoint>  mPillarType_feng;
    private List<LFPoint>  mBaoGuan;  
    private List<LFPoint>  mPillarType_Bao;
    private List<LFPoint>  mPillarCircle;
    
    /**
     * Subtype used only when objectType is LFGroundSign, but checkCircle tests it whatever the
     * objectType.
     */
    public LFGroundSignType groundtype;    //地面标注类型
    
    
    /*----------------构建时/参照点拖动时初始化顶点-------------------------------------------*/ 
  //初始化墙体点    
    public void initBasePoint(){
    	// Wall signs and beams start margin_1 along the wall from wall_1S. Ground signs and
    	// pillars take wall_1S itself, so basePoint and wall_1S become the same LFPoint instance
    	// until basePoint is reassigned.
    	if(this.objectType==RoomObjectType.LFWallSign){
    		basePoint = DrawUtils.offsetPoint(wall_1S, margin_1, getWall_1Oriention());
    	}else if(this.objectType==RoomObjectType.LFBeam){
    		basePoint = DrawUtils.offsetPoint(wall_1S, margin_1, getWall_1Oriention());
    	}else if(this.objectType==RoomObjectType.LFGroundSign){
    		basePoint = wall_1S;
    	}else if(this.objectType==RoomObjectType.LFPillar){
    		basePoint = wall_1S;
    	}
    }
    
  //初始化中心点
    public void calculateCenterPoint(){
    	// Sets centerPoint to the middle of the axis-aligned bounding box of the corners. Example:
    	// (0,0),(2,0),(2,1),(0,1) gives a box x 0..2, y 0..1 and a center of (1,0.5).
    	int length = this.basePoints.size();
    	// With fewer than four corners the previous center is kept unchanged.
    	if(length<4){return;}
    	// The box starts on the first corner and grows from there, so no sentinel values are
    	// needed.
    	RectF rect = new RectF();
    	rect.left = this.basePoints.get(0).x;
    	rect.right = this.basePoints.get(0).x;
    	rect.top = this.basePoints.get(0).y;
    	rect.bottom = this.basePoints.get(0).y;
    	for(int j=1;j<length;j++){
    		LFPoint point = this.basePoints.get(j);
    		if(point.x<rect.left){
    			rect.left = point.x;
    		}
    		if(point.x>rect.right){
    			rect.right = point.x;
    		}
    		// Here top tracks the largest y and bottom the smallest; the midpoint below is the
    		// same either way, because only their sum is used.
    		if(point.y>rect.top){
    			rect.top = point.y;
    		}
    		if(point.y<rect.bottom){
    			rect.bottom = point.y;
    		}
    	}
    	// Only x and y are written; the existing z of centerPoint is kept.
    	this.centerPoint.x = (rect.right+rect.left)/2;
    	this.centerPoint.y = (rect.bottom+rect.top)/2;
    }
    
    /*---------------枚举分类绘图方法-------------------*/
  //绘制方法
    public void doDraw(KCanvas canvas){
    	// Paints the current state in screen space. The wall sign, ground and pillar branches
    	// return early with fewer than four corners; drawBeam also returns early.
    	if(this.objectType==RoomObjectType.LFWallSign){
    		drawWallSign(canvas);	
    	}else if(this.objectType==RoomObjectType.LFBeam){
    		drawBeam(canvas);
    	}else if(this.objectType==RoomObjectType.LFGroundSign){
    		drawGroundSign(canvas);
    	}else if(this.objectType==RoomObjectType.LFPillar){
    		drawPillar(canvas);
    	}
    }
    
       public void moving(KCanvas canvas){
    	   // Applies one drag step, from canvas.lastPoint to canvas.currentPoint, to the anchor or
    	   // center and recomputes the corners; an unknown objectType ignores the drag.
    	   if(this.objectType==RoomObjectType.LFWallSign){
       		movingWallSign(canvas);	
       	}else if(this.objectType==RoomObjectType.LFBeam){
       		movingBeam(canvas);
       	}else if(this.objectType==RoomObjectType.LFGroundSign){
       		movingGroundSign(canvas);
       	}else if(this.objectType==RoomObjectType.LFPillar){
       		movingPillar(canvas);
       	}  
       }
       
  //墙面标注绘制,按标注类型分发
    public void drawWallSign(KCanvas canvas){
    	// Needs four corners, because each subtype method below reads indices 0–3 without
    	// checking.
    	if(this.basePoints.size()<4){return;}
    	// Separate ifs over one field, so at most one branch runs; an unlisted wallSignType draws
    	// nothing.
    	if(wallSignType==LFWallSignType.normalType){
    		drawWallSign_Normal(canvas);
    	}
    	if(wallSignType==LFWallSignType.qiangDianXiang){
    		drawWallSign_QiangDianXiang(canvas);
    	}
    	if(wallSignType==LFWallSignType.ruoDianXiang){
    		drawWallSign_RuoDianXiang(canvas);
    	}
    	if(wallSignType==LFWallSignType.biGuaLu){
    		drawWallSign_BiGuaLu(canvas);
    	}
    	if(wallSignType==LFWallSignType.kongTiaoKong){
    		drawWallSign_KongTiaoKou(canvas);
    	}
    	if(wallSignType==LFWallSignType.ranQiBiao){
    		drawWallSign_RanQiBiao(canvas);
    	}
    	if(wallSignType==LFWallSignType.kaiGuan){
    		drawWallSign_KaiGuan(canvas);
    	}
    	if(wallSignType==LFWallSignType.qiangCha){
    		drawWallSign_QiangCha(canvas);
    	}
    	if(wallSignType==LFWallSignType.ruoCha){
    		drawWallSign_RuoCha(canvas);
    	}
    	if(wallSignType==LFWallSignType.menJin){
    		drawWallSign_MenJin(canvas);
    	}
    	if(wallSignType==LFWallSignType.shangShuiKou){
    		drawWallSign_ShangShui(canvas);
    	}
    	if(wallSignType==LFWallSignType.shuiBiao){
    		drawWallSign_ShuiBiao(canvas);
    	}
    	if(wallSignType==LFWallSignType.nuanQiPian){
    		drawWallNuanQiPian(canvas);
    	}
    	if(wallSignType==LFWallSignType.WallSignCircle){
    		drawWallSign_Circle(canvas);
    	}
    	if(wallSignType==LFWallSignType.WallSignRect){
    		drawWallSign_Rect(canvas);
    	}
    }
    
    void drawWallSign_Normal(KCanvas canvas){
    	// The four corners in screen space; point (corner 0) is the one the margin guide connects
    	// to.
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	// Path objects come from MyPath.obtain() rather than new Path(), as in every draw method
    	// here.
    	Path path = MyPath.obtain();
    	path.moveTo(point.x, point.y);
    	path.lineTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.close();
    	// Selected: thin blue outline and name, then in draw modes other than 1 a red dashed line
    	// from the wall start to corner 0 labelled with the margin text.
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawText(this.name, canvas.toScreen(this.centerPoint).x, canvas.toScreen(this.centerPoint).y, DrawPaintStyle.blueText22);
    		// Draw mode 1 stops after the shape and name, so the margin guide is left out in that
    		// mode.
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		// The label is laid along the guide path and offset -10 vertically, placing it beside
    		// the dashed line rather than on it.
    		canvas.canvas.drawTextOnPath("边距", marginPath, 0, -10, DrawPaintStyle.blueHintText18);
    	}else{
    		// Unselected items get only the black outline and the name at the center.
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawText(this.name, canvas.toScreen(this.centerPoint).x, canvas.toScreen(this.centerPoint).y, DrawPaintStyle.blackText20);
    	}
    }
    
    void drawWallSign_Circle(KCanvas canvas){
    	canvas.toScreen(this.centerPoint);
    	// Only corners 0 and 2 are used: they are treated as opposite corners of the square that
    	// bounds the circle.
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(0));
    	canvas.toScreen(this.basePoints.get(1));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(2));
    	canvas.toScreen(this.basePoints.get(3));
    	// The circle center is the midpoint of the diagonal from corner 0 to corner 2.
    	LFPoint center = new LFPoint((point1.x+point3.x)/2.0f, (point1.y+point3.y)/2.0f, 0);
    	// The radius is half the diagonal divided by √2, which is half a square's side. Example:
    	// corners 100 px apart diagonally give 50/√2 ≈ 35.4 px.
    	float radius = (float) (Math.sqrt((float) (Math.pow(center.x - point1.x, 2) + Math.pow(center.y - point1.y, 2))) / Math.sqrt(2));
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawCircle(center.x, center.y, radius, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawText(this.name, center.x, center.y, DrawPaintStyle.blueValueText18);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point1.x, point1.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point1.x, point1.y);
    		canvas.canvas.drawTextOnPath("边距", marginPath, 0, -10, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawCircle(center.x, center.y, radius, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawText(this.name, center.x, center.y, DrawPaintStyle.grayValueText18);
    	}
    }
    
    void drawWallSign_Rect(KCanvas canvas){
    	// Unlike drawWallSign_Normal, this symbol places the name at the transformed centerPoint
    	// and never checks the draw mode, so its margin guide appears in every mode.
    	LFPoint center = canvas.toScreen(this.centerPoint);
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point4 = canvas.toScreen(this.basePoints.get(3));
    	Path path = MyPath.obtain();
    	path.moveTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.lineTo(point4.x, point4.y);
    	path.close();
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		// The guide runs from the wall start to corner 0, the anchor corner that sits on the
    		// wall.
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point1.x, point1.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point1.x, point1.y);
    		canvas.canvas.drawTextOnPath("边距", marginPath, 0, -10, DrawPaintStyle.blueHintText18);
    		canvas.canvas.drawText(this.name, center.x, center.y, DrawPaintStyle.blueValueText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawText(this.name, center.x, center.y, DrawPaintStyle.grayValueText18);
    	}
    }
    
  //强电箱
    void drawWallSign_QiangDianXiang(KCanvas canvas){
    	// Also used by the weak-current box below, which differs only in the triangle's fill
    	// paint.
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	// The triangle is the half of the quad on the corner 0, 2, 3 side of the diagonal from 0
    	// to 2; it is drawn filled over the outline.
    	Path triangle = MyPath.obtain();
    	triangle.moveTo(point.x, point.y);
    	triangle.lineTo(point2.x, point2.y);
    	triangle.lineTo(point3.x, point3.y);
    	triangle.lineTo(point.x, point.y);
    	triangle.close();
    	Path outline = MyPath.obtain();
    	outline.moveTo(point.x, point.y);
    	outline.lineTo(point1.x, point1.y);
    	outline.lineTo(point2.x, point2.y);
    	outline.lineTo(point3.x, point3.y);
    	outline.close();
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(outline, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawPath(triangle, DrawPaintStyle.fillPaintBluePlain);
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		// The guide is labelled with the numeric margin_1 times Constant.displayScale, cut to
    		// an int, and offset +20 so it sits on the other side of the line. Example: margin_1
    		// 1.234 with displayScale 100 shows "123".
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(outline, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(triangle, DrawPaintStyle.fillPaintBlackPlain);
    	}
    }
    
  //弱电箱
    void drawWallSign_RuoDianXiang(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	// Same triangle geometry as the strong-current box; only the fill paints (Bare instead of
    	// Plain) differ.
    	Path triangle = MyPath.obtain();
    	triangle.moveTo(point.x, point.y);
    	triangle.lineTo(point2.x, point2.y);
    	triangle.lineTo(point3.x, point3.y);
    	triangle.lineTo(point.x, point.y);
    	triangle.close();
    	Path outline = MyPath.obtain();
    	outline.moveTo(point.x, point.y);
    	outline.lineTo(point1.x, point1.y);
    	outline.lineTo(point2.x, point2.y);
    	outline.lineTo(point3.x, point3.y);
    	outline.close();
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(outline, DrawPaintStyle.strokePaintBlueSquareThin);
    		// The filled half-triangle over the outline distinguishes this symbol.
    		canvas.canvas.drawPath(triangle, DrawPaintStyle.fillPaintBlueBare);
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(outline, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(triangle, DrawPaintStyle.fillPaintBlackBare);
    	}
    }
    
  //壁挂炉
    void drawWallSign_BiGuaLu(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	// Halfway between corner 0 and the midpoint of edge 0→3, which is one quarter of the way
    	// along that edge. Example: corner 0 y=0 and corner 3 y=8 give a midpoint of 4 and a start
    	// of 2.
    	LFPoint lineStart = new LFPoint((point.x + (point3.x + point.x) / 2.0f) / 2.0f,
    			(point.y + (point3.y + point.y) / 2.0f) / 2.0f, 0);
    	// The same quarter point taken along edge 1→2, so the stroke runs parallel to edge 0→1 at
    	// a quarter of the depth.
    	LFPoint lineEnd = new LFPoint((point1.x + (point2.x + point1.x) / 2.0f) / 2.0f,
    			(point1.y + (point2.y + point1.y) / 2.0f) / 2.0f, 0);
    	Path line = MyPath.obtain();
    	line.moveTo(lineStart.x, lineStart.y);
    	line.lineTo(lineEnd.x, lineEnd.y);
    	// close() on a two-point path only adds a segment back along the same line, so the result
    	// is still one stroke.
    	line.close();
    	Path outline = MyPath.obtain();
    	outline.moveTo(point.x, point.y);
    	outline.lineTo(point1.x, point1.y);
    	outline.lineTo(point2.x, point2.y);
    	outline.lineTo(point3.x, point3.y);
    	outline.close();
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(outline, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawPath(line, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(outline, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(line, DrawPaintStyle.strokePaintBlack);
    	}
    }
    
  //空调口
    void drawWallSign_KongTiaoKou(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	Path path = MyPath.obtain();
    	// Edge 0→1 is drawn 5 px lower on screen than the corners, plus the opposite edge 3→2; the
    	// path has no side edges and is never closed.
    	path.moveTo(point.x, point.y + 5.0f);
    	path.lineTo(point1.x, point1.y + 5.0f);
    	path.moveTo(point3.x, point3.y);
    	path.lineTo(point2.x, point2.y);
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBluePlain);
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		// Unselected, the symbol uses strokePaintEmpty instead of the black stroke used by the
    		// others.
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintEmpty);
    	}
    }
    
  //燃气表
    void drawWallSign_RanQiBiao(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	Path path = MyPath.obtain();
    	path.moveTo(point.x, point.y);
    	path.lineTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.close();
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		// The letter G at the center is the only mark inside the outline; its paint and size
    		// follow the selection state.
    		canvas.canvas.drawText("G", canvas.toScreen(this.centerPoint).x, canvas.toScreen(this.centerPoint).y, DrawPaintStyle.blueText30);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawText("G", canvas.toScreen(this.centerPoint).x, canvas.toScreen(this.centerPoint).y, DrawPaintStyle.blackText30);
    	}
    }
    
  //开关
    void drawWallSign_KaiGuan(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	LFPoint p1 = new LFPoint(0, 0, 0);
    	LFPoint p2 = new LFPoint(0, 0, 0);
    	LFPoint p3 = new LFPoint(0, 0, 0);
    	LFPoint p4 = new LFPoint(0, 0, 0);
    	// Each corner of the inner rectangle starts at the opposite corner and is averaged three
    	// times with its own corner, which lands 1/8 of the diagonal in from it. Example: x 0 and
    	// 16 give 8, 4, then 2 = 16/8.
    	p1.x = point2.x;
    	for(int i=0;i<3;i++){
    		p1.x = (point.x+p1.x)/2;
    	}
    	p1.y = point2.y;
    	for(int i=0;i<3;i++){
    		p1.y = (point.y+p1.y)/2;
    	}
    	p2.x = point3.x;
    	for(int i=0;i<3;i++){
    		p2.x = (point1.x+p2.x)/2;
    	}
    	p2.y = point3.y;
    	for(int i=0;i<3;i++){
    		p2.y = (point1.y+p2.y)/2;
    	}
    	p3.x = point.x;
    	for(int i=0;i<3;i++){
    		p3.x = (point2.x+p3.x)/2;
    	}
    	p3.y = point.y;
    	for(int i=0;i<3;i++){
    		p3.y = (point2.y+p3.y)/2;
    	}
    	p4.x = point1.x;
    	for(int i=0;i<3;i++){
    		p4.x = (point3.x+p4.x)/2;
    	}
    	p4.y = point1.y;
    	for(int i=0;i<3;i++){
    		p4.y = (point3.y+p4.y)/2;
    	}
    	// The outer outline is closed by a lineTo back to corner 0 rather than close().
    	Path path = MyPath.obtain();
    	path.moveTo(point.x, point.y);
    	path.lineTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.lineTo(point.x, point.y);
    	// The inner rectangle runs p1→p2→p3→p4, where each pN is the inset copy of corner N-1.
    	Path inner = MyPath.obtain();
    	inner.moveTo(p1.x, p1.y);
    	inner.lineTo(p2.x, p2.y);
    	inner.lineTo(p3.x, p3.y);
    	inner.lineTo(p4.x, p4.y);
    	inner.lineTo(p1.x, p1.y);
    	// The stroke joins the midpoint of p1→p2 to the midpoint of p4→p3, splitting the inner
    	// rectangle in two across that side.
    	inner.moveTo((p1.x+p2.x)/2, (p1.y+p2.y)/2);
    	inner.lineTo((p4.x+p3.x)/2, (p4.y+p3.y)/2);
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawPath(inner, DrawPaintStyle.strokePaintBlueSquareThin);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(inner, DrawPaintStyle.strokePaintBlack);
    	}
    }
    
  //强插
    void drawWallSign_QiangCha(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	LFPoint p1 = new LFPoint(0, 0, 0);
    	LFPoint p2 = new LFPoint(0, 0, 0);
    	LFPoint p3 = new LFPoint(0, 0, 0);
    	LFPoint p4 = new LFPoint(0, 0, 0);
    	p1.x = point2.x;
    	for(int i=0;i<3;i++){
    		p1.x = (point.x+p1.x)/2;
    	}
    	p1.y = point2.y;
    	for(int i=0;i<3;i++){
    		p1.y = (point.y+p1.y)/2;
    	}
    	p2.x = point3.x;
    	for(int i=0;i<3;i++){
    		p2.x = (point1.x+p2.x)/2;
    	}
    	p2.y = point3.y;
    	for(int i=0;i<3;i++){
    		p2.y = (point1.y+p2.y)/2;
    	}
    	p3.x = point.x;
    	for(int i=0;i<3;i++){
    		p3.x = (point2.x+p3.x)/2;
    	}
    	p3.y = point.y;
    	for(int i=0;i<3;i++){
    		p3.y = (point2.y+p3.y)/2;
    	}
    	p4.x = point1.x;
    	for(int i=0;i<3;i++){
    		p4.x = (point3.x+p4.x)/2;
    	}
    	p4.y = point1.y;
    	for(int i=0;i<3;i++){
    		p4.y = (point3.y+p4.y)/2;
    	}
    	// pm1 and pm3 sit at 1/4 and 3/4 along p1→p2, pm2 and pm4 at 1/4 and 3/4 along p4→p3, and
    	// pm5 and pm6 at the middle of each.
    	LFPoint pm1 = new LFPoint(p1.x+(p2.x-p1.x)/4,p1.y+(p2.y-p1.y)/4,0);
    	LFPoint pm3 = new LFPoint(p1.x+(p2.x-p1.x)*3/4,p1.y+(p2.y-p1.y)*3/4,0);
    	LFPoint pm4 = new LFPoint(p4.x+(p3.x-p4.x)*3/4,p4.y+(p3.y-p4.y)*3/4,0);
    	LFPoint pm2 = new LFPoint(p4.x+(p3.x-p4.x)/4,p4.y+(p3.y-p4.y)/4,0);
    	LFPoint pm5 = new LFPoint(p1.x+(p2.x-p1.x)/2,p1.y+(p2.y-p1.y)/2,0);
    	LFPoint pm6 = new LFPoint(p4.x+(p3.x-p4.x)/2,p4.y+(p3.y-p4.y)/2,0);
    	Path path = MyPath.obtain();
    	path.moveTo(point.x, point.y);
    	path.lineTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.lineTo(point.x, point.y);
    	Path inner = MyPath.obtain();
    	inner.moveTo(p1.x, p1.y);
    	inner.lineTo(p2.x, p2.y);
    	inner.lineTo(p3.x, p3.y);
    	inner.lineTo(p4.x, p4.y);
    	inner.lineTo(p1.x, p1.y);
    	Path holes = MyPath.obtain();
    	// Each column pm1–pm2 (and pm3–pm4) gets two short ticks: its first fifth from pm1, and
    	// its last fifth going back from pm2 to the 4/5 point.
    	holes.moveTo(pm1.x, pm1.y);
    	holes.lineTo(pm1.x+(pm2.x-pm1.x)/5, pm1.y+(pm2.y-pm1.y)/5);
    	holes.moveTo(pm2.x, pm2.y);
    	holes.lineTo(pm1.x+(pm2.x-pm1.x)*4/5, pm1.y+(pm2.y-pm1.y)*4/5);
    	holes.moveTo(pm3.x, pm3.y);
    	holes.lineTo(pm3.x+(pm4.x-pm3.x)/5, pm3.y+(pm4.y-pm3.y)/5);
    	holes.moveTo(pm4.x, pm4.y);
    	holes.lineTo(pm3.x+(pm4.x-pm3.x)*4/5, pm3.y+(pm4.y-pm3.y)*4/5);
    	// The middle column gets one tick from 2/5 to 3/5, centered between pm5 and pm6.
    	holes.moveTo(pm5.x+(pm6.x-pm5.x)*2/5, pm5.y+(pm6.y-pm5.y)*2/5);
    	holes.lineTo(pm5.x+(pm6.x-pm5.x)*3/5, pm5.y+(pm6.y-pm5.y)*3/5);
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawPath(inner, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawPath(holes, DrawPaintStyle.strokePaintBlueSquareThin);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(inner, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(holes, DrawPaintStyle.strokePaintBlack);
    	}
    }
    
  //门禁
    void drawWallSign_MenJin(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	new LFPoint(0, 0, 0);
    	new LFPoint(0, 0, 0);
    	Path path = MyPath.obtain();
    	path.moveTo(point.x, point.y);
    	path.lineTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.lineTo(point.x, point.y);
    	Path inner = MyPath.obtain();
    	// p1 is 1/4 along edge 0→1 and p2 is 1/4 along edge 3→2, so p1–p2 is a divider across the
    	// box near corner 0's side.
    	LFPoint p1 = new LFPoint(point.x+(point1.x-point.x)/4,point.y+(point1.y-point.y)/4,0);
    	LFPoint p2 = new LFPoint(point3.x+(point2.x-point3.x)/4,point3.y+(point2.y-point3.y)/4,0);
    	inner.moveTo(p1.x, p1.y);
    	inner.lineTo(p2.x, p2.y);
    	// Two rungs leave the divider at 1/3 and 2/3 of its length and end at the same fractions
    	// along edge 1→2.
    	inner.moveTo(p1.x+(p2.x-p1.x)/3, p1.y+(p2.y-p1.y)/3);
    	inner.lineTo(point1.x+(point2.x-point1.x)/3, point1.y+(point2.y-point1.y)/3);
    	inner.moveTo(p1.x+(p2.x-p1.x)*2/3, p1.y+(p2.y-p1.y)*2/3);
    	inner.lineTo(point1.x+(point2.x-point1.x)*2/3, point1.y+(point2.y-point1.y)*2/3);
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawPath(inner, DrawPaintStyle.strokePaintBlueSquareThin);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(inner, DrawPaintStyle.strokePaintBlack);
    	}
    }
    
  //弱插
    void drawWallSign_RuoCha(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	LFPoint p1 = new LFPoint(0, 0, 0);
    	LFPoint p2 = new LFPoint(0, 0, 0);
    	LFPoint p3 = new LFPoint(0, 0, 0);
    	LFPoint p4 = new LFPoint(0, 0, 0);
    	LFPoint p5 = new LFPoint(0, 0, 0);
    	LFPoint p6 = new LFPoint(0, 0, 0);
    	LFPoint p7 = new LFPoint(0, 0, 0);
    	LFPoint p8 = new LFPoint(0, 0, 0);
    	// The inner rectangle uses three halvings (inset 1/8 of the diagonal), as in
    	// drawWallSign_KaiGuan.
    	p1.x = point2.x;
    	for(int i=0;i<3;i++){
    		p1.x = (point.x+p1.x)/2;
    	}
    	p1.y = point2.y;
    	for(int i=0;i<3;i++){
    		p1.y = (point.y+p1.y)/2;
    	}
    	p2.x = point3.x;
    	for(int i=0;i<3;i++){
    		p2.x = (point1.x+p2.x)/2;
    	}
    	p2.y = point3.y;
    	for(int i=0;i<3;i++){
    		p2.y = (point1.y+p2.y)/2;
    	}
    	p3.x = point.x;
    	for(int i=0;i<3;i++){
    		p3.x = (point2.x+p3.x)/2;
    	}
    	p3.y = point.y;
    	for(int i=0;i<3;i++){
    		p3.y = (point2.y+p3.y)/2;
    	}
    	p4.x = point1.x;
    	for(int i=0;i<3;i++){
    		p4.x = (point3.x+p4.x)/2;
    	}
    	p4.y = point1.y;
    	for(int i=0;i<3;i++){
    		p4.y = (point3.y+p4.y)/2;
    	}
    	// The middle rectangle uses only two halvings, so it is inset 1/4 of the diagonal.
    	// Example: x 0 and 16 give 8, then 4.
    	p5.x = point2.x;
    	for(int i=0;i<2;i++){
    		p5.x = (point.x+p5.x)/2;
    	}
    	p5.y = point2.y;
    	for(int i=0;i<2;i++){
    		p5.y = (point.y+p5.y)/2;
    	}
    	p6.x = point3.x;
    	for(int i=0;i<2;i++){
    		p6.x = (point1.x+p6.x)/2;
    	}
    	p6.y = point3.y;
    	for(int i=0;i<2;i++){
    		p6.y = (point1.y+p6.y)/2;
    	}
    	p7.x = point.x;
    	for(int i=0;i<2;i++){
    		p7.x = (point2.x+p7.x)/2;
    	}
    	p7.y = point.y;
    	for(int i=0;i<2;i++){
    		p7.y = (point2.y+p7.y)/2;
    	}
    	p8.x = point1.x;
    	for(int i=0;i<2;i++){
    		p8.x = (point3.x+p8.x)/2;
    	}
    	p8.y = point1.y;
    	for(int i=0;i<2;i++){
    		p8.y = (point3.y+p8.y)/2;
    	}
    	Path path = MyPath.obtain();
    	path.moveTo(point.x, point.y);
    	path.lineTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.lineTo(point.x, point.y);
    	Path inner = MyPath.obtain();
    	inner.moveTo(p1.x, p1.y);
    	inner.lineTo(p2.x, p2.y);
    	inner.lineTo(p3.x, p3.y);
    	inner.lineTo(p4.x, p4.y);
    	inner.lineTo(p1.x, p1.y);
    	Path middle = MyPath.obtain();
    	middle.moveTo(p5.x, p5.y);
    	middle.lineTo(p6.x, p6.y);
    	middle.lineTo(p7.x, p7.y);
    	middle.lineTo(p8.x, p8.y);
    	middle.lineTo(p5.x, p5.y);
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawPath(inner, DrawPaintStyle.strokePaintBlueSquareThin);
    		// The smallest rectangle is filled, blue when selected and gray otherwise, and the two
    		// outer rectangles are stroked.
    		canvas.canvas.drawPath(middle, DrawPaintStyle.fillPaintBlueSquare);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(inner, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawPath(middle, DrawPaintStyle.fillPaintGrayThin);
    	}
    }
    
  //上水口
    void drawWallSign_ShangShui(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	Path path = MyPath.obtain();
    	path.moveTo(point.x, point.y);
    	path.lineTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.lineTo(point.x, point.y);
    	// p1 and p2 are the midpoints of the two short sides (edges 0→3 and 1→2); the two holes
    	// lie on the line between them.
    	LFPoint p1 = new LFPoint((point.x+point3.x)/2.0f,(point.y+point3.y)/2.0f,0);
    	LFPoint p2 = new LFPoint((point1.x+point2.x)/2.0f,(point1.y+point2.y)/2.0f,0);
    	// The holes sit at 3/20 and 17/20 of p1→p2. Example: p1.x 0 and p2.x 100 put them at 15
    	// and 85.
    	LFPoint dian1 = new LFPoint(p1.x+(p2.x-p1.x)*3/20.0f,p1.y+(p2.y-p1.y)*3/20.0f,0);
    	LFPoint dian2 = new LFPoint(p1.x+(p2.x-p1.x)*17/20.0f,p1.y+(p2.y-p1.y)*17/20.0f,0);
    	// The hole radius is a fixed world length converted to screen pixels, so it scales with
    	// zoom while the positions follow the corners.
    	float radius = canvas.worldToScreenLength(0.0125f);
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawCircle(dian1.x, dian1.y, radius, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawCircle(dian2.x, dian2.y, radius, DrawPaintStyle.strokePaintBlueSquareThin);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawCircle(dian1.x, dian1.y, radius, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawCircle(dian2.x, dian2.y, radius, DrawPaintStyle.strokePaintBlack);
    	}
    }
    
  //水表
    void drawWallSign_ShuiBiao(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	// The meter is a circle centered on the midpoint of the diagonal from corner 0 to corner
    	// 2.
    	LFPoint center = new LFPoint((point.x+point2.x)/2.0f,(point.y+point2.y)/2.0f, 0);
    	// p3 and p4 lie on the half-diagonals toward corners 1 and 3, shrunk by 1/√2, which puts
    	// both on the circle for a square outline. Example: a 100 px square has a half-diagonal of
    	// 70.7 px, so p3 is 50 px out, equal to the radius.
    	LFPoint p3 = new LFPoint((float) (center.x+(point1.x-center.x)/Math.sqrt(2)), (float) (center.y+(point1.y-center.y)/Math.sqrt(2)), 0);
    	LFPoint p4 = new LFPoint((float) (center.x+(point3.x-center.x)/Math.sqrt(2)), (float) (center.y+(point3.y-center.y)/Math.sqrt(2)), 0);
    	Path path = MyPath.obtain();
    	path.moveTo(p3.x, p3.y);
    	path.lineTo(p4.x, p4.y);
    	// The radius is half the diagonal divided by √2, the same formula as drawWallSign_Circle.
    	float radius = (float) (Math.sqrt((float) (Math.pow(center.x - point.x, 2) + Math.pow(center.y - point.y, 2))) / Math.sqrt(2));
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		canvas.canvas.drawCircle(center.x, center.y, radius, DrawPaintStyle.strokePaintBlueSquareThin);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		canvas.canvas.drawCircle(center.x, center.y, radius, DrawPaintStyle.strokePaintBlack);
    	}
    }
    
  //暖气片
    void drawWallNuanQiPian(KCanvas canvas){
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	Path path = MyPath.obtain();
    	// The inner band spans 1/4 to 3/4 of the depth along edges 0→3 and 1→2 and is closed back
    	// to its start by hand.
    	path.moveTo(point.x+(point3.x-point.x)/4, point.y+(point3.y-point.y)/4);
    	path.lineTo(point1.x+(point2.x-point1.x)/4, point1.y+(point2.y-point1.y)/4);
    	path.lineTo(point1.x+(point2.x-point1.x)*3/4, point1.y+(point2.y-point1.y)*3/4);
    	path.lineTo(point.x+(point3.x-point.x)*3/4, point.y+(point3.y-point.y)*3/4);
    	path.lineTo(point.x+(point3.x-point.x)/4, point.y+(point3.y-point.y)/4);
    	// The length is cut into 13 parts and only even i draws a fin, so six fins fill parts 1–2,
    	// 3–4 … 11–12. Each fin is 1/13 wide, with 1/13 gaps and a 1/13 margin at both ends.
    	for(int i=0;i<12;i++){
    		if(i%2==0){
    			float start = i + 1;
    			float end = i + 2;
    			path.moveTo(point.x+(point1.x-point.x)*start/13, point.y+(point1.y-point.y)*start/13);
    			path.lineTo(point.x+(point1.x-point.x)*end/13, point.y+(point1.y-point.y)*end/13);
    			path.lineTo(point3.x+(point2.x-point3.x)*end/13, point3.y+(point2.y-point3.y)*end/13);
    			path.lineTo(point3.x+(point2.x-point3.x)*start/13, point3.y+(point2.y-point3.y)*start/13);
    			path.lineTo(point.x+(point1.x-point.x)*start/13, point.y+(point1.y-point.y)*start/13);
    		}
    	}
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath(String.valueOf((int) (this.margin_1 * Constant.displayScale)), marginPath, 0, 20, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    	}
    }
    
  //横梁绘制
    public void drawBeam(KCanvas canvas){
    	// Beams are always one dashed quad with the name, with no subtype; dashed paints set them
    	// apart from wall signs.
    	if(this.basePoints.size()<4){return;}
    	LFPoint point = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(3));
    	Path path = MyPath.obtain();
    	path.moveTo(point.x, point.y);
    	path.lineTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.close();
    	if(this.isSelected){
    		LFPoint wallPoint = canvas.toScreen(this.wall_1S);
    		canvas.canvas.drawPath(path, DrawPaintStyle.dashedStrokePaintBlue);
    		canvas.canvas.drawText(this.name, canvas.toScreen(this.centerPoint).x, canvas.toScreen(this.centerPoint).y, DrawPaintStyle.blueText22);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(wallPoint.x, wallPoint.y, point.x, point.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath = MyPath.obtain();
    		marginPath.moveTo(wallPoint.x, wallPoint.y);
    		marginPath.lineTo(point.x, point.y);
    		canvas.canvas.drawTextOnPath("边距", marginPath, 0, -10, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.dashedStrokePaintBlack);
    		canvas.canvas.drawText(this.name, canvas.toScreen(this.centerPoint).x, canvas.toScreen(this.centerPoint).y, DrawPaintStyle.blackText20);
    	}
    }
    
  //地面标注绘制
    public void drawGroundSign(KCanvas canvas){
    	if(this.basePoints.size()<4){return;}
    	// GroundSignCircle and GroundSignRect share an else-if and the rest are plain ifs on the
    	// same field, so at most one symbol is drawn.
    	if(groundtype==LFGroundSignType.GroundSignCircle){
    		drawGroundCircleSign(canvas, LFGroundSignType.GroundSignCircle);
    	}else if(groundtype==LFGroundSignType.GroundSignRect){
    		drawGroundRectSign(canvas, LFGroundSignType.GroundSignRect);
    	}
    	if(groundtype==LFGroundSignType.GroundSign_MaT){
    		drawGroundCircleSign(canvas, LFGroundSignType.GroundSign_MaT);
    	}
    	if(groundtype==LFGroundSignType.GroundSign_DiC){
    		drawGroundRectSign(canvas, LFGroundSignType.GroundSign_DiC);
    	}
    	if(groundtype==LFGroundSignType.GroundSign_DiL){
    		drawGroundCircleSign(canvas, LFGroundSignType.GroundSign_DiL);
    	}
    	if(groundtype==LFGroundSignType.GroundSign_ShangShui){
    		drawGroundRectSign(canvas, LFGroundSignType.GroundSign_ShangShui);
    	}
    	if(groundtype==LFGroundSignType.GroundSign_XiaShui){
    		drawGroundCircleSign(canvas, LFGroundSignType.GroundSign_XiaShui);
    	}
    }
    
  //立柱绘制
    public void drawPillar(KCanvas canvas){
    	if(this.basePoints.size()<4){return;}
    	// Round subtypes (plain circle, Luo) go to drawPillarCircle and the rest to
    	// drawPillarRect, with the type passed on to choose the inner marks.
    	if(pillartype==PillarType.PillarTypeCircle){
    		drawPillarCircle(canvas, PillarType.PillarTypeCircle);
    	}else if(pillartype==PillarType.PillarTypeRect){
    		drawPillarRect(canvas, PillarType.PillarTypeRect);
    	}else if(pillartype==PillarType.PillarType_Luo){
    		drawPillarCircle(canvas, PillarType.PillarType_Luo);
    	}else if(pillartype==PillarType.PillarType_Feng){
    		drawPillarRect(canvas, PillarType.PillarType_Feng);
    	}else if(pillartype==PillarType.PillarType_Bao){
    		drawPillarRect(canvas, PillarType.PillarType_Bao);
    	}
    }
    
  //圆形地面标注:圆形、马桶、地漏、下水口
    private void drawGroundCircleSign(KCanvas canvas, LFGroundSignType type){
    	LFPoint point = canvas.toScreen(this.centerPoint);
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point4 = canvas.toScreen(this.basePoints.get(3));
    	// unitPixels cancels out, leaving width*zoom/2, which is then multiplied by unitPixels
    	// again wherever it is drawn. Example: width 0.4, zoom 2 and unitPixels 100 give 0.4,
    	// drawn as a 40 px radius.
    	float radius = this.width / canvas.unitPixels / 2.0f * canvas.zoom * canvas.unitPixels;
    	Path path = MyPath.obtain();
    	if(type==LFGroundSignType.GroundSign_MaT){
    		// Offsets here use canvas.unitPixels * radius, the same pixel radius as the circle, so
    		// the marks reach its rim.
    		LFPoint p1 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 0);
    		LFPoint p2 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 180);
    		path.moveTo(p1.x, p1.y);
    		path.lineTo(p2.x, p2.y);
    		path.close();
    	}
    	if(type==LFGroundSignType.GroundSign_DiL){
    		// One diameter through 0/180 plus two chords. The 30/150 and 210/330 pairs mirror each
    		// other across the 90/270 axis, so each chord runs parallel to the diameter, one on
    		// each side.
    		LFPoint p1 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 0);
    		LFPoint p2 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 180);
    		LFPoint p3 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 30);
    		LFPoint p4 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 150);
    		LFPoint p5 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 210);
    		LFPoint p6 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 330);
    		path.moveTo(p1.x, p1.y);
    		path.lineTo(p2.x, p2.y);
    		path.moveTo(p3.x, p3.y);
    		path.lineTo(p4.x, p4.y);
    		path.moveTo(p5.x, p5.y);
    		path.lineTo(p6.x, p6.y);
    		path.close();
    	}
    	LFPoint arcStart = null;
    	LFPoint arcEnd = null;
    	RectF arcRect = null;
    	if(type==LFGroundSignType.GroundSign_XiaShui){
    		// The drain is an arc plus a chord between its ends; the arc starts at -150 degrees
    		// and sweeps 300, leaving a 60-degree gap that the chord closes.
    		arcStart = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 150);
    		arcEnd = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, -150);
    		arcRect = new RectF(point.x - canvas.unitPixels * radius, point.y - canvas.unitPixels * radius,
    				point.x + canvas.unitPixels * radius, point.y + canvas.unitPixels * radius);
    	}
    	if(this.isSelected){
    		if(type==LFGroundSignType.GroundSign_XiaShui){
    			canvas.canvas.drawArc(arcRect, -150, 300, false, DrawPaintStyle.strokePaintBlueSquareThin);
    			canvas.canvas.drawLine(arcStart.x, arcStart.y, arcEnd.x, arcEnd.y, DrawPaintStyle.strokePaintBlueSquareThin);
    		}
    		if(type==LFGroundSignType.GroundSign_MaT||type==LFGroundSignType.GroundSign_DiL){
    			canvas.canvas.drawCircle(point.x, point.y, canvas.unitPixels * radius, DrawPaintStyle.strokePaintBlueSquareThin);
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		}
    		if(type==LFGroundSignType.GroundSignCircle){
    			canvas.canvas.drawCircle(point.x, point.y, radius * canvas.unitPixels, DrawPaintStyle.strokePaintBlueSquareThin);
    			canvas.canvas.drawText(this.name, point.x, point.y, DrawPaintStyle.blueText22);
    		}
    		// Draw mode 1 stops before the margin guides; in other modes both guides come straight
    		// from basePoints.
    		if(canvas.getDrawMode()==1){return;}
    		// For circle items basePoints holds [foot on wall 1, edge point 1, foot on wall 2,
    		// edge point 2], so these two segments are the margin_1 and margin_2 guides.
    		canvas.canvas.drawLine(point1.x, point1.y, point2.x, point2.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		canvas.canvas.drawLine(point3.x, point3.y, point4.x, point4.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath1 = MyPath.obtain();
    		marginPath1.moveTo(point1.x, point1.y);
    		marginPath1.lineTo(point2.x, point2.y);
    		Path marginPath2 = MyPath.obtain();
    		marginPath2.moveTo(point3.x, point3.y);
    		marginPath2.lineTo(point4.x, point4.y);
    		canvas.canvas.drawTextOnPath("边距 1", marginPath1, 0, -10, DrawPaintStyle.blueHintText18);
    		canvas.canvas.drawTextOnPath("边距 2", marginPath2, 0, -10, DrawPaintStyle.blueHintText18);
    	}else{
    		if(type==LFGroundSignType.GroundSign_XiaShui){
    			canvas.canvas.drawArc(arcRect, -150, 300, false, DrawPaintStyle.strokePaintBlack);
    			canvas.canvas.drawLine(arcStart.x, arcStart.y, arcEnd.x, arcEnd.y, DrawPaintStyle.strokePaintBlack);
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		}
    		if(type==LFGroundSignType.GroundSign_MaT||type==LFGroundSignType.GroundSign_DiL){
    			canvas.canvas.drawCircle(point.x, point.y, canvas.unitPixels * radius, DrawPaintStyle.strokePaintBlack);
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		}
    		if(type==LFGroundSignType.GroundSignCircle){
    			canvas.canvas.drawCircle(point.x, point.y, radius * canvas.unitPixels, DrawPaintStyle.strokePaintBlack);
    			canvas.canvas.drawText(this.name, point.x, point.y, DrawPaintStyle.blackText20);
    		}
    	}
    }
    
  //矩形地面标注:矩形、地槽、上水口
    private void drawGroundRectSign(KCanvas canvas, LFGroundSignType type){
    	LFPoint point = canvas.toScreen(this.centerPoint);
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point4 = canvas.toScreen(this.basePoints.get(3));
    	// Computed the same way as in drawGroundCircleSign; here it only sets the offset used for
    	// the edgePoint points.
    	float radius = this.width / canvas.unitPixels / 2.0f * canvas.zoom * canvas.unitPixels;
    	Path path = MyPath.obtain();
    	path.moveTo(point1.x, point1.y);
    	path.lineTo(point2.x, point2.y);
    	path.lineTo(point3.x, point3.y);
    	path.lineTo(point4.x, point4.y);
    	path.close();
    	// A point one pixel-radius to the side of the center; p5 and p6 lie halfway to it on
    	// either side of the center.
    	LFPoint edgePoint = DrawUtils.offsetPoint(point, radius * canvas.unitPixels, 0);
    	mGroundSign_ShangShui = new ArrayList<LFPoint>();
    	LFPoint p5 = new LFPoint(0, 0, 0);
    	p5.x = (edgePoint.x-point.x)/2;
    	p5.x = point.x + p5.x;
    	p5.y = point.y;
    	LFPoint p6 = new LFPoint(0, 0, 0);
    	p6.x = (edgePoint.x-point.x)/2;
    	p6.x = point.x - p6.x;
    	p6.y = point.y;
    	mGroundSign_ShangShui.add(p5);
    	mGroundSign_ShangShui.add(p6);
    	// The scale for the trench marks is the screen x difference between corners 0 and 1, not
    	// the edge length, so a rotated outline gives a shorter value.
    	float ptw = point2.x - point1.x;
    	// Draws a center stroke plus two strokes on each side. Example: ptw 80 gives eighth 10 and
    	// quarter 20; the center stroke spans y±10, and the side strokes at x±20 span y+10..y+20
    	// and y-20..y-10.
    	if(type==LFGroundSignType.GroundSign_DiC){
    		mGroundSign_DiC = new ArrayList<LFPoint>();
    		float eighth = ptw/8;
    		LFPoint pm1 = new LFPoint(point.x,point.y+eighth,0);
    		LFPoint pm6 = new LFPoint(point.x,point.y-eighth,0);
    		float quarter = ptw/4;
    		LFPoint pm2 = new LFPoint(point.x-quarter,point.y+eighth,0);
    		LFPoint pm3 = new LFPoint(point.x-quarter,point.y+quarter,0);
    		LFPoint pm4 = new LFPoint(point.x-quarter,point.y-quarter,0);
    		LFPoint pm5 = new LFPoint(point.x-quarter,point.y-eighth,0);
    		LFPoint pm7 = new LFPoint(point.x+quarter,point.y-eighth,0);
    		LFPoint pm8 = new LFPoint(point.x+quarter,point.y-quarter,0);
    		LFPoint pm9 = new LFPoint(point.x+quarter,point.y+quarter,0);
    		LFPoint pm10 = new LFPoint(point.x+quarter,point.y+eighth,0);
    		mGroundSign_ShangShui.add(pm1);
    		mGroundSign_ShangShui.add(pm6);
    		mGroundSign_ShangShui.add(pm2);
    		mGroundSign_ShangShui.add(pm3);
    		mGroundSign_ShangShui.add(pm4);
    		mGroundSign_ShangShui.add(pm5);
    		mGroundSign_ShangShui.add(pm7);
    		mGroundSign_ShangShui.add(pm8);
    		path.moveTo(pm1.x, pm1.y);
    		path.lineTo(pm6.x, pm6.y);
    		path.moveTo(pm2.x, pm2.y);
    		path.lineTo(pm3.x, pm3.y);
    		path.moveTo(pm4.x, pm4.y);
    		path.lineTo(pm5.x, pm5.y);
    		path.moveTo(pm7.x, pm7.y);
    		path.lineTo(pm8.x, pm8.y);
    		path.moveTo(pm9.x, pm9.y);
    		path.lineTo(pm10.x, pm10.y);
    	}
    	// Two hole positions at 3/20 and 17/20 between the short-side midpoints, as in
    	// drawWallSign_ShangShui; only the ShangShui subtype draws them.
    	LFPoint p1 = new LFPoint((point1.x+point4.x)/2.0f,(point1.y+point4.y)/2.0f,0);
    	LFPoint p2 = new LFPoint((point2.x+point3.x)/2.0f,(point2.y+point3.y)/2.0f,0);
    	LFPoint dian1 = new LFPoint(p1.x+(p2.x-p1.x)*3/20.0f,p1.y+(p2.y-p1.y)*3/20.0f,0);
    	LFPoint dian2 = new LFPoint(p1.x+(p2.x-p1.x)*17/20.0f,p1.y+(p2.y-p1.y)*17/20.0f,0);
    	float holeRadius = canvas.worldToScreenLength(0.0125f);
    	if(this.isSelected){
    		if(type==LFGroundSignType.GroundSign_ShangShui){
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    			canvas.canvas.drawCircle(dian1.x, dian1.y, holeRadius, DrawPaintStyle.strokePaintBlueSquareThin);
    			canvas.canvas.drawCircle(dian2.x, dian2.y, holeRadius, DrawPaintStyle.strokePaintBlueSquareThin);
    		}
    		if(type==LFGroundSignType.GroundSign_DiC){
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    		}
    		if(type==LFGroundSignType.GroundSignRect){
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquareThin);
    			canvas.canvas.drawText(this.name, point.x, point.y, DrawPaintStyle.blueText22);
    		}
    		// When selected, and the draw mode is not 1, the guides are recomputed from
    		// centerPoint by drawGroundMargin, which also updates margin_1 and margin_2.
    		if(canvas.getDrawMode()==1){return;}
    		drawGroundMargin(canvas);
    	}else{
    		if(type==LFGroundSignType.GroundSign_ShangShui){
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    			canvas.canvas.drawCircle(dian1.x, dian1.y, holeRadius, DrawPaintStyle.strokePaintBlack);
    			canvas.canvas.drawCircle(dian2.x, dian2.y, holeRadius, DrawPaintStyle.strokePaintBlack);
    		}
    		if(type==LFGroundSignType.GroundSign_DiC){
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    		}
    		if(type==LFGroundSignType.GroundSignRect){
    			canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack);
    			canvas.canvas.drawText(this.name, point.x, point.y, DrawPaintStyle.blackText20);
    		}
    	}
    }
    
  //圆形立柱、落水管
    private void drawPillarCircle(KCanvas canvas, PillarType type){
    	LFPoint point = canvas.toScreen(this.centerPoint);
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point4 = canvas.toScreen(this.basePoints.get(3));
    	// Same pixel radius as the ground circle: width*zoom/2 before the unitPixels factor used
    	// at draw time.
    	float radius = this.width / canvas.unitPixels / 2.0f * canvas.zoom * canvas.unitPixels;
    	// The screen-space center is cached for every round pillar, and the four 45-degree points
    	// only for PillarTypeCircle.
    	mPillar_luo = new ArrayList<LFPoint>();
    	mPillar_luo.add(point);
    	Path path = MyPath.obtain();
    	if(type==PillarType.PillarTypeCircle){
    		// Points at 45, 135, 225 and 315 degrees on the rim; pairing 45 with 225 and 135 with
    		// 315 draws an X through the center.
    		LFPoint p1 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 45);
    		LFPoint p2 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 135);
    		LFPoint p3 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 225);
    		LFPoint p4 = DrawUtils.offsetPoint(point, canvas.unitPixels * radius, 315);
    		mPillarCircle = new ArrayList<LFPoint>();
    		mPillarCircle.add(p1);
    		mPillarCircle.add(p2);
    		mPillarCircle.add(p3);
    		mPillarCircle.add(p4);
    		path.moveTo(p1.x, p1.y);
    		path.lineTo(p3.x, p3.y);
    		path.moveTo(p2.x, p2.y);
    		path.lineTo(p4.x, p4.y);
    		path.close();
    	}
    	// Selected round pillars use the thicker blue paint for both circle and cross; the margin
    	// guides come from basePoints as for ground circles.
    	if(this.isSelected){
    		canvas.canvas.drawCircle(point.x, point.y, radius * canvas.unitPixels, DrawPaintStyle.strokePaintBlueSquare3);
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquare3);
    		if(canvas.getDrawMode()==1){return;}
    		canvas.canvas.drawLine(point1.x, point1.y, point2.x, point2.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		canvas.canvas.drawLine(point3.x, point3.y, point4.x, point4.y, DrawPaintStyle.dashedThinStrokePaintRed);
    		Path marginPath1 = MyPath.obtain();
    		marginPath1.moveTo(point1.x, point1.y);
    		marginPath1.lineTo(point2.x, point2.y);
    		Path marginPath2 = MyPath.obtain();
    		marginPath2.moveTo(point3.x, point3.y);
    		marginPath2.lineTo(point4.x, point4.y);
    		canvas.canvas.drawTextOnPath("边距 1", marginPath1, 0, -10, DrawPaintStyle.blueHintText18);
    		canvas.canvas.drawTextOnPath("边距 2", marginPath2, 0, -10, DrawPaintStyle.blueHintText18);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack3);
    		canvas.canvas.drawCircle(point.x, point.y, radius * canvas.unitPixels, DrawPaintStyle.strokePaintBlack3);
    	}
    }
    
  //矩形立柱、风道、包管道
    private void drawPillarRect(KCanvas canvas, PillarType type){
    	LFPoint point = canvas.toScreen(this.centerPoint);
    	LFPoint point1 = canvas.toScreen(this.basePoints.get(0));
    	LFPoint point2 = canvas.toScreen(this.basePoints.get(1));
    	LFPoint point3 = canvas.toScreen(this.basePoints.get(2));
    	LFPoint point4 = canvas.toScreen(this.basePoints.get(3));
    	Path path = MyPath.obtain();
    	Path innerPath = MyPath.obtain();
    	// Plain rectangular pillar: three sides, then a move back to corner 1 and the strokes 1→3,
    	// 3→2 and 2→4; close() then adds 4→1, so the outline and both diagonals are drawn.
    	if(type==PillarType.PillarTypeRect){
    		path.moveTo(point1.x, point1.y);
    		path.lineTo(point2.x, point2.y);
    		path.lineTo(point3.x, point3.y);
    		path.lineTo(point4.x, point4.y);
    		// Restarting at point1 starts a new contour, so the close() below returns to point1
    		// and draws the fourth side.
    		path.moveTo(point1.x, point1.y);
    		path.lineTo(point3.x, point3.y);
    		path.lineTo(point2.x, point2.y);
    		path.lineTo(point4.x, point4.y);
    		path.close();
    	}
    	// Air duct: outer outline, an inner outline inset by LFPillar.mMIN_with screen pixels, and
    	// a thin diagonal.
    	if(type==PillarType.PillarType_Feng){
    		path.moveTo(point1.x, point1.y);
    		path.lineTo(point2.x, point2.y);
    		path.lineTo(point3.x, point3.y);
    		path.lineTo(point4.x, point4.y);
    		path.lineTo(point1.x, point1.y);
    		mPillarType_feng = new ArrayList<LFPoint>();
    		LFPoint pm1 = new LFPoint(0, 0, 0);
    		// The fixed signs move each corner inward only when corner 1 is lower-left on screen,
    		// 2 lower-right, 3 upper-right and 4 upper-left (screen y grows downward).
    		pm1.x = point1.x + LFPillar.mMIN_with;
    		pm1.y = point1.y - LFPillar.mMIN_with;
    		LFPoint pm2 = new LFPoint(0, 0, 0);
    		pm2.x = point2.x - LFPillar.mMIN_with;
    		pm2.y = point2.y - LFPillar.mMIN_with;
    		LFPoint pm3 = new LFPoint(0, 0, 0);
    		pm3.x = point3.x - LFPillar.mMIN_with;
    		pm3.y = point3.y + LFPillar.mMIN_with;
    		LFPoint pm4 = new LFPoint(0, 0, 0);
    		pm4.x = point4.x + LFPillar.mMIN_with;
    		pm4.y = point4.y + LFPillar.mMIN_with;
    		mPillarType_feng.add(pm1);
    		mPillarType_feng.add(pm2);
    		mPillarType_feng.add(pm3);
    		mPillarType_feng.add(pm4);
    		mFengDao = new ArrayList<LFPoint>();
    		mFengDao.addAll(this.basePoints);
    		mFengDao.addAll(mPillarType_feng);
    		LFPoint inner1 = mPillarType_feng.get(0);
    		LFPoint inner2 = mPillarType_feng.get(1);
    		LFPoint inner3 = mPillarType_feng.get(2);
    		LFPoint inner4 = mPillarType_feng.get(3);
    		path.moveTo(inner1.x, inner1.y);
    		path.lineTo(inner2.x, inner2.y);
    		path.lineTo(inner3.x, inner3.y);
    		path.lineTo(inner4.x, inner4.y);
    		path.lineTo(inner1.x, inner1.y);
    		// The thin inner path draws the diagonal from inner2 to inner4 and then the side to
    		// inner1.
    		innerPath.moveTo(inner2.x, inner2.y);
    		innerPath.lineTo(inner4.x, inner4.y);
    		innerPath.lineTo(inner1.x, inner1.y);
    	}
    	if(type==PillarType.PillarType_Bao){
    		path.moveTo(point1.x, point1.y);
    		path.lineTo(point2.x, point2.y);
    		path.lineTo(point3.x, point3.y);
    		path.lineTo(point4.x, point4.y);
    		path.lineTo(point1.x, point1.y);
    		mPillarType_Bao = new ArrayList<LFPoint>();
    		LFPoint pm1 = new LFPoint(0, 0, 0);
    		pm1.x = point1.x + LFPillar.mMIN_with;
    		pm1.y = point1.y - LFPillar.mMIN_with;
    		LFPoint pm2 = new LFPoint(0, 0, 0);
    		pm2.x = point2.x - LFPillar.mMIN_with;
    		pm2.y = point2.y - LFPillar.mMIN_with;
    		LFPoint pm3 = new LFPoint(0, 0, 0);
    		pm3.x = point3.x - LFPillar.mMIN_with;
    		pm3.y = point3.y + LFPillar.mMIN_with;
    		LFPoint pm4 = new LFPoint(0, 0, 0);
    		pm4.x = point4.x + LFPillar.mMIN_with;
    		pm4.y = point4.y + LFPillar.mMIN_with;
    		mPillarType_Bao.add(pm1);
    		mPillarType_Bao.add(pm2);
    		mPillarType_Bao.add(pm3);
    		mPillarType_Bao.add(pm4);
    		mBaoGuan = new ArrayList<LFPoint>();
    		mBaoGuan.addAll(this.basePoints);
    		mBaoGuan.addAll(mPillarType_Bao);
    		LFPoint inner1 = mPillarType_Bao.get(0);
    		LFPoint inner2 = mPillarType_Bao.get(1);
    		LFPoint inner3 = mPillarType_Bao.get(2);
    		LFPoint inner4 = mPillarType_Bao.get(3);
    		path.moveTo(inner1.x, inner1.y);
    		path.lineTo(inner2.x, inner2.y);
    		path.lineTo(inner3.x, inner3.y);
    		path.lineTo(inner4.x, inner4.y);
    		path.lineTo(inner1.x, inner1.y);
    		path.close();
    		// The pipe casing also gets a center circle, sized mMIN_with * unitPixels, drawn
    		// before the outlines; its paint follows the selection state.
    		canvas.canvas.drawCircle(point.x, point.y, LFPillar.mMIN_with * canvas.unitPixels, this.isSelected ? DrawPaintStyle.strokePaintBlueSquare3 : DrawPaintStyle.strokePaintBlack3);
    	}
    	// innerPath stays empty unless the type is PillarType_Feng, so the second drawPath paints
    	// nothing for the other types.
    	if(this.isSelected){
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlueSquare3);
    		canvas.canvas.drawPath(innerPath, DrawPaintStyle.strokePaintBlueThin);
    		if(canvas.getDrawMode()==1){return;}
    		drawPillarMargin(canvas);
    	}else{
    		canvas.canvas.drawPath(path, DrawPaintStyle.strokePaintBlack3);
    		canvas.canvas.drawPath(innerPath, DrawPaintStyle.strokePaintDarkGray);
    	}
    }
    
  //地面标注到两面墙的边距线
    private void drawGroundMargin(KCanvas canvas){
    	// Both margins are measured in world space from the perpendicular feet of centerPoint on
    	// the two wall lines, then converted to screen only for drawing.
    	LFPoint foot1 = DrawUtils.projectOntoLine(this.centerPoint, this.getWall_1Straight());
    	// The gap from wall 1 to the item's near edge is the center-to-foot distance minus half
    	// the width. Example: a center 1.0 from the wall with width 0.4 gives 0.8.
    	margin_1 = DrawUtils.getDistance(this.centerPoint, foot1) - this.width/2;
    	// The guide's far end lies margin_1 from the foot, heading toward the center, so it stops
    	// at the item's edge.
    	LFPoint edge1 = DrawUtils.offsetPoint(foot1, margin_1, DrawUtils.getDirection(foot1, this.centerPoint));
    	LFPoint foot2 = DrawUtils.projectOntoLine(this.centerPoint, this.getWall_2Straight());
    	// Wall 2 subtracts half the length instead, since the rectangle's length runs along wall 1
    	// and so faces wall 2.
    	margin_2 = DrawUtils.getDistance(this.centerPoint, foot2) - this.length/2;
    	LFPoint edge2 = DrawUtils.offsetPoint(foot2, margin_2, DrawUtils.getDirection(foot2, this.centerPoint));
    	// The four world points are converted only after both margins are fixed, so the stored
    	// margins stay in world units.
    	LFPoint screenFoot1 = canvas.toScreen(foot1);
    	LFPoint screenEdge1 = canvas.toScreen(edge1);
    	LFPoint screenFoot2 = canvas.toScreen(foot2);
    	LFPoint screenEdge2 = canvas.toScreen(edge2);
    	canvas.canvas.drawLine(screenFoot1.x, screenFoot1.y, screenEdge1.x, screenEdge1.y, DrawPaintStyle.dashedThinStrokePaintRed);
    	canvas.canvas.drawLine(screenFoot2.x, screenFoot2.y, screenEdge2.x, screenEdge2.y, DrawPaintStyle.dashedThinStrokePaintRed);
    	Path marginPath1 = MyPath.obtain();
    	marginPath1.moveTo(screenFoot1.x, screenFoot1.y);
    	marginPath1.lineTo(screenEdge1.x, screenEdge1.y);
    	Path marginPath2 = MyPath.obtain();
    	marginPath2.moveTo(screenFoot2.x, screenFoot2.y);
    	marginPath2.lineTo(screenEdge2.x, screenEdge2.y);
    	canvas.canvas.drawTextOnPath("边距 1", marginPath1, 0, -10, DrawPaintStyle.blueHintText18);
    	canvas.canvas.drawTextOnPath("边距 2", marginPath2, 0, -10, DrawPaintStyle.blueHintText18);
    }
    
  //立柱到两面墙的边距线
    private void drawPillarMargin(KCanvas canvas){
    	// Same measurement as drawGroundMargin: draws from the current centerPoint, writes
    	// margin_1 and margin_2, and draws both guides.
    	LFPoint foot1 = DrawUtils.projectOntoLine(this.centerPoint, this.getWall_1Straight());
    	margin_1 = DrawUtils.getDistance(this.centerPoint, foot1) - this.width/2;
    	LFPoint edge1 = DrawUtils.offsetPoint(foot1, margin_1, DrawUtils.getDirection(foot1, this.centerPoint));
    	LFPoint foot2 = DrawUtils.projectOntoLine(this.centerPoint, this.getWall_2Straight());
    	margin_2 = DrawUtils.getDistance(this.centerPoint, foot2) - this.length/2;
    	LFPoint edge2 = DrawUtils.offsetPoint(foot2, margin_2, DrawUtils.getDirection(foot2, this.centerPoint));
    	LFPoint screenFoot1 = canvas.toScreen(foot1);
    	LFPoint screenEdge1 = canvas.toScreen(edge1);
    	LFPoint screenFoot2 = canvas.toScreen(foot2);
    	LFPoint screenEdge2 = canvas.toScreen(edge2);
    	canvas.canvas.drawLine(screenFoot1.x, screenFoot1.y, screenEdge1.x, screenEdge1.y, DrawPaintStyle.dashedThinStrokePaintRed);
    	canvas.canvas.drawLine(screenFoot2.x, screenFoot2.y, screenEdge2.x, screenEdge2.y, DrawPaintStyle.dashedThinStrokePaintRed);
    	Path marginPath1 = MyPath.obtain();
    	marginPath1.moveTo(screenFoot1.x, screenFoot1.y);
    	marginPath1.lineTo(screenEdge1.x, screenEdge1.y);
    	Path marginPath2 = MyPath.obtain();
    	marginPath2.moveTo(screenFoot2.x, screenFoot2.y);
    	marginPath2.lineTo(screenEdge2.x, screenEdge2.y);
    	canvas.canvas.drawTextOnPath("边距 1", marginPath1, 0, -10, DrawPaintStyle.blueHintText18);
    	canvas.canvas.drawTextOnPath("边距 2", marginPath2, 0, -10, DrawPaintStyle.blueHintText18);
    }
    
    /*---------------参照点移动时-----------------------对应参照点重新刷新算点--------------*/
    
    /*---------------拖动时重新赋值------------*/
  //墙面标注
    public void movingWallSign(final KCanvas canvas){
    	// The anchor is moved in screen space by the finger delta and then mapped back to world
    	// space, so the step length follows the current zoom.
    	LFPoint temp1 = canvas.toScreen(this.basePoint);
    	// x and y are shifted separately on the temporary screen point; basePoint changes only
    	// when the world conversion is assigned below.
    	temp1.x += canvas.currentPoint.x - canvas.lastPoint.x;
		temp1.y += canvas.currentPoint.y - canvas.lastPoint.y;
		basePoint = canvas.toWorld(temp1);
		KSegment seg = new KSegment(wall_1S, wall_1E);
		// Snaps the dragged anchor onto the reference wall segment so the sign stays on the wall.
		LFPoint p = DrawUtils.projectOntoSegment(basePoint, seg);
		if(p!=null){
			basePoint = p;
			//拖动标注点不能靠近墙壁线段的终点
			if(DrawUtils.getDistance(this.wall_1E, this.basePoint)<this.length){
				basePoint = DrawUtils.offsetPoint(this.wall_1E, this.length, DrawUtils.getDirection(wall_1E, wall_1S));
			}
		}else{
			//投影不在线段上,取较近的端点
			float d1 = DrawUtils.getDistance(this.wall_1S, this.basePoint);
			float d2 = DrawUtils.getDistance(this.wall_1E, this.basePoint);
			// Off the segment, the anchor goes to the nearer end: wall_1S itself at the start, or
			// one sign length back from wall_1E at the end. Equal distances keep the unsnapped
			// point.
			if(d1<d2){
				basePoint = wall_1S;
			}else if(d2<d1){
				basePoint = DrawUtils.offsetPoint(this.wall_1E, this.length, DrawUtils.getDirection(wall_1E, wall_1S));
			}
		}
		// Corners are rebuilt from the new anchor before margin_1 is measured; both depend only on
		// basePoint and the wall.
		this.refreshWallSignPoint();
		// For wall items margin_1 is the distance along the wall from wall_1S to the anchor, not a
		// perpendicular gap.
		this.margin_1 = DrawUtils.getDistance(this.wall_1S, this.basePoint);
		canvas.worldToScreenLength(Arith.round(this.margin_1*Constant.unitScale));
    }
    
  //横梁
	public void movingBeam(final KCanvas canvas){
    	// Same drag logic as movingWallSign, but the clearance before the wall end uses width,
    	// because refreshBeamPoint lays width along the wall.
    	LFPoint temp1 = canvas.toScreen(this.basePoint);
    	temp1.x += canvas.currentPoint.x - canvas.lastPoint.x;
		temp1.y += canvas.currentPoint.y - canvas.lastPoint.y;
		basePoint = canvas.toWorld(temp1);
		// The wall segment comes from getWall_1Segment, which builds the same wall_1S–wall_1E
		// segment that movingWallSign creates inline.
		KSegment seg = this.getWall_1Segment();
		LFPoint p = DrawUtils.projectOntoSegment(basePoint, seg);
		if(p!=null){
			basePoint = p;
			//拖动标注点不能靠近墙壁线段的终点
			if(DrawUtils.getDistance(this.wall_1E, this.basePoint)<this.width){
				basePoint = DrawUtils.offsetPoint(this.wall_1E, this.width, DrawUtils.getDirection(wall_1E, wall_1S));
			}
		}else{
			//投影不在线段上,取较近的端点
			float d1 = DrawUtils.getDistance(this.wall_1S, this.basePoint);
			float d2 = DrawUtils.getDistance(this.wall_1E, this.basePoint);
			if(d1<d2){
				basePoint = wall_1S;
			}else if(d2<d1){
				basePoint = DrawUtils.offsetPoint(this.wall_1E, this.width, DrawUtils.getDirection(wall_1E, wall_1S));
			}
		}
		// refreshPoint dispatches on objectType, so for a beam this reaches refreshBeamPoint.
		this.refreshPoint();
		this.margin_1 = DrawUtils.getDistance(this.wall_1S, this.basePoint);
		canvas.worldToScreenLength(Arith.round(this.margin_1*Constant.unitScale));
    }
    
    
  //拖动时,地面标注重新刷新算点并显示margin_1,margin_2
    public void movingGroundSign(KCanvas canvas){
    	// Round ground subtypes and rectangular ones run the same center move; the refresh reached
    	// through refreshPoint chooses the geometry by groundtype. Other values leave the item
    	// still.
    	if(this.groundtype==LFGroundSignType.GroundSignCircle||this.groundtype==LFGroundSignType.GroundSign_MaT
    			||this.groundtype==LFGroundSignType.GroundSign_DiL||this.groundtype==LFGroundSignType.GroundSign_XiaShui){
    		moveGroundCircleCenter(canvas);
        	// The margins are scaled by Constant.unitScale and rounded with Arith.round before
        	// being passed to canvas.toWorldPoint.
        	canvas.toWorldPoint(Arith.round(this.margin_1*Constant.unitScale), Arith.round(this.margin_2*Constant.unitScale));
    	}else if(this.groundtype==LFGroundSignType.GroundSignRect||this.groundtype==LFGroundSignType.GroundSign_DiC
    			||this.groundtype==LFGroundSignType.GroundSign_ShangShui){
    		moveGroundRectCenter(canvas);
        	canvas.toWorldPoint(Arith.round(this.margin_1*Constant.unitScale), Arith.round(this.margin_2*Constant.unitScale));
    	}
    }
    
  //拖动时,立柱重新刷新算点并显示margin_1,margin_2
    public void movingPillar(KCanvas canvas){
    	// Same pattern as movingGroundSign: move the center, refresh, then hand the scaled,
    	// rounded margins to the canvas.
    	if(this.pillartype==PillarType.PillarTypeCircle||this.pillartype==PillarType.PillarType_Luo){
    		movePillarCircleCenter(canvas);
    		canvas.toWorldPoint(Arith.round(this.margin_1*Constant.unitScale), Arith.round(this.margin_2*Constant.unitScale));
    	}else if(this.pillartype==PillarType.PillarTypeRect||this.pillartype==PillarType.PillarType_Feng
    			||this.pillartype==PillarType.PillarType_Bao){
    		movePillarRectCenter(canvas);
    		canvas.toWorldPoint(Arith.round(this.margin_1*Constant.unitScale), Arith.round(this.margin_2*Constant.unitScale));
    	}
    }
    
    //立柱圆形 中心点刷新
    private void movePillarCircleCenter(final KCanvas canvas){
    	// All four center-move helpers are the same: shift the screen-space center by the drag
    	// delta, map it back to world space, then refresh.
    	LFPoint temp = canvas.toScreen(centerPoint);
    	temp.x += canvas.currentPoint.x - canvas.lastPoint.x;
		temp.y += canvas.currentPoint.y - canvas.lastPoint.y;
		centerPoint = canvas.toWorld(temp);
		refreshPoint();
    }
  //立柱矩形 中心点刷新 
    private void movePillarRectCenter(final KCanvas canvas){
    	LFPoint temp = canvas.toScreen(centerPoint);
    	temp.x += canvas.currentPoint.x - canvas.lastPoint.x;
		temp.y += canvas.currentPoint.y - canvas.lastPoint.y;
		centerPoint = canvas.toWorld(temp);
		refreshPoint();
    }
    //地面圆形标注 中心点刷新
    private void moveGroundCircleCenter(final KCanvas canvas){
    	LFPoint temp = canvas.toScreen(centerPoint);
    	temp.x += canvas.currentPoint.x - canvas.lastPoint.x;
		temp.y += canvas.currentPoint.y - canvas.lastPoint.y;
		centerPoint = canvas.toWorld(temp);
		refreshPoint();
    }
    //地面矩形标注 中心点刷新
    private void moveGroundRectCenter(final KCanvas canvas){
    	LFPoint temp = canvas.toScreen(centerPoint);
    	temp.x += canvas.currentPoint.x - canvas.lastPoint.x;
		temp.y += canvas.currentPoint.y - canvas.lastPoint.y;
		centerPoint = canvas.toWorld(temp);
		refreshPoint();
    }
  //对应类型参照点刷新
    public void refreshPoint(){
    	// Drag refreshes pass 1 so that the center just moved is kept; passing 0 would rebuild it
    	// from basePoint and the margins.
    	if(this.objectType==RoomObjectType.LFWallSign){
    		refreshWallSignPoint();	
    	}else if(this.objectType==RoomObjectType.LFBeam){
    		refreshBeamPoint();
    	}else if(this.objectType==RoomObjectType.LFGroundSign){
    		refreshGroundPoint(1);
    	}else if(this.objectType==RoomObjectType.LFPillar){
    		refreshPillarPoint(1);
    	}
    }
    
  //===========设定参照点重新刷新算点 
    //墙体标注
    public void refreshWallSignPoint(){
    	// Without a reference wall no corners can be oriented, so basePoints is left unchanged.
    	if(this.wall_1S==null){return;}
    	LFPoint point4,point1=basePoint,point2,point3;
    	// Corner 2 is the anchor moved length along the wall direction.
    	point2 = DrawUtils.offsetPoint(basePoint, this.length,this.getWall_1Oriention());
    	// Corner 4 is the anchor moved width perpendicular to the wall. InnerRigth turns -90 and
    	// OutLeft +90, each wrapped into 0–360. Example: with InnerRigth, a wall at 30 degrees
    	// gives 300 and one at 120 gives 30.
    	if(Orientation==WallRemarkOrientation.InnerRigth){
			if(this.getWall_1Oriention()<360&&this.getWall_1Oriention()>=90){
				point4 = DrawUtils.offsetPoint(basePoint, this.width,this.getWall_1Oriention()-90);
			}
			else if(this.getWall_1Oriention()<90&&this.getWall_1Oriention()>=0){
				// Directions in [0,90) would go negative after -90, so 360 is added.
				point4 = DrawUtils.offsetPoint(basePoint, this.width,this.getWall_1Oriention()-90+360.0f);
			}else{
				point4 = null;
			}
    	}else if(this.Orientation==WallRemarkOrientation.OutLeft){
			// Directions in [270,360) would reach 360 or more after +90, so 360 is subtracted.
			if(this.getWall_1Oriention()>=0&&this.getWall_1Oriention()<270){
				point4 = DrawUtils.offsetPoint(basePoint, this.width,this.getWall_1Oriention()+90);
			}
			else if(this.getWall_1Oriention()>=270&&this.getWall_1Oriention()<360){
				point4 = DrawUtils.offsetPoint(basePoint, this.width,this.getWall_1Oriention()+90-360.0f);
			}else{
				point4 = null;
			}
    	}else{point4=null;}
    	// Corner 3 is corner 4 moved length along the wall, which completes the rectangle opposite
    	// the anchor.
    	point3 = DrawUtils.offsetPoint(point4, this.length,this.getWall_1Oriention());
    	
    	if(this.basePoints.size()>0){
    		this.basePoints.clear();
    	}
    	// The order anchor, along-wall, far, perpendicular forms a closed loop, which the draw and
    	// DXF code rely on.
    	this.basePoints.add(point1);
		this.basePoints.add(point2);
		this.basePoints.add(point3);
		this.basePoints.add(point4);
		// points wraps the same basePoints list, so later changes to basePoints show through it.
		this.points = new ArrayList<List<LFPoint>>();
		this.points.clear();
		this.points.add(this.basePoints);
    	// The center must follow the new corners; calculateCenterPoint needs the four just added.
    	this.calculateCenterPoint();
    	this.calculateArea();
    }
  //横梁刷新
    public void refreshBeamPoint(){
    	if(this.wall_1S==null){return;}
    	LFPoint point4,point1=basePoint,point2,point3;
    	// For beams width runs along the wall and length runs across it, the reverse of
    	// refreshWallSignPoint.
    	point2 = DrawUtils.offsetPoint(basePoint, this.width,this.getWall_1Oriention());
    	// Same side and wrap rules as refreshWallSignPoint, with length as the perpendicular
    	// distance.
    	if(Orientation==WallRemarkOrientation.InnerRigth){
			if(this.getWall_1Oriention()<360&&this.getWall_1Oriention()>=90){
				point4 = DrawUtils.offsetPoint(basePoint, this.length,this.getWall_1Oriention()-90);
			}
			else if(this.getWall_1Oriention()<90&&this.getWall_1Oriention()>=0){
				point4 = DrawUtils.offsetPoint(basePoint, this.length,this.getWall_1Oriention()-90+360.0f);
			}else{
				point4 = null;
			}
    	}else if(this.Orientation==WallRemarkOrientation.OutLeft){
			if(this.getWall_1Oriention()>=0&&this.getWall_1Oriention()<270){
				point4 = DrawUtils.offsetPoint(basePoint, this.length,this.getWall_1Oriention()+90);
			}
			else if(this.getWall_1Oriention()>=270&&this.getWall_1Oriention()<360){
				point4 = DrawUtils.offsetPoint(basePoint, this.length,this.getWall_1Oriention()+90-360.0f);
			}else{
				point4 = null;
			}
    	}else{point4=null;}
    	// The corner order matches wall signs, but unlike refreshWallSignPoint this method leaves
    	// the points field unchanged.
    	point3 = DrawUtils.offsetPoint(point4, this.width,this.getWall_1Oriention());
    	if(this.basePoints.size()>0){
    		this.basePoints.clear();
    	}
    	this.basePoints.add(point1);
		this.basePoints.add(point2);
		this.basePoints.add(point3);
		this.basePoints.add(point4);
    	this.calculateCenterPoint();
    	this.calculateArea();
    }
  //地面标注
    public void refreshGroundPoint(final int initCenter){
    	// Rectangular subtypes go to the rect refresh and round ones to the circle refresh;
    	// initCenter is passed through so the caller decides whether the center is rebuilt first.
    	if(groundtype==LFGroundSignType.GroundSignCircle){
    		refreshGroundCirclePoint(initCenter);
		}else if(groundtype==LFGroundSignType.GroundSignRect){
			refreshGroundRectPoint(initCenter);
	    }
    	if(groundtype==LFGroundSignType.GroundSign_DiC){
			refreshGroundRectPoint(initCenter);
	    }
    	if(groundtype==LFGroundSignType.GroundSign_DiL){
			refreshGroundCirclePoint(initCenter);
	    }
    	if(groundtype==LFGroundSignType.GroundSign_MaT){
			refreshGroundCirclePoint(initCenter);
	    }
    	if(groundtype==LFGroundSignType.GroundSign_ShangShui){
			refreshGroundRectPoint(initCenter);
	    }
    	if(groundtype==LFGroundSignType.GroundSign_XiaShui){
			refreshGroundCirclePoint(initCenter);
	    }
    }
    
 //圆形刷新点
    public void refreshGroundCirclePoint(final int initCenter){
    	// 0 means a first layout: the center is derived from basePoint and the margins before the
    	// margin points are computed.
    	if(initCenter==0){
    		this.initCenterPoint();//第一次计算时初始化中心点
    	}
    	LFPoint Point3,Point1,Point4,Point2;
        Point3 = DrawUtils.projectOntoLine(this.centerPoint, this.getWall_1Straight());
        // Both margins subtract width/2, the circle's radius. Example: a center 1.2 from wall 1
        // with width 0.4 gives margin_1 1.0, so Point1 lies 0.2 from the center, on the rim.
        margin_1 = DrawUtils.getDistance(this.centerPoint, Point3) - this.width/2;
        Point1 = DrawUtils.offsetPoint(Point3, margin_1, DrawUtils.getDirection(Point3, this.centerPoint));
        Point4 = DrawUtils.projectOntoLine(this.centerPoint, this.getWall_2Straight());
        // Unlike drawGroundMargin, the second margin here also subtracts width/2 instead of
        // length/2, since the item is round.
        margin_2 = DrawUtils.getDistance(this.centerPoint, Point4)-this.width/2;
        Point2 = DrawUtils.offsetPoint(Point4, margin_2, DrawUtils.getDirection(Point4, this.centerPoint));
        // Checked after the margins are written, so an early return keeps the old corners but the
        // new margin values.
        if(Point3==null||Point1==null||Point4==null||Point2==null){
        	return ;
        }
        if(this.basePoints.size()>0){
        	this.basePoints.clear();
        }
        // The list holds [foot 1, rim point 1, foot 2, rim point 2], not an outline; the circle
        // draw methods read the pairs as margin guides.
        this.basePoints.add(Point3);
        this.basePoints.add(Point1);
        this.basePoints.add(Point4);
        this.basePoints.add(Point2);
        this.calculateArea();
    }
  //矩形刷新点
    public void refreshGroundRectPoint(final int initCenter){
    	if(initCenter==0){
    		this.initCenterPoint();//第一次计算时初始化中心点
    	}
    	LFPoint point1,point2,point3,point4;
        // The rectangle is aligned to wall 1 and centered on centerPoint; the margins are not
        // recomputed here.
        float degree = this.getWall_1Oriention();				       
        // point_2 and point_1 are half the length behind and ahead of the center along the wall.
        LFPoint point_2 = DrawUtils.offsetPoint(this.centerPoint, this.length/2, degree-180);
        LFPoint point_1 = DrawUtils.offsetPoint(this.centerPoint, this.length/2, degree);
        // Each end point is moved half the width to either side (+90 and -90, without wrapping) to
        // give the four corners.
        point4 = DrawUtils.offsetPoint(point_2, this.width/2, degree+90);
        point3 = DrawUtils.offsetPoint(point_2, this.width/2, degree-90);
        point1 = DrawUtils.offsetPoint(point_1, this.width/2, degree+90);
        point2 = DrawUtils.offsetPoint(point_1, this.width/2, degree-90);
        
        // Stored as back+90, front+90, front-90, back-90, which walks round the rectangle in
        // order.
        this.basePoints.clear();
        this.basePoints.add(point4);
        this.basePoints.add(point1);
        this.basePoints.add(point2);
        this.basePoints.add(point3);
        this.calculateArea();
    }

 //立柱刷新点
    public void refreshPillarPoint(final int initCenter){
    	// Circle and Luo pillars use the circle refresh; Rect, Feng and Bao use the rectangle
    	// refresh.
    	if(pillartype==PillarType.PillarTypeCircle){
    		refreshPillarCirclePoint(initCenter);
		}else if(pillartype==PillarType.PillarTypeRect){
			refreshPillarRectCirclePoint(initCenter);
	    }else if(pillartype==PillarType.PillarType_Luo){
			refreshPillarCirclePoint(initCenter);
	    }else if(pillartype==PillarType.PillarType_Feng){
			refreshPillarRectCirclePoint(initCenter);
	    }else if(pillartype==PillarType.PillarType_Bao){
			refreshPillarRectCirclePoint(initCenter);
	    }
    }
    
    
  //立柱--圆形
    public void refreshPillarCirclePoint(final int initCenter){
    	// Same geometry as refreshGroundCirclePoint: feet and rim points on both walls, both
    	// margins measured to the rim using width/2.
    	if(initCenter==0){
    		this.initCenterPoint();//第一次计算时初始化中心点
    	}
    	LFPoint Point3,Point1,Point4,Point2;
        Point3 = DrawUtils.projectOntoLine(this.centerPoint, this.getWall_1Straight());
        margin_1 = DrawUtils.getDistance(this.centerPoint, Point3) - this.width/2;
        Point1 = DrawUtils.offsetPoint(Point3, margin_1, DrawUtils.getDirection(Point3, this.centerPoint));
        Point4 = DrawUtils.projectOntoLine(this.centerPoint, this.getWall_2Straight());
        margin_2 = DrawUtils.getDistance(this.centerPoint, Point4)-this.width/2;
        Point2 = DrawUtils.offsetPoint(Point4, margin_2, DrawUtils.getDirection(Point4, this.centerPoint));
        if(Point3==null||Point1==null||Point4==null||Point2==null){
        	return ;
        }
        if(this.basePoints.size()>0){
        	this.basePoints.clear();
        }
        this.basePoints.add(Point3);
        this.basePoints.add(Point1);
        this.basePoints.add(Point4);
        this.basePoints.add(Point2);
        this.calculateArea();
    }
    

    
  //矩形--立柱,风道,包管道
    public void refreshPillarRectCirclePoint(final int initCenter){
    	// Same geometry as refreshGroundRectPoint: a wall-aligned rectangle around centerPoint,
    	// length along the wall and width across it.
    	if(initCenter==0){
    		this.initCenterPoint();//第一次计算时初始化中心点
    	}
    	LFPoint point1,point2,point3,point4;
        float degree = this.getWall_1Oriention();				       
        LFPoint point_2 = DrawUtils.offsetPoint(this.centerPoint, this.length/2, degree-180);
        LFPoint point_1 = DrawUtils.offsetPoint(this.centerPoint, this.length/2, degree);
        point4 = DrawUtils.offsetPoint(point_2, this.width/2, degree+90);
        point3 = DrawUtils.offsetPoint(point_2, this.width/2, degree-90);
        point1 = DrawUtils.offsetPoint(point_1, this.width/2, degree+90);
        point2 = DrawUtils.offsetPoint(point_1, this.width/2, degree-90);
        
        this.basePoints.clear();
        this.basePoints.add(point4);
        this.basePoints.add(point1);
        this.basePoints.add(point2);
        this.basePoints.add(point3);
        this.calculateArea();
    }
    /*-------------------- 初始化中心点---------------------------------------------*/ 

    public void initCenterPoint(){//计算参照点距中心的点距离+距墙体的距离+初始化
    	// Only ground signs and pillars have a derived center; wall signs and beams get theirs
    	// from their corners in calculateCenterPoint.
    	if(objectType == RoomObjectType.LFWallSign){
    	}else if(objectType == RoomObjectType.LFBeam){
    	}else if(objectType == RoomObjectType.LFGroundSign){
        	initGroundCenterPoint();
    	}else if(objectType == RoomObjectType.LFPillar){
    		initPillarCenterPoint();
    	}
    }
    
    
    /*-----------面积计算--------------*/
	public void calculateArea(){
		// Sets area from the size fields only, not from the corners, so it is valid even before
		// the corners exist.
		if(this.objectType == RoomObjectType.LFWallSign){
			calculateWallSignArea();
		}else if(this.objectType == RoomObjectType.LFBeam){
			calculateBeamArea();
		}else if(this.objectType == RoomObjectType.LFGroundSign){
			calculateGroundArea();
		}else if(this.objectType == RoomObjectType.LFPillar){
			calculatePillarArea();
		}
	}
	public void calculateWallSignArea(){
		// Example: length 0.4 and width 0.3 give 0.12.
		area = this.length*this.width;
	}
	public void calculateBeamArea(){
		area = this.length*this.width;
	}
	public void calculateGroundArea(){
		if(groundtype==LFGroundSignType.GroundSignCircle||groundtype==LFGroundSignType.GroundSign_MaT
    			||groundtype==LFGroundSignType.GroundSign_DiL||groundtype==LFGroundSignType.GroundSign_XiaShui){
			// Round items use 3.14 for π with width as the diameter. Example: width 0.4 gives
			// 3.14*0.2*0.2 = 0.1256.
			area = 3.14f*(this.width/2)*(this.width/2);
    	}else if(groundtype==LFGroundSignType.GroundSignRect||groundtype==LFGroundSignType.GroundSign_DiC
    			||groundtype==LFGroundSignType.GroundSign_ShangShui){
    		area = this.length*this.width;
    	}
	}
	public void calculatePillarArea(){
		// Rectangular pillars leave area at its previous value.
		if(pillartype==PillarType.PillarTypeRect||pillartype==PillarType.PillarType_Feng
    			||pillartype==PillarType.PillarType_Bao){
    		return;
    	}
		if(pillartype==PillarType.PillarTypeCircle||pillartype==PillarType.PillarType_Luo){
			area = 3.14f*(this.width/2)*(this.width/2);
    	}
	}
   /*----------算中心点-通过左右点(单端)---------------*/
    
    public void initGroundCenterPoint(){
    	 // First goes along the wall from basePoint by margin_2 plus half the item's extent along
    	 // the wall: length for rectangular subtypes, width (the diameter) for round ones.
    	 // Example: margin_2 0.5 and length 0.6 give 0.8.
    	 LFPoint sPoint = DrawUtils.offsetPoint(this.basePoint, margin_2+(groundtype==LFGroundSignType.GroundSignRect||groundtype==LFGroundSignType.GroundSign_DiC
    			 ||groundtype==LFGroundSignType.GroundSign_ShangShui ? this.length : this.width)/2, getWall_1Oriention());
         // Then goes across the wall by margin_1 plus half the width, on the Orientation side with
         // the same wrap rules as the corner refresh. Example: margin_1 0.3 and width 0.4 give
         // 0.5; an unmatched direction or orientation leaves centerPoint unchanged.
         if(Orientation==WallRemarkOrientation.InnerRigth)
         {
         	if(this.getWall_1Oriention()<360&&this.getWall_1Oriention()>=90)
         		this.centerPoint = DrawUtils.offsetPoint(sPoint, margin_1+this.width/2, this.getWall_1Oriention()-90);
         	else if(this.getWall_1Oriention()<90&&this.getWall_1Oriention()>=0){
         		this.centerPoint = DrawUtils.offsetPoint(sPoint, margin_1+this.width/2, this.getWall_1Oriention()-90+360.0f);
         	}
         }
         else if(this.Orientation==WallRemarkOrientation.OutLeft)
         {
         	if(this.getWall_1Oriention()>=0&&this.getWall_1Oriention()<270){
        	
         		this.centerPoint = DrawUtils.offsetPoint(sPoint, margin_1+this.width/2, this.getWall_1Oriention()+90);
         	}
         	else if(this.getWall_1Oriention()>=270&&this.getWall_1Oriention()<360){
         		this.centerPoint = DrawUtils.offsetPoint(sPoint, margin_1+this.width/2, this.getWall_1Oriention()+90-360.0f);
         	}
         	
         }
    }        
    
    public void initPillarCenterPoint(){
    	// Same two-step placement as initGroundCenterPoint, with the along-wall extent chosen by
    	// pillartype.
    	LFPoint sPoint = DrawUtils.offsetPoint(this.basePoint, margin_2+(pillartype==PillarType.PillarTypeRect||pillartype==PillarType.PillarType_Feng
    			||pillartype==PillarType.PillarType_Bao ? this.length : this.width)/2, getWall_1Oriention());
        if(Orientation==WallRemarkOrientation.InnerRigth)
        {
        	if(this.getWall_1Oriention()<360&&this.getWall_1Oriention()>=90)
        		this.centerPoint = DrawUtils.offsetPoint(sPoint, margin_1+this.width/2, this.getWall_1Oriention()-90);
        	else if(this.getWall_1Oriention()<90&&this.getWall_1Oriention()>=0){
        		this.centerPoint = DrawUtils.offsetPoint(sPoint, margin_1+this.width/2, this.getWall_1Oriention()-90+360.0f);
        	}
        }
        else if(this.Orientation==WallRemarkOrientation.OutLeft)
        {
        	if(this.getWall_1Oriention()>=0&&this.getWall_1Oriention()<270){
       	
        		this.centerPoint = DrawUtils.offsetPoint(sPoint, margin_1+this.width/2, this.getWall_1Oriention()+90);
        	}
        	else if(this.getWall_1Oriention()>=270&&this.getWall_1Oriention()<360){
        		this.centerPoint = DrawUtils.offsetPoint(sPoint, margin_1+this.width/2, this.getWall_1Oriention()+90-360.0f);
        	}
        	
        }
    }        
    
  //获得参照点2 所在直线
    public KStraight getWall_2Straight(){
    	// A line through the second wall's points, used for the feet of margin_2; it builds a new
    	// object on each call.
    	return new KStraight(wall_2S, wall_2E);
    }
    
  //获得参照点1 方向角
    public float getWall_1Oriention(){
    	// Direction of wall 1 as DrawUtils.getDirection reports it; the refresh code expects it
    	// within [0,360).
    	return DrawUtils.getDirection(wall_1S, wall_1E);
    }
    
    //参照点1的距离
    public float getWall_1Distance(){
    	return DrawUtils.getDistance(wall_1S, wall_1E);
    }

  //获得参照点1 所在线段
    public KSegment getWall_1Segment(){
    	return new KSegment(this.wall_1S, this.wall_1E);
    }

    public KStraight getWall_1Straight(){
    	return new KStraight(this.wall_1S, this.wall_1E);
    }
    
    public void setOrientation(WallRemarkOrientation orientation)
    {
    	this.Orientation = orientation;
    }
    
    public String getIdentifying() {
		return identifying;
	}

	public void setIdentifying(String identifying) {
		this.identifying = identifying;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the corner list itself (basePoints), not the points field.
	 */
	public List<LFPoint> getPoints() {
		return basePoints;
	}

	/**
	 * Replaces the corner list; the draw methods need at least four entries in it.
	 */
	public void setPoints(List<LFPoint> points) {
		this.basePoints = points;
	}
	
	public float getMargin_1() {
		return margin_1;
	}

	public void setMargin_1(float margin_1) {
		this.margin_1 = margin_1;
	}

	/**
	 * Takes a boxed Float, so passing null throws NullPointerException when it is unboxed.
	 */
	public void setMargin_2(Float margin_2) {
		this.margin_2 = margin_2;
	}
	
	public LFPoint getCenterPoint() {
		return centerPoint;
	}

	public void setCenterPoint(LFPoint centerPoint) {
		this.centerPoint = centerPoint;
	}

	
	public float getLength() {
		return length;
	}

	public void setLength(float f) {
		this.length = f;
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

	public float getArea() {
		return area;
	}
	
	public void setArea(float area) {
		this.area = area;
	}
	
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	public RoomObjectType getObjectType() {
		return objectType;
	}
	
	public void setObjectType(RoomObjectType objectType) {
		this.objectType = objectType;
	}
	
	public String getWallID() {
		return wallID;
	}
	
	public void setWallID(String wallID) {
		this.wallID = wallID;
	}
	public float getHeightFromGround() {
		return heightFromGround;
	}
	
	/**
	 * Takes a boxed Float, so passing null throws NullPointerException when it is unboxed.
	 */
	public void setHeightFromGround(Float i) {
		this.heightFromGround = i;
	}
	
	/*====================================dxf===================================*/
    	    
   boolean checkCircle(){
	   // Checks all three subtype fields whatever the objectType, so any one round subtype in any
	   // of them selects circle export.
	   if(groundtype == LFGroundSignType.GroundSign_MaT || groundtype == LFGroundSignType.GroundSign_DiL || groundtype == LFGroundSignType.GroundSign_XiaShui || groundtype == LFGroundSignType.GroundSignCircle)
		   return true;
	   
	   if(pillartype == PillarType.PillarTypeCircle || pillartype == PillarType.PillarType_Luo)
		   return true;
	   
	   if(wallSignType ==LFWallSignType.shuiBiao || wallSignType == LFWallSignType.WallSignCircle)
		   return true;
	   
	   
	   return false;
   }
    
   /**
    * Writes this item as standalone entities: a closed LWPOLYLINE of the corners, or a CIRCLE for
    * round items, each followed by dimension labels and the name.
    */
   public String ToDxf(DXFConvertOptions dxfConvertOptions){
   	
   	StringBuilder builder = new StringBuilder();
   	
   	// With a null corner list the result is an empty string.
   	if(this.basePoints == null)
   		return "";
   	
   	if(!checkCircle()){
   		// The declared vertex count is fixed at 4, which matches the four corners every refresh
   		// method stores.
   		appendDXFLWPOLYLINE(builder,dxfConvertOptions,4);
       	
       	for(LFPoint point : this.basePoints){
       		appendVertex(point, builder, dxfConvertOptions);
       	}
       	
       	// The label height argument 0.0f is passed but not read.
       	exportRoomObjLabel(builder, dxfConvertOptions, 0.0f);
       	
       	appendNameText(builder, dxfConvertOptions);
   	}
   	else{
   		// The circle is placed at centerPoint; its radius comes from width, not from the corners.
   		appendDXFCircle(builder,dxfConvertOptions);
   		
   		exportCRoomObjLabel(builder, dxfConvertOptions, 0.0f);
   		
   		appendNameText(builder, dxfConvertOptions);
   	}
   	
   	
       return builder.toString();
   }
   
    public void appendDXFLWPOLYLINE(StringBuilder builder,DXFConvertOptions dxfConvertOptions,int vertices_num){
       
       // Writes an LWPOLYLINE header with DXF group codes: 0 entity type, 5 handle, 330 owner, 8
       // layer, 100 subclass markers, 90 vertex count, 70 flags and 43 constant width. The
       // vertices must follow directly after it.
       builder.append("  0\n");
       builder.append("LWPOLYLINE\n");
       builder.append("  5\n");
       // Each entity takes the next handle from the shared options, so write order decides the
       // handle numbers.
       builder.append(dxfConvertOptions.nextHandle()+"\n");
       builder.append("330\n");
       builder.append("1F\n");
       builder.append("100\n");
       builder.append("AcDbEntity\n");
       builder.append("  8\n");
       builder.append("0\n");
       builder.append("100\n");
       builder.append("AcDbPolyline\n");
       builder.append(" 90\n");
       // Group 90: the number of vertices the reader will expect to follow.
       builder.append("        "+vertices_num+"\n");
       builder.append(" 70\n"); //闭合
       builder.append("     1\n");
       builder.append(" 43\n");
       builder.append("0.0\n");
   }
    
   private void appendVertex(LFPoint point, StringBuilder builder,
           DXFConvertOptions dxfConvertOptions) {
   	
       // Each corner is transformed into export coordinates and written as group 10 (x), 20 (y)
       // and 42 (bulge).
       LFPoint keconvertPoint = DXFConvertUtil.transformPoint(point, dxfConvertOptions);
       builder.append(" 10\n");
       builder.append(keconvertPoint.x+"\n");
       builder.append(" 20\n");
       builder.append(keconvertPoint.y+"\n");
       // The bulge comes from the transformed point; a bulge of 0 gives a straight edge.
       builder.append(" 42\n");
       builder.append(keconvertPoint.bulge+"\n");
   }
   
	/**
	 * Rectangles (more than two corners) get L, W and H text entities; two or fewer corners get
	 * only the R label.
	 */
	public void exportRoomObjLabel(StringBuilder builder,DXFConvertOptions dxfConvertOptions,float labelHeight){
		
		
		if(basePoints==null) return;
		
		// The labels share one anchor and are stacked by fixed offsets: length +250 in y, width at
		// 0 and height -250, all shifted +500 in x.
		if(basePoints.size()>2){
			appendLengthLabel(builder, dxfConvertOptions);
			appendWidthLabel(builder, dxfConvertOptions);
			appendHeightLabel(builder, dxfConvertOptions);
		}else
			appendRadiusLabel(builder, dxfConvertOptions);

		return;
	}

	/**
	 * Round items with more than two corners get R and H labels; with fewer, only R.
	 */
	public void exportCRoomObjLabel(StringBuilder builder,DXFConvertOptions dxfConvertOptions,float labelHeight){

     	if(basePoints==null) return;

		if(basePoints.size()>2){
			appendRadiusLabel(builder, dxfConvertOptions);
			appendHeightLabel(builder, dxfConvertOptions);
		}else
			appendRadiusLabel(builder, dxfConvertOptions);

		return;
	}

	/**
	 * A TEXT entity on the label layer showing "R:" and half the width; group 40 (text height)
	 * takes defaultArrowSize.
	 */
	private void appendRadiusLabel(StringBuilder builder,DXFConvertOptions dxfConvertOptions){

		LFPoint txtPoint = DXFConvertUtil.transformPoint(this.centerPoint, dxfConvertOptions);

		builder.append("  0\n");
		builder.append("TEXT\n");
		builder.append("  5\n");
		builder.append(dxfConvertOptions.nextHandle()+"\n");
		builder.append("330\n");
		builder.append("1F\n");
		builder.append("100\n");
		builder.append("AcDbEntity\n");
		builder.append("  8\n");
		builder.append("标注层"+"\n");
		builder.append("100\n");
		builder.append("AcDbText\n");
		builder.append("  62\n");
		builder.append("2"+"\n");
		builder.append("  10\n");
		// Offset +500 in x and +250 in y from the transformed center, the same spot as the length
		// label.
		builder.append((txtPoint.x+500)+"\n");
		builder.append("  20\n");
		builder.append((txtPoint.y+250)+" \n");
		builder.append("  30\n");
		builder.append(txtPoint.z+"\n");
		builder.append("  40\n");
		builder.append(dxfConvertOptions.defaultArrowSize+"\n");
		builder.append(" 7\n");
		builder.append("STYLE1"+"\n");
		builder.append("  1\n");
		// Half the width is written in model units, unscaled, unlike the CIRCLE radius in
		// appendDXFCircle.
		builder.append("R:"+this.width/2.0f+"\n");
		builder.append("  100\n");
		builder.append("AcDbText\n");

	}

	/**
	 * Writes "L:" and the raw length, 250 above the label row's center line.
	 */
	private void appendLengthLabel(StringBuilder builder,DXFConvertOptions dxfConvertOptions){

		LFPoint txtPoint = DXFConvertUtil.transformPoint(this.centerPoint, dxfConvertOptions);

		builder.append("  0\n");
		builder.append("TEXT\n");
		builder.append("  5\n");
		builder.append(dxfConvertOptions.nextHandle()+"\n");
		builder.append("330\n");
		builder.append("1F\n");
		builder.append("100\n");
		builder.append("AcDbEntity\n");
		builder.append("  8\n");
		builder.append("标注层"+"\n");
		builder.append("100\n");
		builder.append("AcDbText\n");
		builder.append("  62\n");
		builder.append("2"+"\n");
		builder.append("  10\n");
		builder.append((txtPoint.x+500)+"\n");
		builder.append("  20\n");
		builder.append((txtPoint.y+250)+" \n");
		builder.append("  30\n");
		builder.append(txtPoint.z+"\n");
		builder.append("  40\n");
		builder.append(dxfConvertOptions.defaultArrowSize+"\n");
		builder.append(" 7\n");
		builder.append("STYLE1"+"\n");
		builder.append("  1\n");
		builder.append("L:"+this.length+"\n");
		builder.append("  100\n");
		builder.append("AcDbText\n");

	}

	/**
	 * Writes "W:" and the raw width on the center line of the label row.
	 */
	private void appendWidthLabel(StringBuilder builder,DXFConvertOptions dxfConvertOptions){

		LFPoint txtPoint = DXFConvertUtil.transformPoint(this.centerPoint, dxfConvertOptions);

		builder.append("  0\n");
		builder.append("TEXT\n");
		builder.append("  5\n");
		builder.append(dxfConvertOptions.nextHandle()+"\n");
		builder.append("330\n");
		builder.append("1F\n");
		builder.append("100\n");
		builder.append("AcDbEntity\n");
		builder.append("  8\n");
		builder.append("标注层"+"\n");
		builder.append("100\n");
		builder.append("AcDbText\n");
		builder.append("  62\n");
		builder.append("2"+"\n");
		builder.append("  10\n");
		builder.append((txtPoint.x+500)+"\n");
		builder.append("  20\n");
		builder.append(txtPoint.y+" \n");
		builder.append("  30\n");
		builder.append(txtPoint.z+"\n");
		builder.append("  40\n");
		builder.append(dxfConvertOptions.defaultArrowSize+"\n");
		builder.append(" 7\n");
		builder.append("STYLE1"+"\n");
		builder.append("  1\n");
		builder.append("W:"+this.width+"\n");
		builder.append("  100\n");
		builder.append("AcDbText\n");

	}

	/**
	 * Writes "H:" and the raw height, 250 below the center line.
	 */
	private void appendHeightLabel(StringBuilder builder,DXFConvertOptions dxfConvertOptions){

		LFPoint txtPoint = DXFConvertUtil.transformPoint(this.centerPoint, dxfConvertOptions);

		builder.append("  0\n");
		builder.append("TEXT\n");
		builder.append("  5\n");
		builder.append(dxfConvertOptions.nextHandle()+"\n");
		builder.append("330\n");
		builder.append("1F\n");
		builder.append("100\n");
		builder.append("AcDbEntity\n");
		builder.append("  8\n");
		builder.append("标注层"+"\n");
		builder.append("100\n");
		builder.append("AcDbText\n");
		builder.append("  62\n");
		builder.append("2"+"\n");
		builder.append("  10\n");
		builder.append((txtPoint.x+500)+"\n");
		builder.append("  20\n");
		builder.append((txtPoint.y-250)+" \n");
		builder.append("  30\n");
		builder.append(txtPoint.z+"\n");
		builder.append("  40\n");
		builder.append(dxfConvertOptions.defaultArrowSize+"\n");
		builder.append(" 7\n");
		builder.append("STYLE1"+"\n");
		builder.append("  1\n");
		builder.append("H:"+this.height+"\n");
		builder.append("  100\n");
		builder.append("AcDbText\n");

	}

	/**
	 * The name sits 250 to the left of the transformed center; a null name is written as the text
	 * "null".
	 */
	private void appendNameText(StringBuilder builder,DXFConvertOptions dxfConvertOptions){

		LFPoint txtPoint = DXFConvertUtil.transformPoint(this.centerPoint, dxfConvertOptions);

		builder.append("  0\n");
		builder.append("TEXT\n");
		builder.append("  5\n");
		builder.append(dxfConvertOptions.nextHandle()+"\n");
		builder.append("330\n");
		builder.append("1F\n");
		builder.append("100\n");
		builder.append("AcDbEntity\n");
		builder.append("  8\n");
		builder.append("标注层"+"\n");
		builder.append("100\n");
		builder.append("AcDbText\n");
		builder.append("  62\n");
		builder.append("2"+"\n");
		builder.append("  10\n");
		builder.append((txtPoint.x-250)+"\n");
		builder.append("  20\n");
		builder.append(txtPoint.y+" \n");
		builder.append("  30\n");
		builder.append(txtPoint.z+"\n");
		builder.append("  40\n");
		builder.append(dxfConvertOptions.defaultArrowSize+"\n");
		builder.append(" 7\n");
		builder.append("STYLE1"+"\n");
		builder.append("  1\n");
		builder.append(this.name+"\n");
		builder.append("  100\n");
		builder.append("AcDbText\n");

	}

	/**
	 * Writes a CIRCLE entity (groups 10/20/30 center, 40 radius) at the transformed center, on a
	 * fixed layer name that differs from the label layer.
	 */
	private void appendDXFCircle(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
    {
        LFPoint point = DXFConvertUtil.transformPoint(this.centerPoint, dxfConvertOptions);
        builder.append("  0\n");
        builder.append("CIRCLE\n");
        builder.append("  5\n");
        builder.append("" + dxfConvertOptions.nextHandle() + "\n");
        builder.append("330\n");
        builder.append("1F\n");
        builder.append("100\n");
        builder.append("AcDbEntity\n");
        builder.append("  8\n");
        builder.append("标记层\n");
        builder.append("100\n");
        builder.append("AcDbCircle\n");
        builder.append(" 10\n");
        builder.append("" + point.x + "\n");
        builder.append(" 20\n");
        builder.append("" + point.y + "\n");
        builder.append(" 30\n");
        builder.append("" + point.z + "\n");
        builder.append(" 40\n");
        // The radius is width*1000/2 while the center goes through transformPoint. Example: width
        // 0.6 gives 300.
        builder.append("" + (this.width * 1000) / 2 + "\n");
    }
   
   public void FromDxf(String dxf){
   	
   }

	/**
	 * Export used inside BLOCKs: the closed outline, then a line along the diagonal from corner 0
	 * to corner 2, both on the wall-sign layer.
	 */
	private void exportRuoDianXiang(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(basePoints.get(0), basePoints.get(2),builder,dxfConvertOptions);
		
	}
	/**
	 * Same output as exportRuoDianXiang: outline plus the 0→2 diagonal.
	 */
	private void exportQiangDianXiang(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(basePoints.get(0), basePoints.get(2),builder,dxfConvertOptions);
		
	}
	/**
	 * p5 and p6 are the quarter points along edges 0→3 and 1→2, matching the stroke in
	 * drawWallSign_BiGuaLu.
	 */
	private void exportBiGuaLu(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		
		LFPoint p5 = new LFPoint(((point1.x+point4.x)/2.0f+point1.x)/2,
				((point1.y+point4.y)/2.0f+point1.y)/2,0);
		
		LFPoint p6 = new LFPoint(((point2.x+point3.x)/2.0f+point2.x)/2,
				((point2.y+point3.y)/2.0f+point2.y)/2,0);
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(p5, p6,builder,dxfConvertOptions);
	}
	
	/**
	 * Writes the inner band at 1/4–3/4 depth, then six fins as separate closed polylines, matching
	 * drawWallNuanQiPian.
	 */
	private void exportNuanQiPian(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		
		
		LFPoint p1 = new LFPoint(point1.x+(point4.x-point1.x)/4,
				point1.y+(point4.y-point1.y)/4,0);
		
		LFPoint p2 = new LFPoint(point2.x+(point3.x-point2.x)/4,
				point2.y+(point3.y-point2.y)/4,0);
		
		LFPoint p3 = new LFPoint(point2.x+3*(point3.x-point2.x)/4,
				point2.y+3*(point3.y-point2.y)/4,0);
		
		LFPoint p4 = new LFPoint(point1.x+3*(point4.x-point1.x)/4,
				point1.y+3*(point4.y-point1.y)/4,0);
		
		List<LFPoint> point_m = new ArrayList<LFPoint>();
		point_m.add(p1);
		point_m.add(p2);
		point_m.add(p3);
		point_m.add(p4);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(point_m, builder,dxfConvertOptions);
		
		// Even i from 0 to 10 gives fins spanning (i+1)/13 to (i+2)/13 along edges 0→1 and 3→2
		// (point4→point3 here).
		for(int i=0;i<12;i++) 
		{
			if(i%2==0) 
			{
				List<LFPoint> points = new ArrayList<LFPoint>();
				LFPoint p5 = new LFPoint(point1.x+(point2.x-point1.x)*(i+1)/13,
						point1.y+(point2.y-point1.y)*(i+1)/13,0);
				
				LFPoint p6 = new LFPoint(point1.x+(point2.x-point1.x)*(i+2)/13,
						point1.y+(point2.y-point1.y)*(i+2)/13,0);
				
				LFPoint p7 = new LFPoint(point4.x+(point3.x-point4.x)*(i+2)/13,
						point4.y+(point3.y-point4.y)*(i+2)/13,0);
				
				LFPoint p8 = new LFPoint(point4.x+(point3.x-point4.x)*(i+1)/13,
						point4.y+(point3.y-point4.y)*(i+1)/13,0);
				
				points.add(p5);
				points.add(p6);
				points.add(p7);
				points.add(p8);
				
				dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
						dxfConvertOptions, 4, 1);
				dxfConvertOptions.writePolylineVertices(points, builder,dxfConvertOptions);
				
				
			}
		}
		
	}
	
	/**
	 * The gas meter is exported as its outline only; the G shown on screen is not written.
	 */
	public void exportranQiBiao(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{

		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
	}
	
	/**
	 * Circle and diameter as in drawWallSign_ShuiBiao, computed in world units from corners 0–3.
	 */
	public void exportshuiBiao(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		// Midpoint of corners 0 and 2 (point1 and point3 here), the same diagonal the screen
		// version uses.
		LFPoint centerPoint = new LFPoint((point1.x+point3.x)/2.0f,(point1.y+point3.y)/2.0f, 0);
		
		LFPoint p3 = new LFPoint((float) (centerPoint.x+(point2.x-centerPoint.x)/Math.sqrt(2)), (float) (centerPoint.y+(point2.y-centerPoint.y)/Math.sqrt(2)), 0);
		LFPoint p4 = new LFPoint((float) (centerPoint.x+(point4.x-centerPoint.x)/Math.sqrt(2)), (float) (centerPoint.y+(point4.y-centerPoint.y)/Math.sqrt(2)), 0);
		
		// Half the diagonal divided by √2; for a square of side s this gives s/2.
		float radius = (float) (Math.sqrt((float) (Math.pow((centerPoint.x - point1.x), 2) + Math.pow((centerPoint.y - point1.y), 2)))/ Math.sqrt(2));
		
		dxfConvertOptions.writeCircle(dxfConvertOptions.threeText, dxfConvertOptions.eightAltText, centerPoint, radius, builder, dxfConvertOptions);
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(p3, p4,builder,dxfConvertOptions);
	}
	
	/**
	 * Outline plus two small circles at 3/20 and 17/20 between the short-side midpoints; the hole
	 * radius is the same 0.0125 world units the screen uses.
	 */
	public void exportshangShui(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		
		LFPoint p1 = new LFPoint((point1.x+point4.x)/2.0f,(point1.y+point4.y)/2.0f,0);
		LFPoint p2 = new LFPoint((point2.x+point3.x)/2.0f,(point2.y+point3.y)/2.0f,0);
		
		LFPoint dian1 = new LFPoint(p1.x+(p2.x-p1.x)*3/20.0f,p1.y+(p2.y-p1.y)*3/20.0f,0);
		LFPoint dian2 = new LFPoint(p1.x+(p2.x-p1.x)*17/20.0f,p1.y+(p2.y-p1.y)*17/20.0f,0);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeCircle(dxfConvertOptions.threeText, dxfConvertOptions.eightAltText, dian1, 0.0125f, builder, dxfConvertOptions);
		dxfConvertOptions.writeCircle(dxfConvertOptions.threeText, dxfConvertOptions.eightAltText, dian2, 0.0125f, builder, dxfConvertOptions);
	}
	
	/**
	 * Outline, a 1/8-inset inner rectangle and its middle line, matching drawWallSign_KaiGuan;
	 * point1–point4 here are basePoints 0–3.
	 */
	public void exportkaiGuan(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		LFPoint p1 = new LFPoint(0, 0, 0);
		LFPoint p2 = new LFPoint(0, 0, 0);
		LFPoint p3 = new LFPoint(0, 0, 0);
		LFPoint p4 = new LFPoint(0, 0, 0);
		
		// p1 starts at corner 2 and is averaged three times with corner 0, landing 1/8 of the
		// diagonal in from corner 0.
		p1.x = point3.x;
		for(int i=0;i<3;i++)
		{
			p1.x =(point1.x+p1.x)/2;
		}
		p1.y = point3.y;
		for(int i=0;i<3;i++)
		{
			p1.y =(point1.y+p1.y)/2;
		}
		
		p2.x = point4.x;
		for(int i=0;i<3;i++)
		{
			p2.x =(point2.x+p2.x)/2;
		}
		p2.y = point4.y;
		for(int i=0;i<3;i++)
		{
			p2.y =(point2.y+p2.y)/2;
		}
		
		p3.x = point1.x;
		for(int i=0;i<3;i++)
		{
			p3.x =(point3.x+p3.x)/2;
		}
		p3.y = point1.y;
		for(int i=0;i<3;i++)
		{
			p3.y =(point3.y+p3.y)/2;
		}
		
		p4.x= point2.x;
		for(int i=0;i<3;i++)
		{
			p4.x =(point4.x+p4.x)/2;
		}
		p4.y = point2.y;
		for(int i=0;i<3;i++)
		{
			p4.y =(point4.y+p4.y)/2;
		}
		
		List<LFPoint> point_m =new ArrayList<LFPoint>();
		point_m.add(p1);
		point_m.add(p2);
		point_m.add(p3);
		point_m.add(p4);
		
		// The line joins the midpoints of p1→p2 and p4→p3.
		LFPoint p5 = new LFPoint((p1.x+p2.x)/2,(p1.y+p2.y)/2,0);
		LFPoint p6 = new LFPoint((p4.x+p3.x)/2,(p4.y+p3.y)/2,0);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(point_m, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(p5,p6,builder,dxfConvertOptions);
		
	}
	
	/**
	 * Outline, inner rectangle and five short tick lines, one entity per tick, matching
	 * drawWallSign_QiangCha.
	 */
	public void exportqiangCha(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		LFPoint p1 = new LFPoint(0, 0, 0);
		LFPoint p2 = new LFPoint(0, 0, 0);
		LFPoint p3 = new LFPoint(0, 0, 0);
		LFPoint p4 = new LFPoint(0, 0, 0);
		
		p1.x = point3.x;
		for(int i=0;i<3;i++)
		{
			p1.x =(point1.x+p1.x)/2;
		}
		p1.y = point3.y;
		for(int i=0;i<3;i++)
		{
			p1.y =(point1.y+p1.y)/2;
		}
		
		p2.x = point4.x;
		for(int i=0;i<3;i++)
		{
			p2.x =(point2.x+p2.x)/2;
		}
		p2.y = point4.y;
		for(int i=0;i<3;i++)
		{
			p2.y =(point2.y+p2.y)/2;
		}
		
		p3.x = point1.x;
		for(int i=0;i<3;i++)
		{
			p3.x =(point3.x+p3.x)/2;
		}
		p3.y = point1.y;
		for(int i=0;i<3;i++)
		{
			p3.y =(point3.y+p3.y)/2;
		}
		
		p4.x= point2.x;
		for(int i=0;i<3;i++)
		{
			p4.x =(point4.x+p4.x)/2;
		}
		p4.y = point2.y;
		for(int i=0;i<3;i++)
		{
			p4.y =(point4.y+p4.y)/2;
		}
		
		// Columns at 1/4, 3/4 and 1/2 across the inner rectangle, from the p1→p2 side to the p4→p3
		// side.
		LFPoint pm1 = new LFPoint(p1.x+(p2.x-p1.x)/4,p1.y+(p2.y-p1.y)/4,0);
		LFPoint pm2 = new LFPoint(p4.x+(p3.x-p4.x)/4,p4.y+(p3.y-p4.y)/4,0);
		
		LFPoint pm3 = new LFPoint(p1.x+3*(p2.x-p1.x)/4,p1.y+3*(p2.y-p1.y)/4,0);
		LFPoint pm4 = new LFPoint(p4.x+3*(p3.x-p4.x)/4,p4.y+3*(p3.y-p4.y)/4,0);
		
		LFPoint pm5 = new LFPoint(p1.x+(p2.x-p1.x)/2,p1.y+(p2.y-p1.y)/2,0);
		LFPoint pm6 = new LFPoint(p4.x+(p3.x-p4.x)/2,p4.y+(p3.y-p4.y)/2,0);
		
		// Each tick is written as a separate start/end pair: the first and last fifths of the two
		// outer columns and the middle fifth (2/5 to 3/5) of the center column.
		LFPoint pm9 = new LFPoint(pm1.x,pm1.y,0);
		LFPoint pm10 = new LFPoint(pm1.x+(pm2.x-pm1.x)/5,pm1.y+(pm2.y-pm1.y)/5,0);
		
		LFPoint pm11 = new LFPoint(pm3.x,pm3.y,0);
		LFPoint pm12 = new LFPoint(pm3.x+(pm4.x-pm3.x)/5,pm3.y+(pm4.y-pm3.y)/5,0);
		
		LFPoint pm13 = new LFPoint(pm2.x,pm2.y,0);
		LFPoint pm14 = new LFPoint(pm1.x+4*(pm2.x-pm1.x)/5,pm1.y+4*(pm2.y-pm1.y)/5,0);
		
		LFPoint pm15 = new LFPoint(pm4.x,pm4.y,0);
		LFPoint pm16 = new LFPoint(pm3.x+4*(pm4.x-pm3.x)/5,pm3.y+4*(pm4.y-pm3.y)/5,0);
		
		LFPoint pm17 = new LFPoint(pm5.x+2*(pm6.x-pm5.x)/5,pm5.y+2*(pm6.y-pm5.y)/5,0);
		LFPoint pm18 = new LFPoint(pm5.x+3*(pm6.x-pm5.x)/5,pm5.y+3*(pm6.y-pm5.y)/5,0);
		
		
		List<LFPoint> point_m =new ArrayList<LFPoint>();
		point_m.add(p1);
		point_m.add(p2);
		point_m.add(p3);
		point_m.add(p4);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(point_m, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(pm9,pm10,builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
	
		dxfConvertOptions.writeLineCoords(pm13,pm14,builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(pm11,pm12,builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(pm15,pm16,builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
	
		dxfConvertOptions.writeLineCoords(pm17,pm18,builder,dxfConvertOptions);
	}
	
	/**
	 * Outer outline, the 1/8-inset rectangle and the 1/4-inset rectangle, as three closed
	 * polylines; the fill used on screen has no counterpart here.
	 */
	public void exportruoCha(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		
		LFPoint p1 = new LFPoint(0, 0, 0);
		LFPoint p2 = new LFPoint(0, 0, 0);
		LFPoint p3 = new LFPoint(0, 0, 0);
		LFPoint p4 = new LFPoint(0, 0, 0);
		LFPoint p5 = new LFPoint(0, 0, 0);
		LFPoint p6 = new LFPoint(0, 0, 0);
		LFPoint p7 = new LFPoint(0, 0, 0);
		LFPoint p8 = new LFPoint(0, 0, 0);
		
		p1.x = point3.x;
		for(int i=0;i<3;i++)
		{
			p1.x =(point1.x+p1.x)/2;
		}
		p1.y = point3.y;
		for(int i=0;i<3;i++)
		{
			p1.y =(point1.y+p1.y)/2;
		}
		
		p2.x = point4.x;
		for(int i=0;i<3;i++)
		{
			p2.x =(point2.x+p2.x)/2;
		}
		p2.y = point4.y;
		for(int i=0;i<3;i++)
		{
			p2.y =(point2.y+p2.y)/2;
		}
		
		p3.x = point1.x;
		for(int i=0;i<3;i++)
		{
			p3.x =(point3.x+p3.x)/2;
		}
		p3.y = point1.y;
		for(int i=0;i<3;i++)
		{
			p3.y =(point3.y+p3.y)/2;
		}
		
		p4.x= point2.x;
		for(int i=0;i<3;i++)
		{
			p4.x =(point4.x+p4.x)/2;
		}
		p4.y = point2.y;
		for(int i=0;i<3;i++)
		{
			p4.y =(point4.y+p4.y)/2;
		}
		
		// Two halvings instead of three give the 1/4 inset.
		p5.x = point3.x;
		for(int i=0;i<2;i++)
		{
			p5.x =(point1.x+p5.x)/2;
		}
		p5.y = point3.y;
		for(int i=0;i<2;i++)
		{
			p5.y =(point1.y+p5.y)/2;
		}
		
		p6.x = point4.x;
		for(int i=0;i<2;i++)
		{
			p6.x =(point2.x+p6.x)/2;
		}
		p6.y = point4.y;
		for(int i=0;i<2;i++)
		{
			p6.y =(point2.y+p6.y)/2;
		}
		
		p7.x = point1.x;
		for(int i=0;i<2;i++)
		{
			p7.x =(point3.x+p7.x)/2;
		}
		p7.y = point1.y;
		for(int i=0;i<2;i++)
		{
			p7.y =(point3.y+p7.y)/2;
		}
		
		p8.x= point2.x;
		for(int i=0;i<2;i++)
		{
			p8.x =(point4.x+p8.x)/2;
		}
		p8.y = point2.y;
		for(int i=0;i<2;i++)
		{
			p8.y =(point4.y+p8.y)/2;
		}
		
		List<LFPoint> point_m =new ArrayList<LFPoint>();
		point_m.add(p1);
		point_m.add(p2);
		point_m.add(p3);
		point_m.add(p4);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(point_m, builder,dxfConvertOptions);
		
		// The polyline header is written before point_n is built; only the vertex call must come
		// after it.
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		
		List<LFPoint> point_n = new ArrayList<LFPoint>();
		point_n.add(p5);
		point_n.add(p6);
		point_n.add(p7);
		point_n.add(p8);
		dxfConvertOptions.writePolylineVertices(point_n, builder,dxfConvertOptions);
	}
	
	/**
	 * Outline, the divider from 1/4 along edge 0→1 to 1/4 along edge 3→2, and two rungs at 1/3 and
	 * 2/3, as in drawWallSign_MenJin.
	 */
	public void exportmenJin(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
	
		
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		
		LFPoint p1 = new LFPoint(point1.x+(point2.x-point1.x)/4,point1.y+(point2.y-point1.y)/4,0);
		LFPoint p2 = new LFPoint(point4.x+(point3.x-point4.x)/4,point4.y+(point3.y-point4.y)/4,0);
		
		// Each rung runs from a point on the divider to the same fraction along edge 1→2.
		LFPoint pm1 = new LFPoint(p1.x+(p2.x-p1.x)/3,p1.y+(p2.y-p1.y)/3,0);
		LFPoint pm2 = new LFPoint(point2.x+(point3.x-point2.x)/3,point2.y+(point3.y-point2.y)/3,0);
		
		LFPoint pm3 = new LFPoint(p1.x+(p2.x-p1.x)*2/3,p1.y+(p2.y-p1.y)*2/3,0);
		LFPoint pm4 = new LFPoint(point2.x+(point3.x-point2.x)*2/3,point2.y+(point3.y-point2.y)*2/3,0);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(p1, p2, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(pm1, pm2, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.threeText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(pm3, pm4, builder,dxfConvertOptions);
		
	}
	
	/**
	 * Toilet: a circle of radius width/2 around the world center plus the 0–180 diameter, on the
	 * ground-sign layer.
	 */
	public void exportMaT(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		float radius = this.width/2;
		
		LFPoint p_n = this.centerPoint;
		LFPoint point1 = DrawUtils.offsetPoint(p_n, radius, 0);
		LFPoint point2 = DrawUtils.offsetPoint(p_n, radius, 180);
		
		dxfConvertOptions.writeCircle(dxfConvertOptions.fourText, dxfConvertOptions.eightAltText, p_n, radius, builder, dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(point1, point2, builder,dxfConvertOptions);
	}
	
	/**
	 * Floor drain: a circle plus the diameter and the two mirrored chords used by the screen
	 * symbol.
	 */
	public void exportDiL(StringBuilder builder,DXFConvertOptions dxfConvertOptions)
	{
		float radius = this.width/2;
		
		LFPoint p_n = this.centerPoint;
		LFPoint point1 = DrawUtils.offsetPoint(p_n, radius, 0);
		LFPoint point2 = DrawUtils.offsetPoint(p_n, radius, 180);
		LFPoint point3 = DrawUtils.offsetPoint(p_n, radius, 30);
		LFPoint point4 = DrawUtils.offsetPoint(p_n, radius, 150);
		LFPoint point5 = DrawUtils.offsetPoint(p_n, radius, 210);
		LFPoint point6 = DrawUtils.offsetPoint(p_n, radius, 330);
		
		dxfConvertOptions.writeCircle(dxfConvertOptions.fourText, dxfConvertOptions.eightAltText, p_n, radius, builder, dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(point1, point2, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(point3, point4, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(point5, point6, builder,dxfConvertOptions);
		
	}
	
	/**
	 * Trench: the outline plus five short vertical strokes around the center, matching the screen
	 * symbol.
	 */
	public void exportDiC(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		LFPoint centerPoint = this.centerPoint;
		
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		
		LFPoint point5 = DrawUtils.offsetPoint(centerPoint, this.width/2, 0);
		
		
		LFPoint p5 = new LFPoint(0, 0, 0);
		p5.x = (point5.x-centerPoint.x)/2;
		p5.x = centerPoint.x + p5.x;
		p5.y = centerPoint.y;
		
		LFPoint p6 = new LFPoint(0, 0, 0);
		p6.x = (point5.x-centerPoint.x)/2;
		p6.x = centerPoint.x - p6.x;
		p6.y = centerPoint.y;
		
		
		// The mark scale is the world x difference between corners 0 and 1. Example: 0.8 gives
		// strokes at ±0.2 in x, with ends at ±0.1 and ±0.2 in y.
		float ptw = point2.x - point1.x;
		
		LFPoint pm1 = new LFPoint(centerPoint.x,centerPoint.y+ptw/8,0);
		LFPoint pm6 = new LFPoint(centerPoint.x,centerPoint.y-ptw/8,0);
		
		LFPoint pm2 = new LFPoint(centerPoint.x-ptw/4,centerPoint.y+ptw/8,0);
		LFPoint pm3 = new LFPoint(centerPoint.x-ptw/4,centerPoint.y+ptw/4,0);
		LFPoint pm4 = new LFPoint(centerPoint.x-ptw/4,centerPoint.y-ptw/4,0);
		LFPoint pm5 = new LFPoint(centerPoint.x-ptw/4,centerPoint.y-ptw/8,0);
		
		LFPoint pm7 = new LFPoint(centerPoint.x+ptw/4,centerPoint.y-ptw/8,0);
		LFPoint pm8 = new LFPoint(centerPoint.x+ptw/4,centerPoint.y-ptw/4,0);
		LFPoint pm9 = new LFPoint(centerPoint.x+ptw/4,centerPoint.y+ptw/4,0);
		LFPoint pm10 = new LFPoint(centerPoint.x+ptw/4,centerPoint.y+ptw/8,0);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(pm1, pm6, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(pm2, pm3, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(pm4, pm5, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(pm7, pm8, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(pm9, pm10, builder,dxfConvertOptions);
	}
	
	/**
	 * Ground inlet: the outline plus two circles of radius 0.0125 at 3/20 and 17/20 between the
	 * short-side midpoints.
	 */
	public void exportshangShuiKou(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		
		LFPoint centerPoint = this.centerPoint;
		
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		
		LFPoint point4 = basePoints.get(3);
		LFPoint point5 = DrawUtils.offsetPoint(centerPoint, this.width/2, 0);
		
		
		LFPoint p5 = new LFPoint(0, 0, 0);
		p5.x = (point5.x-centerPoint.x)/2;
		p5.x = centerPoint.x + p5.x;
		p5.y = centerPoint.y;
		
		LFPoint p6 = new LFPoint(0, 0, 0);
		p6.x = (point5.x-centerPoint.x)/2;
		p6.x = centerPoint.x - p6.x;
		p6.y = centerPoint.y;
		
		LFPoint p1 = new LFPoint((point1.x+point4.x)/2.0f,(point1.y+point4.y)/2.0f,0);
		LFPoint p2 = new LFPoint((point2.x+point3.x)/2.0f,(point2.y+point3.y)/2.0f,0);
		
		LFPoint dian1 = new LFPoint(p1.x+(p2.x-p1.x)*3/20.0f,p1.y+(p2.y-p1.y)*3/20.0f,0);
		LFPoint dian2 = new LFPoint(p1.x+(p2.x-p1.x)*17/20.0f,p1.y+(p2.y-p1.y)*17/20.0f,0);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeCircle(dxfConvertOptions.fourText, dxfConvertOptions.eightAltText, dian1, 0.0125f, builder, dxfConvertOptions);
		dxfConvertOptions.writeCircle(dxfConvertOptions.fourText, dxfConvertOptions.eightAltText, dian2, 0.0125f, builder, dxfConvertOptions);
	}
	
	/**
	 * Floor outlet: a full circle plus the chord between 150 and -150 degrees; the screen version
	 * draws a 300-degree arc instead of the full circle.
	 */
	public void exportxiaShuiKou(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		float radius = this.width/2;
		
		LFPoint p_n = this.centerPoint;
		LFPoint point1 = DrawUtils.offsetPoint(p_n, radius, 150);
		LFPoint point2 = DrawUtils.offsetPoint(p_n, radius, -150);
		
		dxfConvertOptions.writeCircle(dxfConvertOptions.fourText, dxfConvertOptions.eightAltText, p_n, radius, builder, dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fourText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		dxfConvertOptions.writeLineCoords(point1, point2, builder,dxfConvertOptions);
	}
	
	/**
	 * Rectangular pillar: the outline plus both diagonals, 0→2 and 3→1.
	 */
	public void exportfangZhu(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(point1, point3, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(point4, point2, builder,dxfConvertOptions);
	}
	
	/**
	 * Round pillar: a circle plus an X from the 45/225 and 135/315 degree rim points.
	 */
	public void exportcircleZhu(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		float radius = this.width/2;
		
		LFPoint p_n = this.centerPoint;
		LFPoint point1 = DrawUtils.offsetPoint(p_n, radius, 45);
		LFPoint point2 = DrawUtils.offsetPoint(p_n, radius, 135);
		
		LFPoint point3 = DrawUtils.offsetPoint(p_n, radius, 225);
		LFPoint point4 = DrawUtils.offsetPoint(p_n, radius, 315);
		
		dxfConvertOptions.writeCircle(dxfConvertOptions.fiveText, dxfConvertOptions.eightAltText, p_n, radius, builder, dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(point1, point3, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		dxfConvertOptions.writeLineCoords(point2, point4, builder,dxfConvertOptions);
	}
	
	/**
	 * Air duct: the outer outline, an inset inner outline and one diagonal of the inner one.
	 */
	public void exportfengDao(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		
		// The inset is one fifth of the length of edge 0→1 in world units. Example: an edge of 1.0
		// gives 0.2; the screen version uses the fixed LFPillar.mMIN_with in pixels instead.
		float mMIN_with = DrawUtils.getDistance(point1, point2)/5;
		
		// The signs here (+y for corner 1) are the reverse of drawPillarRect's screen offsets,
		// since world y is not flipped.
		LFPoint pm1 = new LFPoint(point1.x+mMIN_with,point1.y+mMIN_with,0);
		LFPoint pm2 = new LFPoint(point2.x-mMIN_with,point2.y+mMIN_with,0);
		LFPoint pm3 = new LFPoint(point3.x-mMIN_with,point3.y-mMIN_with,0);
		LFPoint pm4 = new LFPoint(point4.x+mMIN_with,point4.y-mMIN_with,0);
		
		List<LFPoint> pts = new ArrayList<LFPoint>();
		pts.add(pm1);
		pts.add(pm2);
		pts.add(pm3);
		pts.add(pm4);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		
		dxfConvertOptions.writePolylineVertices(pts, builder,dxfConvertOptions);
		
		dxfConvertOptions.writeLine(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions);
		
		// The diagonal joins inset corners 2 and 4.
		dxfConvertOptions.writeLineCoords(pm2, pm4, builder,dxfConvertOptions);
	}
	
	/**
	 * Pipe casing: a center circle of radius equal to the inset, then the outer and inner
	 * outlines.
	 */
	public void exportbaoGuanDao(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		LFPoint point1 = basePoints.get(0);
		LFPoint point2 = basePoints.get(1);
		LFPoint point3 = basePoints.get(2);
		LFPoint point4 = basePoints.get(3);
		
		float mMIN_with = DrawUtils.getDistance(point1, point2)/5;
		
		LFPoint pm1 = new LFPoint(point1.x+mMIN_with,point1.y+mMIN_with,0);
		LFPoint pm2 = new LFPoint(point2.x-mMIN_with,point2.y+mMIN_with,0);
		LFPoint pm3 = new LFPoint(point3.x-mMIN_with,point3.y-mMIN_with,0);
		LFPoint pm4 = new LFPoint(point4.x+mMIN_with,point4.y-mMIN_with,0);
		
		List<LFPoint> pts = new ArrayList<LFPoint>();
		pts.add(pm1);
		pts.add(pm2);
		pts.add(pm3);
		pts.add(pm4);
		
		dxfConvertOptions.writeCircle(dxfConvertOptions.fiveText, dxfConvertOptions.eightAltText, centerPoint, mMIN_with, builder, dxfConvertOptions);
		dxfConvertOptions.writePolyline(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
		
		dxfConvertOptions.writePolyline(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		
		dxfConvertOptions.writePolylineVertices(pts, builder,dxfConvertOptions);
	}
	
	/**
	 * Downpipe: only a circle of radius width/2 around the center.
	 */
	public void  exportluoGuanDao(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		float radius = this.width/2;
		dxfConvertOptions.writeCircle(dxfConvertOptions.fiveText, dxfConvertOptions.eightAltText, centerPoint, radius, builder, dxfConvertOptions);
		
	}
	
	/**
	 * Beams export as their closed outline only.
	 */
	public void exportfangLiang(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		dxfConvertOptions.writePolyline(dxfConvertOptions.fiveText, dxfConvertOptions.fourAltText, builder,
				dxfConvertOptions, 4, 1);
		dxfConvertOptions.writePolylineVertices(basePoints, builder,dxfConvertOptions);
	}
	
	/**
	 * Writes the subtype's geometry into the builder, with no header, for use inside a BLOCK.
	 * kongTiaoKong, normalType, WallSignCircle and WallSignRect write nothing, as do
	 * GroundSignCircle and GroundSignRect.
	 */
	public void exportRoomObject(StringBuilder builder,DXFConvertOptions dxfConvertOptions )
	{
		if(this.objectType == RoomObjectType.LFWallSign)
		{
			if(this.wallSignType == LFWallSignType.ruoDianXiang)
			{
				exportRuoDianXiang(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.qiangDianXiang)
			{
				exportQiangDianXiang(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.biGuaLu)
			{
				exportBiGuaLu(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.kongTiaoKong)
			{
				
			}
			else if(this.wallSignType == LFWallSignType.nuanQiPian)
			{
				exportNuanQiPian(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.ranQiBiao)
			{
				exportranQiBiao(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.shuiBiao)
			{
				exportshuiBiao(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.shangShuiKou)
			{
				exportshangShui(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.kaiGuan)
			{
				exportkaiGuan(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.qiangCha)
			{
				exportqiangCha(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.ruoCha)
			{
				exportruoCha(builder,dxfConvertOptions);
			}
			else if(this.wallSignType == LFWallSignType.menJin)
			{
				exportmenJin(builder,dxfConvertOptions);
			}
		}
		else if(this.objectType == RoomObjectType.LFGroundSign)
		{
			if(this.groundtype == LFGroundSignType.GroundSign_MaT)
			{
				exportMaT(builder,dxfConvertOptions);
			}
			else if(this.groundtype == LFGroundSignType.GroundSign_DiL)
			{
				exportDiL(builder,dxfConvertOptions);
			}
			else if(this.groundtype == LFGroundSignType.GroundSign_DiC)
			{
				exportDiC(builder,dxfConvertOptions);
			}
			else if(this.groundtype == LFGroundSignType.GroundSign_ShangShui)
			{
				exportshangShuiKou(builder,dxfConvertOptions);
			}
			else if(this.groundtype == LFGroundSignType.GroundSign_XiaShui)
			{
				exportxiaShuiKou(builder,dxfConvertOptions);
			}
			
		}
		else if(this.objectType == RoomObjectType.LFPillar)
		{
			if(this.pillartype == PillarType.PillarTypeRect)
			{
				exportfangZhu(builder,dxfConvertOptions);
			}
			else if(this.pillartype == PillarType.PillarTypeCircle)
			{
				exportcircleZhu(builder,dxfConvertOptions);
			}
			else if(this.pillartype == PillarType.PillarType_Feng)
			{
				exportfengDao(builder,dxfConvertOptions);
			}
			else if(this.pillartype == PillarType.PillarType_Bao)
			{
				exportbaoGuanDao(builder,dxfConvertOptions);
			}
			else if(this.pillartype == PillarType.PillarType_Luo)
			{
				exportluoGuanDao(builder,dxfConvertOptions);
			}
		}
		else if(this.objectType == RoomObjectType.LFBeam)
		{
			exportfangLiang(builder,dxfConvertOptions);
		}
	}
   
   /**
    * This overload ignores its arguments and returns null.
    */
   public String ToDxf(DXFConvertOptions options, KCanvas canvas) {
   	return null;
   }
   
   /**
    * The block table entry comes entirely from dxfConvertOptions.writeBlockRecord;
    * appendBLOCK_RECORD below is not used by it.
    */
   public String ToBLOCK_RECORDdxf(String Name,DXFConvertOptions dxfConvertOptions){
   	
   	StringBuilder builder = new StringBuilder();
   	
   	dxfConvertOptions.writeBlockRecord(Name, builder,dxfConvertOptions);
       return builder.toString();
   }
   
   /**
    * The layer follows objectType: wall signs use threeText, ground signs fourText, and pillars
    * and beams fiveText.
    */
   public String ToBLOCKS_BLOCKdxf(String Name,DXFConvertOptions dxfConvertOptions){
   	
   	StringBuilder builder = new StringBuilder();
   	// An unknown objectType leaves the layer as an empty string in both the BLOCK and ENDBLK
   	// records.
   	String layer = "";
   	if(this.objectType == RoomObjectType.LFWallSign)
   	{
   		layer = dxfConvertOptions.threeText;
   	}
   	else if(this.objectType == RoomObjectType.LFGroundSign)
   	{
   		layer = dxfConvertOptions.fourText;
   	}
   	else if(this.objectType == RoomObjectType.LFPillar)
   	{
   		layer = dxfConvertOptions.fiveText;
   	}
   	else if(this.objectType == RoomObjectType.LFBeam)
   	{
   		layer = dxfConvertOptions.fiveText;
   	}
   	
   	// The BLOCK header, this item's geometry and ENDBLK all go into the same builder, in that
   	// order.
   	appendBLOCKS_BLOCK(Name, layer, builder, dxfConvertOptions);
       return builder.toString();
   }
   
   /**
    * The INSERT that places the block comes from dxfConvertOptions.writeInsert, not from
    * appendENTITIES.
    */
   public String ToENTITIESdxf(String Name,DXFConvertOptions dxfConvertOptions){
   	
   	StringBuilder builder = new StringBuilder();
   	
   	dxfConvertOptions.writeInsert(Name, builder,dxfConvertOptions);
       return builder.toString();
   }
    
   /**
    * Writes a BLOCK_RECORD table entry by hand: a handle, the block name under group 2 and a
    * {BLKREFS group that points at a fixed handle, followed by fixed flag values.
    */
   public void appendBLOCK_RECORD(String Name,StringBuilder builder,DXFConvertOptions dxfConvertOptions){
       builder.append("  0\n");
       builder.append("BLOCK_RECORD\n");
       builder.append("  5\n");
       builder.append(dxfConvertOptions.nextHandle()+"\n");
       builder.append("330\n");
       builder.append("1\n");
       builder.append("100\n");
       builder.append("AcDbSymbolTableRecord\n");
       builder.append("100\n");
       builder.append("AcDbBlockTableRecord\n");
       builder.append("  2\n");
       builder.append(Name+"\n");
       builder.append("340\n");
       builder.append("0\n");
       // Group 102 opens and closes an application-defined list; the entry between holds a fixed
       // handle value.
       builder.append("102\n");
       builder.append("{BLKREFS\n");
       builder.append("331\n");
       builder.append("1F\n");
       builder.append("102\n");
       builder.append("}\n");
       builder.append("  70\n");
       builder.append("     1\n");
       builder.append("280\n");
       builder.append("     1\n");
       builder.append("281\n");
       builder.append("     0\n");
   }
    
   /**
    * Wraps exportRoomObject between a BLOCK record and an ENDBLK record; each record takes its own
    * handle, so the block's handle comes before those of its contents.
    */
   public void appendBLOCKS_BLOCK(String Name,String layer,StringBuilder builder,DXFConvertOptions dxfConvertOptions){
       builder.append("  0\n");
       builder.append("BLOCK\n");
       builder.append("  5\n");
       builder.append(dxfConvertOptions.nextHandle()+"\n");
       builder.append("330\n");
       builder.append("1F\n");
       builder.append("100\n");
       builder.append("AcDbEntity\n");
       builder.append("  8\n");
       builder.append(layer+"\n");
       builder.append("100\n");
       builder.append("AcDbBlockBegin\n");
       // The name is written both as the block name (group 2) and under group 3, with group 1 left
       // empty.
       builder.append("  2\n");
       builder.append(Name+"\n");
       builder.append(" 70\n");
       builder.append("     0\n");
       // The block's base point is the origin, so the geometry keeps its exported coordinates when
       // the block is inserted at 0,0,0.
       builder.append(" 10\n");
       builder.append("0.0"+"\n");
       builder.append(" 20\n");
       builder.append("0.0"+"\n");
       builder.append(" 30\n");
       builder.append("0.0"+"\n");
       builder.append("  3\n");
       builder.append(Name+"\n");
       builder.append("  1\n");
       builder.append("\n");
       
       // The entities must be written between BLOCK and ENDBLK; writing them elsewhere would leave
       // the block empty.
       exportRoomObject(builder,dxfConvertOptions);
       
       // Closes the block on the same layer that opened it.
       builder.append("  0\n");
       builder.append("ENDBLK\n");
       builder.append("  5\n");
       builder.append(dxfConvertOptions.nextHandle()+"\n");
       builder.append("330\n");
       builder.append("1F\n");
       builder.append("100\n");
       builder.append("AcDbEntity\n");
       builder.append("  8\n");
       builder.append(layer+"\n");
       builder.append("100\n");
       builder.append("AcDbBlockEnd\n");
   }
   
   /**
    * Writes an INSERT that places block Name at the origin with no scale or rotation groups.
    */
   public void appendENTITIES(String Name,StringBuilder builder,DXFConvertOptions dxfConvertOptions){
       builder.append("  0\n");
       builder.append("INSERT\n");
       builder.append("  5\n");
       builder.append(dxfConvertOptions.nextHandle()+"\n");
       builder.append("330\n");
       builder.append("1F\n");
       builder.append("100\n");
       builder.append("AcDbEntity\n");
       builder.append("  8\n");
       // Always the wall-sign layer (threeText), whatever the objectType.
       builder.append(dxfConvertOptions.threeText+"\n");
       builder.append("100\n");
       builder.append("AcDbBlockReference\n");
       builder.append("  2\n");
       builder.append(Name+"\n");
       builder.append(" 10\n");
       builder.append("0.0"+"\n");
       builder.append(" 20\n");
       builder.append("0.0"+"\n");
       builder.append(" 30\n");
       builder.append("0.0"+"\n");
   }
}
