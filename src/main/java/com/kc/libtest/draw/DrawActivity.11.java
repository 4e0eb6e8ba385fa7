package com.kc.libtest.draw;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.FacadeWallObj;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFRoundRect;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.LabelType;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.DrawUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Drawing screen. Each confirm handler reads the edit fields, converts the input by dividing by
 * Constant.unitRatio, and applies it to the selected wall, door, window or label. It then usually
 * clears the selection, returns to move mode, saves history and redraws.
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {
    /**
     * Et1 is read as a length for label edits and as a thickness in editWallLengthOk. Et2 is read
     * as a height, and Et3 as a thickness.
     */
    public EditText Et1, Et2, Et3;
    public KCanvas kCanvas;
    public FrameLayout editormenu, keybordLayout;
    public DrawController controller = null;


    private void editWallThinessOk_() {
        float wallthickness = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.unitRatio;
        kCanvas.house.currentWall.setWallThiness(wallthickness);
        kCanvas.house.currentWall.isSelected = false;
        kCanvas.house.currentWall = null;
        controller.setActionType(ActionType.move);
        controller.hideView(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);
        // The thickness is set before updateWallGeometry, and rooms are recomputed after it, so
        // both steps work from the new thickness.
        controller.updateWallGeometry(kCanvas.house.houseWalls);
        for (LFRoom r : kCanvas.house.houseRooms) {
            r.calculateCenterAndRect(0);
        }
        // History is saved after all changes so the snapshot holds the final state.
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    private void editWallLengthOk(){
        // Here Et1 is read as the thickness and Et2 as the height.
        float wallthickness = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.unitRatio;
        float wallheight = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.unitRatio;
        // Only one value is applied per confirm: a changed height wins, and a thickness change
        // entered at the same time is dropped. Wall geometry is rebuilt only on the thickness
        // path.
        if (wallheight != kCanvas.house.currentWall.wallHeight) {
            kCanvas.house.currentWall.setWallHeigth(wallheight);
        }else if (wallthickness != kCanvas.house.currentWall.wallThickness) {
            kCanvas.house.currentWall.setWallThiness(wallthickness);
            controller.updateWallGeometry(kCanvas.house.houseWalls);
        }
        kCanvas.house.currentWall.isSelected = false;
        kCanvas.house.currentWall = null;
        controller.setActionType(ActionType.move);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * 批量设置门窗：先按当前立面更新，再用另一立面更新尚未改过的门窗
     *
     * @param info 当前立面信息
     * @param facadeWall 另一立面信息
     */
    private void setDoorwindData(FacadeWallObj info,FacadeWallObj facadeWall) {
        boolean modifiedItem;
        // cacheList holds the ids already updated. The second pass skips them, so an item listed
        // in both facades keeps the values from info.
        List<String> cacheList = new ArrayList<>();
        // First pass: every door or window whose identifying matches an entry is updated in info's
        // facade mode.
        for (FacadeWallObj.DoorwindObj object : info.getDoorwindList()) {
            for (LFWall wall : kCanvas.house.houseWalls) {
                // Walls with isWindWall false are skipped, so neither pass changes their doors or
                // windows.
                if (!wall.isWindWall) {
                    continue;
                }
                for (LFDoor door : wall.walldoors) {
                    if (door.getIdentifying().equals(object.getDoorwindId())) {
                        door.queryCLRwall(kCanvas);
                        door.editDoorwindOk(object,info.getFacadeMode());
                        cacheList.add(object.getDoorwindId());
                    }
                }
                for (LFWindow window : wall.wallWindows) {
                    if (window.getIdentifying().equals(object.getDoorwindId())) {
                        window.queryCLRwall(kCanvas);
                        window.editDoorwindOk(object,info.getFacadeMode());
                        cacheList.add(object.getDoorwindId());
                    }
                }
            }
        }
        // Second pass: only items the first pass did not touch are updated, in facadeWall's facade
        // mode.
        for (FacadeWallObj.DoorwindObj object : facadeWall.getDoorwindList()) {
            for (LFWall wall : kCanvas.house.houseWalls) {
                if (!wall.isWindWall) {
                    continue;
                }
                for (LFDoor door : wall.walldoors) {
                    modifiedItem = false;
                    for (String identifying : cacheList) {
                        if (identifying.equals(door.getIdentifying())) {
                            modifiedItem = true;
                            break;
                        }
                    }
                    if (!modifiedItem && door.getIdentifying().equals(object.getDoorwindId())) {
                        door.queryCLRwall(kCanvas);
                        door.editDoorwindOk(object,facadeWall.getFacadeMode());
                        // Adding the id here also stops a repeated id in facadeWall's list from
                        // applying twice. A repeated id in info's list is applied once per
                        // occurrence, and the last one wins.
                        cacheList.add(object.getDoorwindId());
                    }
                }
                for (LFWindow window : wall.wallWindows) {
                    modifiedItem = false;
                    for (String identifying : cacheList) {
                        if (identifying.equals(window.getIdentifying())) {
                            modifiedItem = true;
                            break;
                        }
                    }
                    if (!modifiedItem && window.getIdentifying().equals(object.getDoorwindId())) {
                        window.queryCLRwall(kCanvas);
                        window.editDoorwindOk(object,facadeWall.getFacadeMode());
                        cacheList.add(object.getDoorwindId());
                    }
                }
            }
        }
    }

    public void editLabelOk() {
        // Exceptions from any edit path are printed and swallowed. A failed edit can therefore
        // leave the selection and action type as they were, while the invalidate below still runs.
        try {
            if (kCanvas.selectedLabelRect != null) {
                // The typed value is divided by Constant.unitRatio to get canvas units: with a
                // ratio of 10, typing 240 gives 24. Empty or unparsable text gives the default 0.
                float newLen = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.unitRatio;
                if (kCanvas.actionType == ActionType.move_hole) {
                    // A selected door takes precedence. The window is edited only when no door has
                    // a selected rect.
                    if (kCanvas.selectedDoor != null && kCanvas.selectedDoor.haveRectSelected()) {
                        kCanvas.selectedDoor.editLabelOk(newLen, kCanvas.selectedLabelRect.labelType);
                    } else if (kCanvas.selectedWindow != null && kCanvas.selectedWindow.haveRectSelected()) {
                        kCanvas.selectedWindow.editLabelOk(newLen, kCanvas.selectedLabelRect.labelType);
                    }
                } else if (kCanvas.actionType == ActionType.Editer) {
                    // currentWall must be non-null in Editer mode, otherwise the call throws into
                    // the catch below.
                    if (kCanvas.house.currentWall.haveRectSelected()) {
                        editWallLabelOk(newLen, kCanvas.selectedLabelRect.labelType);
                    }
                } else if (kCanvas.actionType == ActionType.edittingArcLabel) {
                    editArcLabelOk(newLen, kCanvas.selectedLabelRect);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        kCanvas.invalidate();
    }


    /**
     * Inner and outer wall labels edit either a cut or the whole length, depending on isCutting.
     * Every other label type is handled as a drag label.
     */
    private void editWallLabelOk(float newLen, LabelType type) {
        if (type == LabelType.wallLabelNei || type == LabelType.wallLabelWai) {
            if (kCanvas.house.currentWall.isCutting) {//编辑切分label
                editCutLabelOk(newLen, type);
            } else {//编辑墙长label
                editWallLenLabelOk(newLen, type);
            }
        } else {
            editDragLabelOk(newLen, type);
        }
    }

    public void editCutLabelOk(float newLen, LabelType type) {
        kCanvas.house.currentWall.editWallCutLabel(newLen, type, kCanvas.isStartSide, controller);
        kCanvas.house.currentWall.isSelected = false;
        kCanvas.house.currentWall = null;
        controller.setActionType(ActionType.move);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    public void editWallLenLabelOk(float newLen, LabelType type) {
        // Without a current room the length is not applied. The wall is deselected and a toast is
        // shown instead.
        if (kCanvas.house.currentRoom == null) {
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.house.currentWall = null;
            controller.setActionType(ActionType.move);
            DisplayUtil.showToast("房间未闭合");
        } else {
            kCanvas.house.currentWall.editWallLenLabel(newLen, type, kCanvas.isStartSide, controller);
        }
        // The current room is recomputed with 1 and every other room with 0.
        for (LFRoom r : kCanvas.house.houseRooms) {
            if (r.equals(kCanvas.house.currentRoom)) {
                r.calculateCenterAndRect(1);
            } else {
                r.calculateCenterAndRect(0);
            }
        }
        kCanvas.house.currentWall.isSelected = false;
        kCanvas.house.currentWall = null;
        controller.setActionType(ActionType.move);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    public void editDragLabelOk(float newLen, LabelType type) {
        if (type == LabelType.labelDragRSRect || type == LabelType.labelDragRERect) {


            LFWall hitLStartWall = null;
            LFWall hitLEndWall = null;
                int curHitLStartWallLid = -1, curHitLEndWallLid = -1;
            LFWall hitRStartWall = null;
            LFWall hitREndWall = null;
            int curHitRStartWallLid = -1;
            int curHitREndWallLid = -1;
            float wallThicknessDif = 0, differ = 0, theta = -1;

            // 查找与当前墙起点、终点相连的墙
            LFWall tempWall = null;
            // Collects up to two other walls meeting each end of the current wall. Lid 1 means
            // that wall's start touches the point, 9 means its end does, and -1 means none was
            // found. A third wall at the same point is not recorded and will not follow the move.
            for (int j = 0; j < kCanvas.house.houseWalls.size(); j++) {
                tempWall = kCanvas.house.houseWalls.get(j);
                if (tempWall.equals(kCanvas.house.currentWall))
                    continue;
                if (DrawUtils.isSamePoint(tempWall.centerStartPoint, kCanvas.house.currentWall.centerStartPoint)) {
                    if (hitLStartWall == null) {
                        hitLStartWall = tempWall;
                        curHitLStartWallLid = 1;
                    } else if (hitLEndWall == null) {
                        hitLEndWall = tempWall;
                        curHitLEndWallLid = 1;
                    }
                } else if (DrawUtils.isSamePoint(tempWall.centerEndPoint, kCanvas.house.currentWall.centerStartPoint)) {
                    if (hitLStartWall == null) {
                        hitLStartWall = tempWall;
                        curHitLStartWallLid = 9;
                    } else if (hitLEndWall == null) {
                        hitLEndWall = tempWall;
                        curHitLEndWallLid = 9;
                    }
                }
                if (DrawUtils.isSamePoint(tempWall.centerStartPoint, kCanvas.house.currentWall.centerEndPoint)) {
                    if (hitRStartWall == null) {
                        hitRStartWall = tempWall;
                        curHitRStartWallLid = 1;
                    } else if (hitREndWall == null) {
                        hitREndWall = tempWall;
                        curHitREndWallLid = 1;
                    }
                } else if (DrawUtils.isSamePoint(tempWall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint)) {
                    if (hitRStartWall == null) {
                        hitRStartWall = tempWall;
                        curHitRStartWallLid = 9;
                    } else if (hitREndWall == null) {
                        hitREndWall = tempWall;
                        curHitREndWallLid = 9;
                    }
                }
            }

            if (type == LabelType.labelDragRSRect) {// 左顶点编辑
                // differ is the change typed on the drag label. Whether it thickens or thins the
                // wall, and which side the centreline shifts to, depends on whether the wall is
                // thinner or thicker than the label's borderThick.
                differ = (float) (newLen - kCanvas.house.currentWall.labelDragRSRect.data);
                if (kCanvas.house.currentWall.wallThickness < kCanvas.house.currentWall.labelDragRSRect.borderThick) {
                    wallThicknessDif = (float) (kCanvas.house.currentWall.wallThickness - differ);
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    }
                } else if (kCanvas.house.currentWall.wallThickness > kCanvas.house.currentWall.labelDragRSRect.borderThick) {
                    wallThicknessDif = (float) (kCanvas.house.currentWall.wallThickness + differ);
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    }
                } else {
                    wallThicknessDif = 0;
                    theta = -1;
                }

                // The centreline moves by only half the change so that just one face moves. When
                // the thickness grows by 10, from 24 to 34, the centre shifts 5 along theta. The
                // faces then sit at +22 and -12 from the old centre, so the face opposite theta
                // stays at -12.
                differ = Math.abs(differ / 2);
                kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, differ, theta);
                // The end is rebuilt from the moved start with the same wallLength and wallOri, so
                // the edit is a sideways shift and the wall keeps its length and direction.
                kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, kCanvas.house.currentWall.wallLength, kCanvas.house.currentWall.wallOri);
                kCanvas.house.currentWall.setWallThiness(wallThicknessDif);
            } else if (type == LabelType.labelDragRERect) {// 右顶点编辑
                differ = (float) (newLen - kCanvas.house.currentWall.labelDragRERect.data);
                if (kCanvas.house.currentWall.wallThickness < kCanvas.house.currentWall.labelDragRERect.borderThick) {
                    wallThicknessDif = (float) (kCanvas.house.currentWall.wallThickness - differ);
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    }
                } else if (kCanvas.house.currentWall.wallThickness > kCanvas.house.currentWall.labelDragRERect.borderThick) {
                    wallThicknessDif = (float) (kCanvas.house.currentWall.wallThickness + differ);
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    }
                } else {
                    wallThicknessDif = 0;
                    theta = -1;
                }
                differ = Math.abs(differ / 2);
                kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, differ, theta);
                // This mirrors the start-label case: the end is moved first, then the start is
                // rebuilt from it along wallNagetiveOri.
                kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, kCanvas.house.currentWall.wallLength, kCanvas.house.currentWall.wallNagetiveOri);
                kCanvas.house.currentWall.setWallThiness(wallThicknessDif);
            }
            // 相连的墙跟随当前墙的端点
            if (hitRStartWall != null) {
                // The lid decides which end of the neighbour is set to the current wall's new end
                // point: 1 sets its start, 9 sets its end.
                if (curHitRStartWallLid == 1) {
                    hitRStartWall.centerStartPoint = kCanvas.house.currentWall.centerEndPoint;
                } else if (curHitRStartWallLid == 9) {
                    hitRStartWall.centerEndPoint = kCanvas.house.currentWall.centerEndPoint;
                }
            }
            if (hitREndWall != null) {
                if (curHitREndWallLid == 1) {
                    hitREndWall.centerStartPoint = kCanvas.house.currentWall.centerEndPoint;
                } else if (curHitREndWallLid == 9) {
                    hitREndWall.centerEndPoint = kCanvas.house.currentWall.centerEndPoint;
                }
            }
            if (hitLStartWall != null) {
                if (curHitLStartWallLid == 1) {
                    hitLStartWall.centerStartPoint = kCanvas.house.currentWall.centerStartPoint;
                } else if (curHitLStartWallLid == 9) {
                    hitLStartWall.centerEndPoint = kCanvas.house.currentWall.centerStartPoint;
                }
            }
            if (hitLEndWall != null) {
                if (curHitLEndWallLid == 1) {
                    hitLEndWall.centerStartPoint = kCanvas.house.currentWall.centerStartPoint;
                } else if (curHitLEndWallLid == 9) {
                    hitLEndWall.centerEndPoint = kCanvas.house.currentWall.centerStartPoint;
                }
            }
            // Geometry is rebuilt only once every endpoint is final, including the neighbours'.
            controller.updateWallGeometry(kCanvas.house.houseWalls);
            // This branch recomputes only the room at roomIndex_2. roomIndex_2 must be a valid
            // index into houseRooms, or get throws before the selection is cleared and history is
            // saved.
            kCanvas.house.houseRooms.get(kCanvas.house.currentWall.roomIndex_2).calculateCenterAndRect(1);

            kCanvas.house.currentWall.setLFRoundRectUnSelected();
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.house.currentWall = null;
            controller.setActionType(ActionType.move);
        } else if (type == LabelType.labelDragLSRect || type == LabelType.labelDragLERect) {
            LFWall hitLStartWall = null;
            LFWall hitLEndWall = null;
            int curHitLStartWallLid = -1;
            int curHitLEndWallLid = -1;
            LFWall hitRStartWall = null;
            LFWall hitREndWall = null;
            int curHitRStartWallLid = -1;
            int curHitREndWallLid = -1;
            float wallThicknessDif = 0;
            float differ = 0;
            float theta = -1;

            // 查找与当前墙起点、终点相连的墙
            LFWall tempWall = null;
            for (int j = 0; j < kCanvas.house.houseWalls.size(); j++) {
                tempWall = kCanvas.house.houseWalls.get(j);
                if (tempWall.equals(kCanvas.house.currentWall))
                    continue;
                if (DrawUtils.isSamePoint(tempWall.centerStartPoint, kCanvas.house.currentWall.centerStartPoint)) {
                    if (hitLStartWall == null) {
                        hitLStartWall = tempWall;
                        curHitLStartWallLid = 1;
                    } else if (hitLEndWall == null) {
                        hitLEndWall = tempWall;
                        curHitLEndWallLid = 1;
                    }
                } else if (DrawUtils.isSamePoint(tempWall.centerEndPoint, kCanvas.house.currentWall.centerStartPoint)) {
                    if (hitLStartWall == null) {
                        hitLStartWall = tempWall;
                        curHitLStartWallLid = 9;
                    } else if (hitLEndWall == null) {
                        hitLEndWall = tempWall;
                        curHitLEndWallLid = 9;
                    }
                }
                if (DrawUtils.isSamePoint(tempWall.centerStartPoint, kCanvas.house.currentWall.centerEndPoint)) {
                    if (hitRStartWall == null) {
                        hitRStartWall = tempWall;
                        curHitRStartWallLid = 1;
                    } else if (hitREndWall == null) {
                        hitREndWall = tempWall;
                        curHitREndWallLid = 1;
                    }
                } else if (DrawUtils.isSamePoint(tempWall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint)) {
                    if (hitRStartWall == null) {
                        hitRStartWall = tempWall;
                        curHitRStartWallLid = 9;
                    } else if (hitREndWall == null) {
                        hitREndWall = tempWall;
                        curHitREndWallLid = 9;
                    }
                }
            }

            if (type == LabelType.labelDragLSRect) {// 左顶点编辑
                differ = (float) (newLen - kCanvas.house.currentWall.labelDragLSRect.data);
                // For the same thickness comparison, the theta signs here are the reverse of the
                // labelDragRS/RE branch.
                if (kCanvas.house.currentWall.wallThickness < kCanvas.house.currentWall.labelDragLSRect.borderThick) {
                    wallThicknessDif = (float) (kCanvas.house.currentWall.wallThickness - differ);
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    }
                } else if (kCanvas.house.currentWall.wallThickness > kCanvas.house.currentWall.labelDragLSRect.borderThick) {
                    wallThicknessDif = (float) (kCanvas.house.currentWall.wallThickness + differ);
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    }
                } else {
                    wallThicknessDif = 0;
                    theta = -1;
                }

                differ = Math.abs(differ / 2);
                kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, differ, theta);
                kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, kCanvas.house.currentWall.wallLength, kCanvas.house.currentWall.wallOri);
                kCanvas.house.currentWall.setWallThiness(wallThicknessDif);
            } else if (type == LabelType.labelDragLERect) {// 右顶点编辑
                differ = (float) (newLen - kCanvas.house.currentWall.labelDragLERect.data);
                if (kCanvas.house.currentWall.wallThickness < kCanvas.house.currentWall.labelDragLERect.borderThick) {
                    wallThicknessDif = (float) (kCanvas.house.currentWall.wallThickness - differ);
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    }
                } else if (kCanvas.house.currentWall.wallThickness > kCanvas.house.currentWall.labelDragLERect.borderThick) {
                    wallThicknessDif = (float) (kCanvas.house.currentWall.wallThickness + differ);
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    }
                } else {
                    wallThicknessDif = 0;
                    theta = -1;
                }
                differ = Math.abs(differ / 2);
                kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, differ, theta);
                kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, kCanvas.house.currentWall.wallLength, kCanvas.house.currentWall.wallNagetiveOri);
                kCanvas.house.currentWall.setWallThiness(wallThicknessDif);
            }
            // 相连的墙跟随当前墙的端点
            if (hitRStartWall != null) {
                if (curHitRStartWallLid == 1) {
                    hitRStartWall.centerStartPoint = kCanvas.house.currentWall.centerEndPoint;
                } else if (curHitRStartWallLid == 9) {
                    hitRStartWall.centerEndPoint = kCanvas.house.currentWall.centerEndPoint;
                }
            }
            if (hitREndWall != null) {
                if (curHitREndWallLid == 1) {
                    hitREndWall.centerStartPoint = kCanvas.house.currentWall.centerEndPoint;
                } else if (curHitREndWallLid == 9) {
                    hitREndWall.centerEndPoint = kCanvas.house.currentWall.centerEndPoint;
                }
            }
            if (hitLStartWall != null) {
                if (curHitLStartWallLid == 1) {
                    hitLStartWall.centerStartPoint = kCanvas.house.currentWall.centerStartPoint;
                } else if (curHitLStartWallLid == 9) {
                    hitLStartWall.centerEndPoint = kCanvas.house.currentWall.centerStartPoint;
                }
            }
            if (hitLEndWall != null) {
                if (curHitLEndWallLid == 1) {
                    hitLEndWall.centerStartPoint = kCanvas.house.currentWall.centerStartPoint;
                } else if (curHitLEndWallLid == 9) {
                    hitLEndWall.centerEndPoint = kCanvas.house.currentWall.centerStartPoint;
                }
            }
            controller.updateWallGeometry(kCanvas.house.houseWalls);
            // This branch recomputes only the room at roomIndex_1, which must be a valid index
            // into houseRooms.
            kCanvas.house.houseRooms.get(kCanvas.house.currentWall.roomIndex_1).calculateCenterAndRect(1);

            kCanvas.house.currentWall.setLFRoundRectUnSelected();
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.house.currentWall = null;
            controller.setActionType(ActionType.move);
        }
        // A label type that is none of the four drag types reaches here unchanged, apart from a
        // history snapshot and a redraw.
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * Stores the value and marks the rect edited, then returns to Editer mode by setting
     * kCanvas.actionType directly rather than through the controller. No history snapshot is taken
     * here.
     */
    public void editArcLabelOk(float newLen, LFRoundRect lfrRect) {
        lfrRect.data = newLen;
        lfrRect.edited = true;
        kCanvas.actionType = ActionType.Editer;
    }


}
