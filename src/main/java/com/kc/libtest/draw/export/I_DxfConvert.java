package com.kc.libtest.draw.export;

import com.kc.libtest.draw.customview.KCanvas;

/**
 * Conversion of a drawing object to and from DXF text.
 */
public interface I_DxfConvert {
    void FromDxf(String dxf);

    String ToDxf(DXFConvertOptions options);

    String ToDxf(DXFConvertOptions options, KCanvas canvas);
}
