/*
 * Carries a list of LFPhoto objects as an event payload: the constructor stores the list reference
 * and getPhotos returns that same reference.
 */
package com.kc.libtest.eventbus_event;

import com.kc.libtest.draw.obj.LFPhoto;

import java.util.List;

/**
 * 此包下，为事件总线EventBus的消息通事件类型
 */
public class GetPhotosEvent {

    public List<LFPhoto> getPhotos() {
        return photos;
    }

    private List<LFPhoto> photos;

    public GetPhotosEvent(List<LFPhoto> photos) {
        this.photos = photos;
    }

}
