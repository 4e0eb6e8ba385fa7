/*
 * Marker placed on a wall's inner face. The constructors copy the wall's inner start and end
 * points and its id, set the size and the height above ground, and call setMargin_1 with half the
 * wall length and orientation InnerRigth. Then the inherited initBasePoint and refreshPoint build
 * the geometry. The typed constructor names the sign from its LFWallSignType, and area is length
 * times width.
 */
package com.kc.libtest.draw.obj;

public class LFWallSign extends LFRoomObject
{
    /**
     * Sets only the object type; no wall, size or geometry.
     */
    public LFWallSign()
    {
        setObjectType(RoomObjectType.LFWallSign);
    }

    /**
     * Wall points, sizes, margin and orientation must be stored before initBasePoint and
     * refreshPoint read them. This form uses a fixed name and also calls refreshPillarPoint(0).
     */
    public LFWallSign(LFWall wall, float f, float mWallsignWidth, float cwallsigehigth, float height) {
        wall_1S = wall.innerStartPoint;
        wall_1E = wall.innerEndPoint;
        setWallID( wall.wallID);

        setLength( f);
        setWidth( mWallsignWidth);
        setHeight(cwallsigehigth);

        setHeightFromGround(height);

        setMargin_1(wall.wallLength / 2);
        setOrientation(WallRemarkOrientation.InnerRigth);


        setName("墙标");
        setObjectType(RoomObjectType.LFWallSign);

        initBasePoint();
        refreshPoint();
        refreshPillarPoint(0);
    }

    /**
     * setType must precede setWallSignName, which reads the type; refreshPillarPoint is not
     * called.
     */
    public LFWallSign(LFWall wall, float f, float mWallsignWidth, float cwallsigehigth, float height, LFWallSignType type) {
        wall_1S = wall.innerStartPoint;
        wall_1E = wall.innerEndPoint;
        setWallID( wall.wallID);

        setLength( f);
        setWidth( mWallsignWidth);
        setHeight(cwallsigehigth);

        setHeightFromGround(height);

        setMargin_1(wall.wallLength / 2);
        setOrientation(WallRemarkOrientation.InnerRigth);
        setType(type);
        setWallSignName();
        setObjectType(RoomObjectType.LFWallSign);
        initBasePoint();
        refreshPoint();
    }

    /**
     * Every check runs, so the last match sets the name; normalType or a null type matches none
     * and leaves the name unchanged.
     */
    public void setWallSignName() {
        if (getLFWallSignType() == LFWallSignType.qiangDianXiang) {
            setName("强电箱");
        }
        if (getLFWallSignType() == LFWallSignType.ruoDianXiang) {
            setName("弱电箱");
        }
        if (getLFWallSignType()==LFWallSignType.qiangDianXiang){
            setName("强电箱");
        }
        if (getLFWallSignType()==LFWallSignType.kongTiaoKong){
            setName("空调孔");
        }
        if (getLFWallSignType()==LFWallSignType.nuanQiPian){
            setName("暖气片");
        }
        if (getLFWallSignType()==LFWallSignType.biGuaLu){
            setName("壁挂炉");
        }
        if (getLFWallSignType()==LFWallSignType.shuiBiao){
            setName("水表");
        }
        if (getLFWallSignType()==LFWallSignType.ranQiBiao){
            setName("燃气表");
        }
        if (getLFWallSignType()==LFWallSignType.shangShuiKou){
            setName("上水口");
        }
        if (getLFWallSignType()==LFWallSignType.kaiGuan){
            setName("开关");
        }
        if (getLFWallSignType()==LFWallSignType.qiangCha){
            setName("强插");
        }
        if (getLFWallSignType()==LFWallSignType.ruoCha){
            setName("弱插");
        }
        if (getLFWallSignType()==LFWallSignType.menJin){
            setName("门禁");
        }
        if (getLFWallSignType()==LFWallSignType.WallSignCircle){
            setName("");
        }
        if (getLFWallSignType()== LFWallSignType.WallSignRect){
            setName("");
        }
    }


    @Override
    public void calculateArea() {
        area = this.length * this.width;
    }

    @Override
    public float getHeightFromGround() {
        return heightFromGround;
    }

    /**
     * Boxed overload; unboxing a null argument throws NullPointerException. Primitive float
     * arguments, as in the constructors, resolve to the float overload instead.
     */
    @Override
    public void setHeightFromGround(Float heightFromGround) {
        this.heightFromGround=heightFromGround;
    }

    public WallRemarkOrientation getOrientation() {
        return Orientation;
    }

    public void setHeightFromGround(float hei) {
        this.heightFromGround = hei;
    }

    void SetLWh(float f, float mWallsignWidth, float cwallsigehigth) {

    }

    public void setType(LFWallSignType wallsigntype){
        this.wallSignType=wallsigntype;
    }

    LFWallSignType getLFWallSignType(){
        return this.wallSignType;
    }


}
