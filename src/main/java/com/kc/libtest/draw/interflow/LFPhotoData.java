package com.kc.libtest.draw.interflow;

/**
 * A wall photo as read from a versioned house file; the fields match LFPhoto.
 */
public class LFPhotoData {
    private String identifying;
    private String name;
    private String photoUrl;
}
