/*
 * Serializable wall-photo record with an id, a label and an image path; the id can only be set
 * through the constructor, while the name and path can be changed later.
 */
package com.kc.libtest.draw.obj;

import java.io.Serializable;

/** A wall photo: its id, its label name and the image file path. */
public class LFPhoto implements Serializable {
    private String identifying;
    private String name;
    private String photoUrl;

    public LFPhoto(String identifying, String name, String photoUrl) {
        this.identifying = identifying;
        this.name = name;
        this.photoUrl = photoUrl;
    }

    public String getIdentifying() {
        return identifying;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
