package com.kc.libtest.draw;
import android.util.Log;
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
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.KeyboardOKType;
import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.DrawUtils;

/**
 * Applies the numbers typed in Et1 to Et5 to the selected canvas object when keyboard OK is
 * pressed. Each edit rebuilds the object's points, deselects it, returns to move mode, redraws and
 * saves a history step.
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {
    public KCanvas kCanvas;
    public FrameLayout keybordLayout;
    public FrameLayout editormenu;
    public DrawController controller;
    //输入框
    public EditText Et1;
    public EditText Et2;
    public EditText Et3;
    public EditText Et4;
    public EditText Et5;
    /**
     * Picks which window edit WindowSelected runs. While it is NULL, WindowSelected does nothing.
     */
    public KeyboardOKType keyboardOKType = KeyboardOKType.NULL;
    /**
     * 1 means the wall angle is computed from lengths. Any other value takes the angle from Et2.
     */
    int angle = 0;

    private void editDoorOk_() {
        // Empty or unreadable text becomes 0, and the value is divided by Constant.scale to get
        // canvas units. Every edit method below follows this pattern.
        float width = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float height = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedDoor.setWidth(width);
        kCanvas.selectedDoor.setHeight(height);
        if (kCanvas.selectedDoor.getType() == DoorType.DoorTypeSimpleDoor) {
            kCanvas.selectedDoor.initSingleDooorPoints();
        } else if (kCanvas.selectedDoor.getType() == DoorType.DoorTypeDoubleDoor) {
            kCanvas.selectedDoor.initDoubleDoorPoints();
        } else if (kCanvas.selectedDoor.getType() == DoorType.DoorTypeSlidingDoor) {
            kCanvas.selectedDoor.initSlidingDoorPoints();
        } else if (kCanvas.selectedDoor.getType() == DoorType.DoorTypePassDoor) {
            kCanvas.selectedDoor.initPassDoorPoints();
        } else if (kCanvas.selectedDoor.getType() == DoorType.DoorTypeDoorway) {

        }
        // Clear isSelected before dropping the reference, or the object stays drawn as selected.
        // After the null, this method must not touch selectedDoor again.
        kCanvas.selectedDoor.isSelected = false;
        kCanvas.selectedDoor = null;
        controller.setActionType(ActionType.move);
        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);

        kCanvas.invalidate();
        // History is saved only after the new size and points are in place, so an undo step holds
        // the edited shape.
        kCanvas.saveHistory();
    }


    private void editWindowOk_() {

        float width = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float height = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float heightFromGround = DrawUtils.parseFloatOrDefault(Et5.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedWindow.setWidth(width);
        kCanvas.selectedWindow.setHeight(height);
        kCanvas.selectedWindow.setHeightFromGround(heightFromGround);
        if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFixedWindow) {
            kCanvas.selectedWindow.initFixedWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeOrdinaryWindow) {
            kCanvas.selectedWindow.initOrdinaryWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFrenchWindow) {
            kCanvas.selectedWindow.initFrenchWindowPoints();
        }

        kCanvas.selectedWindow.isSelected = false;
        kCanvas.selectedWindow = null;
        controller.setActionType(ActionType.move);

        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void editPiaoWindowOk_() {

        float width = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float height = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        // A bay window reads height from ground from Et3 and the extra width from Et4. A plain
        // window reads height from ground from Et5.
        float heightFromGround = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float gotoWidth = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedWindow.setWidth(width);
        kCanvas.selectedWindow.setHeight(height);
        kCanvas.selectedWindow.setHeightFromGround(heightFromGround);
        kCanvas.selectedWindow.setGotoWidth(gotoWidth);
        if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFixedWindow) {
            kCanvas.selectedWindow.initFixedWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeOrdinaryWindow) {
            kCanvas.selectedWindow.initOrdinaryWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFrenchWindow) {
            kCanvas.selectedWindow.initFrenchWindowPoints();
        }

        kCanvas.selectedWindow.isSelected = false;
        kCanvas.selectedWindow = null;
        controller.setActionType(ActionType.move);

        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void editGroundWindowOk_() {
        float width = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float height = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedWindow.setWidth(width);
        kCanvas.selectedWindow.setHeight(height);
        if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFixedWindow) {
            kCanvas.selectedWindow.initFixedWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeOrdinaryWindow) {
            kCanvas.selectedWindow.initOrdinaryWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFrenchWindow) {
            kCanvas.selectedWindow.initFrenchWindowPoints();
        }
        kCanvas.selectedWindow.isSelected = false;
        kCanvas.selectedWindow = null;
        controller.setActionType(ActionType.move);
        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }


    private void editBeamOk_() {
        float height = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float heightFromGround = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float length = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float width = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;

        // Fields map to setters across their variable names: Et3 goes to setWidth, Et2 to
        // setLength and Et1 to setMargin_1. Go by the Et field, not the local name.
        kCanvas.selectedRoomObject.setWidth(height);
        kCanvas.selectedRoomObject.setLength(width);
        kCanvas.selectedRoomObject.setMargin_1(length);
        kCanvas.selectedRoomObject.setHeightFromGround(heightFromGround);
        // The base point is rebuilt from the new length, width and margin before refreshPoint.
        // Every wall-mounted edit below keeps this order.
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);

        // Unlike door and window edits, this does not hide the keyboard layout or the editor menu.
        kCanvas.invalidate();

        kCanvas.saveHistory();
    }

    private void edtiPillarcOk_() {
        float height = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float length = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float width = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setWidth(height);
        kCanvas.selectedRoomObject.setMargin_1(length);
        kCanvas.selectedRoomObject.setMargin_2(width);
        kCanvas.selectedRoomObject.refreshPillarPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void editPillarrOk_() {
        float height = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float width = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float length = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float len = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(height);
        kCanvas.selectedRoomObject.setWidth(width);
        kCanvas.selectedRoomObject.setMargin_1(length);
        kCanvas.selectedRoomObject.setMargin_2(len);
        kCanvas.selectedRoomObject.refreshPillarPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void edtiLandRemarkcOk_() {
        float diame = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float diameh = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float x = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;

        // Only the margins from Et1 and Et2 are applied. The diameter stays as it was, as the
        // closing toast tells the user.
        Et3.setClickable(false);
        Et4.setClickable(false);
        kCanvas.selectedRoomObject.setMargin_1(x);
        kCanvas.selectedRoomObject.setMargin_2(y);
        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();

        To("直径不允许修改");
    }


    private void editAngelSOk_() {
        float wall = Arith.round(kCanvas.house.currentWall.wallLength, 1);
        // An empty or unreadable angle field falls back to 90 degrees. The typed value is used as
        // is, in degrees, and is not divided by Constant.scale.
        float ang = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 90);
        Log.v("Angle1", Et2.getText().toString() + ":" + ang);
        float awall = Arith.round(kCanvas.alignWall.wallOri, 1);
        float wall_c = Arith.round(DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale, 1);
        Log.v("Angle1_c", Et1.getText().toString() + ":" + wall_c);
        float awall_c = Arith.round(kCanvas.alignWall.wallLength, 1);
        Log.v("angleS", angle + "");
        if (angle == 1) {
            // The strict triangle test keeps the acos argument inside −1..1 and rejects flat
            // triangles. It also rejects a zero wall or awall_c, because the other two tests then
            // contradict, so the division below never sees a zero.
            if (awall_c + wall > wall_c && awall_c + wall_c > wall && wall + wall_c > awall_c) {
                // With angle == 1 the turn is derived from three lengths by the law of cosines, as
                // the angle between this wall and the align wall, opposite the typed side wall_c.
                // For example, wall 3, awall_c 4 and wall_c 5 give (9 + 16 − 25) / 24 = 0, so acos
                // gives 90 degrees.
                double db = Math.acos(
                        (wall * wall + awall_c * awall_c - wall_c * wall_c) / (2 * wall * awall_c)) * 180 / Math.PI;
                ang = (float) db;
            } else {
                // On a failed triangle the menu is reopened and the method returns before any wall
                // moves. Nothing is saved to history.
                editormenu.setVisibility(View.VISIBLE);
                RightTopPerformClick();
                DisplayUtil.showToast("长度未符合构成三角形");
                return;
            }
        }

        // The new end point lies wall units from the fixed start point, heading 180 + awall ± ang
        // degrees. The 180 reverses the align wall's heading, and the result of isWithinAngleRange
        // picks the sign, that is, which side of the align wall the turn goes to.
        if (DrawUtils.isWithinAngleRange(kCanvas.alignWall.centerStartPoint, kCanvas.house.currentWall.centerStartPoint, kCanvas.house.currentWall.centerEndPoint)) {
            kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, wall, 180 + awall + ang);
        } else {
            kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, wall, 180 + awall - ang);
        }

        // The flag is true when the end point was moved here. editAngelEOk_ passes false after
        // moving the start point.
        controller.getLineIndexByFlag(kCanvas.house.currentWall.lineIndexInroom_1, true);
        controller.updateWallGeometry(kCanvas.house.houseWalls);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    private void editAngelEOk_() {
        // Unlike editAngelSOk_, this length comes from wallLength_1 and is divided by
        // Constant.scale. The two methods therefore measure the current wall in different units.
        float wall = Arith.round(DrawUtils.parseFloatOrDefault(String.valueOf(kCanvas.house.currentWall.wallLength_1), 0) / Constant.scale, 1);
        Log.v("Angle1_A", Et1.getText().toString() + ":" + wall);
        float ang = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 90);

        float awall = Arith.round(kCanvas.alignWall.wallOri, 1);
        float wall_c = Arith.round(DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale, 1);
        float awall_c = Arith.round(kCanvas.alignWall.wallLength_1, 1);
        Log.v("angleE", angle + "");
        if (angle == 1) {
            if (awall_c + wall > wall_c && awall_c + wall_c > wall && wall + wall_c > awall_c) {
                double db = Math.acos(
                        (wall * wall + awall_c * awall_c - wall_c * wall_c) / (2 * wall * awall_c)) * 180 / Math.PI;
                ang = (float) db;
            } else {
                // On a failed triangle only a toast is shown. The method returns before the start
                // point changes.
                DisplayUtil.showToast("长度未符合构成三角形");
                return;
            }
        }
        if (DrawUtils.isWithinAngleRange(kCanvas.alignWall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint, kCanvas.house.currentWall.centerStartPoint)) {
            // Here the start point moves and the end stays fixed. The heading is awall + ang +
            // 360, which is the same heading as awall + ang when the angle is taken periodically.
            kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, wall, awall + 180 + ang + 180);
        } else {
            kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, wall, awall + 180 - ang + 180);
        }
        editormenu.setVisibility(View.VISIBLE);
        RightTopPerformClick();
        controller.getLineIndexByFlag(kCanvas.house.currentWall.lineIndexInroom_1, false);
        controller.updateWallGeometry(kCanvas.house.houseWalls);
        // Only the end-side edit also calls unifyRoomWalls after the geometry update.
        controller.unifyRoomWalls(kCanvas.house);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }


    void WallSelected() {
        // Any exception becomes a toast, so a missing selection does not crash the activity.
        // Setters applied before the throw stay applied, the selection stays set and no history
        // step is saved.
        try {
            editWallLengthOk();
        } catch (Exception e) {
            DisplayUtil.showToast("edit wall erro");
        }
    }

    void DoorSelected() {
        // No try/catch here: an exception from the edit, such as a null selectedDoor, reaches the
        // caller.
        editDoorOk_();
    }

    void WindowSelected() {
        // keyboardOKType holds one value, so at most one of these runs. Each one clears
        // selectedWindow, so none of them may follow another.
        if (keyboardOKType == KeyboardOKType.Window) {
            editWindowOk_();
        }
        if (keyboardOKType == KeyboardOKType.groundWindow) {
            editGroundWindowOk_();
        }
        if (keyboardOKType == KeyboardOKType.PiaoWindow) {
            editPiaoWindowOk_();
        }
    }

    void BeamSelected() {
        editBeamOk_();
    }

    void PillarcSelected() {
        try {
            edtiPillarcOk_();
        } catch (Exception e) {
            DisplayUtil.showToast("wall remark erro");
        }
    }

    void PillarrSelected() {
        try {
            editPillarrOk_();
        } catch (Exception e) {
            DisplayUtil.showToast("wall remark erro");
        }
    }

    private void edtiLandRemarkrOk_() {
        float x = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float h = DrawUtils.parseFloatOrDefault(Et5.getText().toString(), 0) / Constant.scale;
        float xh = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float yh = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(x);
        kCanvas.selectedRoomObject.setWidth(y);
        kCanvas.selectedRoomObject.setHeight(h);
        kCanvas.selectedRoomObject.setMargin_1(xh);
        // The name is overwritten with this fixed label on every edit.
        kCanvas.selectedRoomObject.setName("地标");
        kCanvas.selectedRoomObject.setMargin_2(yh);
        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void edtiLandRemarkrOk_F() {
        float margin1 = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float margin2 = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;

        // Only the margins are applied. Length and width stay as they were, as the closing toast
        // says.
        Et3.setClickable(false);
        Et4.setClickable(false);

        kCanvas.selectedRoomObject.setMargin_1(margin1);
        kCanvas.selectedRoomObject.setMargin_2(margin2);

        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();

        To("长宽不允许修改");
    }

    private void editWallRemarkOk_Fang() {
        float x = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float xh = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float yh = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(x);
        kCanvas.selectedRoomObject.setWidth(y);
        kCanvas.selectedRoomObject.setMargin_1(xh);
        kCanvas.selectedRoomObject.setMargin_2(yh);
        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void editWallRemarkOk_yuan() {
        float diameh = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float xh = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float yh = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        // For a circular ground sign the diameter from Et3 is stored as the width.
        kCanvas.selectedRoomObject.setWidth(diameh);
        kCanvas.selectedRoomObject.setMargin_1(xh);
        kCanvas.selectedRoomObject.setMargin_2(yh);
        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void editWallRemarkOk_() {
        float x = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float z = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float dis = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(x);
        kCanvas.selectedRoomObject.setWidth(y);
        kCanvas.selectedRoomObject.setMargin_1(dis);
        kCanvas.selectedRoomObject.setHeightFromGround(z);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void editWallRemarkOk_2_F() {
        float x1 = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float y1 = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float dis = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setWidth(x1);
        kCanvas.selectedRoomObject.setLength(y1);
        kCanvas.selectedRoomObject.setMargin_1(dis);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void editWallRemarkOk_2_Y() {
        float y1 = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float dis = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        // One value sets both length and width, so a circular wall sign keeps equal sides.
        kCanvas.selectedRoomObject.setLength(y1);
        kCanvas.selectedRoomObject.setWidth(y1);
        kCanvas.selectedRoomObject.setMargin_1(dis);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    private void editWallRemarkOk_2() {
        float x = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float dis = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;

        // Only the distance from Et1 is applied here. Et2 and Et3 stop taking clicks, and their
        // values leave the object unchanged.
        Et2.setClickable(false);
        Et3.setClickable(false);

        kCanvas.selectedRoomObject.setMargin_1(dis);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    void LandmarkrSelected() {
        try {
            edtiLandRemarkrOk_();
        } catch (Exception e) {
            DisplayUtil.showToast("wall land remark erro");
        }
    }

    void LandmarkrSelected_F() {
        try {
            // A rectangular ground sign gets the full edit of size and margins. Every other type
            // gets margins only.
            if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignRect) {
                editWallRemarkOk_Fang();
            } else {
                edtiLandRemarkrOk_F();
            }

        } catch (Exception e) {
            DisplayUtil.showToast("wall land remark erro");
        }
    }

    void LandmarkcSelected() {
        try {
            // A circular ground sign gets its diameter and margins edited. Every other type gets
            // margins only.
            if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignCircle) {
                editWallRemarkOk_yuan();
            } else {
                edtiLandRemarkcOk_();
            }

        } catch (Exception e) {
            DisplayUtil.showToast("wall land remark erro");
        }
    }

    void WallMarkSelected() {
        try {
            editWallRemarkOk_();
        } catch (Exception e) {
            DisplayUtil.showToast("wall remark erro");
        }
    }

    void WallMarkSelected_2() {
        try {
            // Circle and rectangle signs get size and distance edited. Every other type gets the
            // distance only.
            if (kCanvas.selectedRoomObject.wallSignType == LFWallSignType.WallSignCircle) {
                editWallRemarkOk_2_Y();
            } else if (kCanvas.selectedRoomObject.wallSignType == LFWallSignType.WallSignRect) {
                editWallRemarkOk_2_F();
            } else {
                editWallRemarkOk_2();
            }

        } catch (Exception e) {
            DisplayUtil.showToast("wall remark erro");
        }
    }
}
