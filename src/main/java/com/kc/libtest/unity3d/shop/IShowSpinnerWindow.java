/*
 * Callback contract for asking an implementer to open a spinner window.
 */
package com.kc.libtest.unity3d.shop;

/**
 * 类说明：spinner控件接口
 */
public interface IShowSpinnerWindow {
    void showspinner();//回调，显示spinner窗口
}
