/*
 * Drawing settings shared across the app (colors, label and grid visibility, length accuracy, wall
 * height and thickness, font size), held in memory and stored in the default SharedPreferences of
 * ApplicationData.instance. getInstance creates the single instance lazily, and its constructor
 * loads every value, so ApplicationData.instance must be set before the first call. Setters change
 * only the in-memory fields. savePreferences writes all of them in one batch on a ThreadPoolUtils
 * thread, and resetDefaults restores the default values and then saves them.
 */
package com.kc.libtest.draw.customview;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.utils.ThreadPoolUtils;

public class SettingParams {


    /**
     * Grey wall color used when the stored key is missing and by resetDefaults.
     */
    public static final int DEFAULT_WALL_COLOR=Color.parseColor("#5A5A5A");
    /**
     * Reassigned by every loadPreferences call.
     */
    public SharedPreferences preferences;

    private static SettingParams instance;

    /**
     * Synchronized, so two threads making the first call cannot create two instances.
     */
    public static synchronized SettingParams getInstance(){
        if(instance==null){
            instance=new SettingParams();
        }
        return instance;
    }

    private SettingParams(){
        loadPreferences();
    }

    /**
     * Public, so calling it again rereads every value and discards setter changes not yet saved. A
     * missing key falls back to the same value resetDefaults uses. The key strings must match
     * those in savePreferences character for character, or saved values are never read back.
     */
    public void loadPreferences(){
        preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationData.instance);
        wallColor=preferences.getInt("set_wall_color",DEFAULT_WALL_COLOR);
        doorwinColor=preferences.getInt("set_doorwin_color",Color.WHITE);
        roomNameColor=preferences.getInt("set_room_name_color",Color.BLACK);
        distanceColor=preferences.getInt("set_distance_color",Color.BLACK);
        textColor=preferences.getInt("set_text_color",Color.BLACK);
        labelVisible=preferences.getBoolean("set_label_visible",false);
        gridVisible=preferences.getBoolean("set_grid_visible",false);
        lengthAccuracy=preferences.getInt("set_length_accuracy",5);
        wallHeight=preferences.getFloat("set_wall_heigth",2800.0F);
        wallThickness=preferences.getFloat("set_wall_thiness",120.0F);
        fontSize=preferences.getInt("set_font_size",18);

    }
    public void savePreferences(){
        // The runnable reads the fields when it runs, not when this is called, so setter calls
        // made in between are saved too; commit blocks only the pool thread.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor=preferences.edit();
                editor.putInt("set_wall_color",wallColor);
                editor.putInt("set_doorwin_color",doorwinColor);
                editor.putInt("set_room_name_color",roomNameColor);
                editor.putInt("set_distance_color",distanceColor);
                editor.putInt("set_text_color",textColor);
                editor.putBoolean("set_label_visible",labelVisible);
                editor.putBoolean("set_grid_visible",gridVisible);
                editor.putInt("set_length_accuracy",lengthAccuracy);
                editor.putFloat("set_wall_heigth",wallHeight);
                editor.putFloat("set_wall_thiness",wallThickness);
                editor.putInt("set_font_size",fontSize);
                editor.commit();
            }
        });
    }
    /**
     * The values match the fallbacks in loadPreferences; the save that follows runs
     * asynchronously.
     */
    public void resetDefaults(){
        wallColor       =   DEFAULT_WALL_COLOR;
        doorwinColor    =   Color.WHITE;
        roomNameColor   =   Color.BLACK;
        labelVisible    =   false;
        gridVisible     =   false;
        distanceColor   =   Color.BLACK;
        textColor       =   Color.BLACK;
        lengthAccuracy  =   5;
        wallHeight      =   2800.0F;
        wallThickness   =   120.0F;
        fontSize=18;
        savePreferences();
    }
    public int getWallColor() {
        return wallColor;
    }

    public void setWallColor(int wallColor) {
        this.wallColor = wallColor;
    }

    public int getDoorwinColor() {
        return doorwinColor;
    }

    public void setDoorwinColor(int doorwinColor) {
        this.doorwinColor = doorwinColor;
    }

    public int getRoomNameColor() {
        return roomNameColor;
    }

    public void setRoomNameColor(int roomNameColor) {
        this.roomNameColor = roomNameColor;
    }

    public int getDistanceColor() {
        return distanceColor;
    }

    public void setDistanceColor(int distanceColor) {
        this.distanceColor = distanceColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isLabelVisible() {
        return labelVisible;
    }

    public void setLabelVisible(boolean labelVisible) {
        this.labelVisible = labelVisible;
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    public void setGridVisible(boolean gridVisible) {
        this.gridVisible = gridVisible;
    }

    public int getLengthAccuracy() {
        return lengthAccuracy;
    }

    public void setLengthAccuracy(int lengthAccuracy) {
        this.lengthAccuracy = lengthAccuracy;
    }

    public float getWallThickness() {
        return wallThickness;
    }

    public void setWallThickness(float wallThickness) {
        this.wallThickness = wallThickness;
    }

    public float getWallHeight() {
        return wallHeight;
    }

    public void setWallHeight(float wallHeight) {
        this.wallHeight = wallHeight;
    }

    /**
     * Assigned only by loadPreferences, resetDefaults and the setters.
     */
    private int wallColor ,doorwinColor,roomNameColor,distanceColor,textColor;
    private boolean labelVisible,gridVisible;
    private int lengthAccuracy;
    private float wallThickness,wallHeight;
    private int fontSize;

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * These static defaults repeat the literals in loadPreferences and resetDefaults, so changing
     * a default means changing all three places.
     */
    public static int getDefaultWallColor() {
        return DEFAULT_WALL_COLOR;
    }

    public static int getDefaultDoorwinColor() {
        return Color.WHITE;
    }

    public static int getDefaultRoomNameColor() {
        return Color.BLACK;
    }

    public static int getDefaultDistanceColor() {
        return Color.BLACK;
    }

    public static int getDefaultTextColor() {
        return Color.BLACK;
    }

    public static boolean getDefaultLabelVisible() {
        return false;
    }

    public static boolean getDefaultGridVisible() {
        return false;
    }

    public static int getDefaultLengthAccuracy() {
        return 5;
    }

    public static int getDefaultFontSize(){
        return 18;
    }
}
