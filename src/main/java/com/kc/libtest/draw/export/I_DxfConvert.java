package com.kc.libtest.draw.export;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface I_DxfConvert {
}
