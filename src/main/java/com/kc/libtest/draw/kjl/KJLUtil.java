package com.kc.libtest.draw.kjl;

/**
 * Declares no members; KJLUtil$1 is kept beside it.
 */
public class KJLUtil {
}
