/*
 * Contract for producing a 3D export string from an object.
 */
package com.kc.libtest.draw.show3D;

public interface I_3DConvert {
    public String To3D();//如果要导出3D要加json数据
}
