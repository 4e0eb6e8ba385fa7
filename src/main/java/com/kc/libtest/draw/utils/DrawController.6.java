package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LabelType;

public class DrawController {
	private KCanvas canvas=null;
	private DrawActivity activity=null;
	
	/**
	 * Returns 0 after aligning. Returns -1 when there is no current room, no parallel wall, or the
	 * target is a total wall.
	 */
	public int alignWallsForward(int wallIndex){
		int indextatl_reult=0;
		if(canvas.house.currentRoom==null){
			return -1;
		}
		LFRoom room=canvas.house.currentRoom;
		// Everything below treats index 0 as the reference wall, so this call must come before any
		// indexing.
		reorderWallLoop(room.roomWalls, wallIndex);
		
		LFPoint point=null;
		
		int ii=0;
		boolean tranverse_error_flag=false;
		int indextatl=-1;

		// look ahead for the longest straight wall parallel to the current one, stopping at a total wall
		do{
			LFWall wall=room.roomWalls.get(ii);
			if(wall.isTotalWall){
				break;
			}
			int jj = ii;
			jj++;
			float w=0;
			for(;jj<room.roomWalls.size();){
				LFWall wall_inner=room.roomWalls.get(jj);
				// Only straight walls are candidates. Arcs are skipped but do not end the scan.
				if(wall_inner.centerStartPoint.bulge==0.0f){
					boolean isTransverse=DrawUtils.isParallel(wall, wall_inner);
					if(isTransverse){
						// A wall must be strictly longer than the best so far, so among equal
						// lengths the first one wins.
						if(!(wall_inner.wallLength>w)){
							jj++;
							continue;
						}
						if(wall_inner.isTotalWall){
							// A total wall is recorded only when nothing was found yet, and it
							// always ends the scan.
							if(indextatl==-1){
								w=wall_inner.wallLength;
								indextatl=jj;
							}
							tranverse_error_flag=true;
							break;
						}
						else{
							w=wall_inner.wallLength;
							indextatl=jj;
							jj++;
							continue;
						}	
					}
					if(wall_inner.isTotalWall){
						tranverse_error_flag=true;
						break;
					}
					jj++;
					continue;
				}
				jj++;
				continue;
					
			}
			if(tranverse_error_flag||indextatl!=-1){
				break;
			}
			else {
				ii++;
				if(ii==room.roomWalls.size()){
					break;
				}
				continue;
			}				
		}while(true);
		if(indextatl==-1){
			return -1;
		}
		
		// When the search had to move past wall 0, the target is taken one index earlier. For
		// example, ii=2 and indextatl=5 moves wall 4.
		if(ii>0){
			indextatl--;
		}
		
		LFWall wall=room.roomWalls.get(indextatl);
		LFWall wall_inner=null;
		point=room.roomWalls.get(0).centerEndPoint;
		
		// rebuild the walls before the found one, chaining from the first wall's end
		for(int i=1;i<indextatl;i++){
			wall_inner=room.roomWalls.get(i);
			if((wall_inner.centerStartPoint.bulge)==0.0f){
				// Assigning the same object joins this wall's start to the previous wall's end, so
				// a later change to that point is seen by both walls.
				wall_inner.centerStartPoint=point;
				wall_inner.centerEndPoint=DrawUtils.movePoint(wall_inner.centerStartPoint, wall_inner.wallLength, wall_inner.wallOri);
			}
			else{
				float bulge=wall_inner.centerStartPoint.bulge;
				// The chord angle has to be read before the start point is replaced, because it
				// comes from the old endpoints.
				float oriii=DrawUtils.getAngle(wall_inner.centerStartPoint, wall_inner.centerEndPoint);
				wall_inner.centerStartPoint=point;
				// The bulge is stored on the start point, so it is copied onto the shared point
				// after the swap. That point is the same object as the previous wall's end, so its
				// bulge is set too.
				wall_inner.centerStartPoint.bulge=bulge;
				wall_inner.centerEndPoint=DrawUtils.movePoint(wall_inner.centerStartPoint, wall_inner.wallLength, oriii);	
			}
			point=wall_inner.centerEndPoint;
		}
		
		if(!wall.isTotalWall){
			if(wall_inner!=null){			
				// Snapping to the line intersection closes the corner with the last rebuilt wall.
				// Parallel lines give null, and the chain end is used instead.
				LFPoint point2=DrawUtils.getIntersection(wall.getCenterStraight(), wall_inner.getCenterStraight());
				if(point2!=null){
					wall.centerStartPoint=point2;
					wall_inner.centerEndPoint=point2;
				}
				else{
					wall.centerStartPoint=point;	
				}		
			}
			else{
				// No wall was rebuilt because the target is at index 0 or 1, so it starts at wall
				// 0's end.
				wall.centerStartPoint=point;
			}	
			wall.resetWallLength();
		}
		else{//error
			// The walls rebuilt above keep their new points even though -1 is returned.
			indextatl_reult=-1;	
		}
		if(indextatl_reult==0){
			room.calculateCenterAndRect(1);			
		}
		return indextatl_reult;
		
	}
	/**
	 * Same return rules as alignWallsForward, but the search runs from the last wall back to index
	 * 1.
	 */
	public int alignWallsBackward(int wallIndex){
		int indextatl_reult=0;
		if(canvas.house.currentRoom==null){
			return -1;
		}
		LFRoom room=canvas.house.currentRoom;
		reorderWallLoop(room.roomWalls, wallIndex);
		
		LFPoint point=null;
		
		int ii=0;
		boolean tranverse_error_flag=false;
		int indextatl=-1;

		// look backwards for the longest wall parallel to the current one, stopping at a total wall
		do{
			LFWall wall=room.roomWalls.get(ii);
			if(ii==0){
				// Jumping ii to the wall count makes the inner scan start at the last wall and
				// stop before index 0, so wall 0 is never compared with itself.
				ii=room.roomWalls.size();
			}
			if(wall.isTotalWall){
				break;
			}
			int jj = ii;
			jj--;
			float w=0;
			for(;jj>=1;){
				LFWall wall_inner=room.roomWalls.get(jj);
				boolean isTransverse=DrawUtils.isParallel(wall, wall_inner);
				if(isTransverse){
					if(!(wall_inner.wallLength>w)){
						jj--;
						continue;
					}
					if(wall_inner.isTotalWall){
						if(indextatl==-1){
							w=wall_inner.wallLength;
							indextatl=jj;
						}
						else{
							jj=indextatl;
						}
						tranverse_error_flag=true;
						break;
					}
					else{
						w=wall_inner.wallLength;
						indextatl=jj;
						jj--;
						continue;
					}	
				}
				if(wall_inner.isTotalWall){
					jj=indextatl;
					tranverse_error_flag=true;
					break;
				}
				jj--;
				continue;
					
			}
			if(tranverse_error_flag||indextatl!=-1){
				break;
			}
			else {
				if(ii==0){
					ii=room.roomWalls.size();
				}
				if(ii-1==0){
					break;
				}
				ii--;
				continue;
			}				
		}while(true);
		if(indextatl==-1){
			return -1;
		}
		
		// This mirrors the forward case. ii still equals the wall count only when wall 0 found the
		// match; otherwise the target shifts one later, e.g. 3 becomes 4.
		if(ii!=room.roomWalls.size()){
			indextatl++;
		}
		
		LFWall wall=room.roomWalls.get(indextatl);
		LFWall wall_inner=null;
		point=room.roomWalls.get(0).centerStartPoint;
		
		// rebuild the walls after the found one, chaining backwards from the first wall's start
		for(int i=room.roomWalls.size()-1;i>indextatl;i--){
			wall_inner=room.roomWalls.get(i);
			wall_inner.centerEndPoint=point;
			wall_inner.centerStartPoint=DrawUtils.movePoint(wall_inner.centerEndPoint, wall_inner.wallLength, wall_inner.wallNagetiveOri);
			point=wall_inner.centerStartPoint;
		}
		
		if(!wall.isTotalWall){
			if(wall_inner!=null){
				LFPoint point2=DrawUtils.getIntersection(wall.getCenterStraight(), wall_inner.getCenterStraight());
				if(point2!=null){
					wall.centerEndPoint=point2;
					wall_inner.centerStartPoint=point2;
				}
				else{
					wall.centerEndPoint=point;	
				}
			}
			else{
				wall.centerEndPoint=point;
			}
			wall.resetWallLength();
		}
		else{//error
			indextatl_reult=-1;	
		}
		if(indextatl_reult==0){
			room.calculateCenterAndRect(1);			
		}
		return indextatl_reult;
		
	}
	/**
	 * Only cutting walls that belong to a room get drag labels.
	 */
	public void updateDragLabels(LFWall wall){
		if(!(wall).isCutting){
			return;
		}
		if(wall.roomIndex_1==-1){
			return; 
		}
		LFRoom room=canvas.house.houseRooms.get((wall).roomIndex_1);
		boolean isBreak=false;
		LFWall wall2=null;
		LFPoint point2=wall.centerStartPoint;
		LFPoint point1=null;
		// find the wall ending at this wall's start, walking past virtual walls
		do{
			isBreak=true;
			for( LFWall wall1:room.roomWalls){
				if(wall1.equals(wall)){
					continue;
				}
				if(wall1.isTotalWall){
					// For a total wall, the direction picks which end can meet. Any other
					// direction leaves no point to match.
					int index=DrawUtils.getWallDirection(room, wall1);
					if(index==1){
						point1=wall1.centerEndPoint;//0-1
					}
					else if(index==2){
						point1=wall1.centerStartPoint;//1-0
					}
					else{
						point1=null;
					}
				}
				else{
					point1=wall1.centerEndPoint;//0-1	
				}
				boolean f=DrawUtils.isSamePoint(point2, point1);
				if(f){
					// A virtual wall is walked through: the search restarts from its far end and
					// any earlier match is dropped.
					if(wall1.isVirtual){
						wall2=null;
						isBreak=false;
						point2=wall1.centerStartPoint;
					}
					else{
						if(DrawUtils.canJoinWalls(wall, wall1)){
							wall2=wall1;
						}
						else{
							wall2=null;
						}		
					}
					break;
				}
			}
		}while(!isBreak);
		
		point1=null;
		point2=wall.centerEndPoint;
		LFWall wall3=null;
		// find the wall starting at this wall's end, walking past virtual walls
		do{
			isBreak=true;
			for( LFWall wall1:room.roomWalls){
				if(wall1.equals(wall)){
					continue;
				}
				if(wall1.isTotalWall){
					int index=DrawUtils.getWallDirection(room, wall1);
					if(index==1){
						point1=wall1.centerStartPoint;//0-1
					}
					else if(index==2){
						point1=wall1.centerEndPoint;//1-0
					}
					else{
						point1=null;
					}
				}
				else{
					point1=wall1.centerStartPoint;//0-1	
				}
				boolean f=DrawUtils.isSamePoint(point2, point1);
				if(f){
					if(wall1.isVirtual){
						wall3=null;	
						isBreak=false;
						point2=wall1.centerEndPoint;
						point1=null;
					}
					else{
						if(DrawUtils.canJoinWalls(wall, wall1)){
							wall3=wall1;
						}
						else{
							wall3=null;
						}
					}
					break;
				}
			}
		}while(!isBreak);
		
		if(wall2!=null){
			float d=DrawUtils.comparePoints(wall.innerStartPoint, wall2.innerEndPoint);
			if(d>=0){
				// A new point with z 0 is used, so later changes to the neighbour's corner object
				// do not move it.
				wall.dragFuzhuLSPoint=new LFPoint(wall2.innerEndPoint.x,wall2.innerEndPoint.y,0.0f);
				// Start-side labels are offset backwards along the wall and end-side labels
				// forwards. The label angle is wallOri+90, e.g. 0 gives 90.
				LFPoint pL=DrawUtils.movePoint(wall.innerStartPoint, Constant.dragLabelOffset, wall.wallNagetiveOri);
				LFPoint pR=DrawUtils.movePoint(wall.dragFuzhuLSPoint, Constant.dragLabelOffset, wall.wallNagetiveOri);
				float xx1=wall.wallOri;
				xx1+=90.0f;
				wall.initDragLabelRect(LabelType.labelDragLSRect,pL,pR,xx1);
				if(wall.labelDragLSRect!=null){
					wall.labelDragLSRect.borderThick=wall2.wallThickness;
					wall.labelDragLSRect.oldData=wall.labelDragLSRect.data;
					wall.labelDragLSRect.LRORI=DrawUtils.getAngle(wall.labelDragLSRect.leftPointL, wall.labelDragLSRect.rigthPointR);
				}	
			}
			d=DrawUtils.comparePoints(wall.outStartPoint, wall2.outEndPoint);
			if(d>=0){
				wall.dragFuzhuRSPoint=new LFPoint(wall2.outEndPoint.x,wall2.outEndPoint.y,0.0f);
				LFPoint pL=DrawUtils.movePoint(wall.dragFuzhuRSPoint, Constant.dragLabelOffset, wall.wallNagetiveOri);
				LFPoint pR=DrawUtils.movePoint(wall.outStartPoint, Constant.dragLabelOffset, wall.wallNagetiveOri);
				float xx1=wall.wallOri;
				xx1+=90.0f;
				wall.initDragLabelRect(LabelType.labelDragRSRect,pL,pR,xx1);
				if(wall.labelDragRSRect!=null){
					wall.labelDragRSRect.borderThick=wall2.wallThickness;
					wall.labelDragRSRect.oldData=wall.labelDragRSRect.data;
					wall.labelDragRSRect.LRORI=DrawUtils.getAngle(wall.labelDragRSRect.leftPointL, wall.labelDragRSRect.rigthPointR);
				}
			}
		}
		if(wall3!=null){	
			float d=DrawUtils.comparePoints(wall.innerEndPoint, wall3.innerStartPoint);
			if(d>=0){
				wall.dragFuzhuLEPoint=new LFPoint(wall3.innerStartPoint.x,wall3.innerStartPoint.y,0.0f);
				LFPoint pL=DrawUtils.movePoint(wall.innerEndPoint, Constant.dragLabelOffset, wall.wallOri);
				LFPoint pR=DrawUtils.movePoint(wall.dragFuzhuLEPoint, Constant.dragLabelOffset, wall.wallOri);
				float xx1=wall.wallOri;
				xx1+=90.0f;
				wall.initDragLabelRect(LabelType.labelDragLERect,pL,pR,xx1);
				if(wall.labelDragLERect!=null){
					wall.labelDragLERect.borderThick=wall3.wallThickness;
					wall.labelDragLERect.oldData=wall.labelDragLERect.data;
					wall.labelDragLERect.LRORI=DrawUtils.getAngle(wall.labelDragLERect.leftPointL, wall.labelDragLERect.rigthPointR);
				}	
			}
			d=DrawUtils.comparePoints(wall.outEndPoint, wall3.outStartPoint);
			if(d>=0){
				wall.dragFuzhuREPoint=new LFPoint(wall3.outStartPoint.x,wall3.outStartPoint.y,0.0f);
				LFPoint pL=DrawUtils.movePoint(wall.dragFuzhuREPoint, Constant.dragLabelOffset, wall.wallOri);
				LFPoint pR=DrawUtils.movePoint(wall.outEndPoint, Constant.dragLabelOffset, wall.wallOri);
				float xx1=wall.wallOri;
				xx1+=90.0f;
				wall.initDragLabelRect(LabelType.labelDragRERect,pL,pR,xx1);
				if(wall.labelDragRERect!=null){
					wall.labelDragRERect.borderThick=wall3.wallThickness;
					wall.labelDragRERect.oldData=wall.labelDragRERect.data;
					wall.labelDragRERect.LRORI=DrawUtils.getAngle(wall.labelDragRERect.leftPointL, wall.labelDragRERect.rigthPointR);
				}
			}
		}
	}	
}
