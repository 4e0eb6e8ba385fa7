/*
 * Keeps lists of distance annotations and text labels. The setters store copies made with each
 * element's copy(), while the getters return the stored lists themselves. The index-based methods
 * remove or edit those stored items in place.
 */
package com.kc.libtest.draw.obj;

import java.util.ArrayList;

public class KcBitmapLabel {
    private ArrayList<KDistance> distances;
    private ArrayList<KDrawText> texts;

    //距离
    public ArrayList<KDistance> getDistances() {
        return distances;
    }

    public void setDistances( ArrayList<KDistance> distances) {
        // Copying into a new list means later changes to the caller's list or its elements do not
        // reach this object.
        this.distances = new ArrayList<KDistance>(distances.size());
        for (KDistance distance : distances) {
            this.distances.add(distance.copy());
        }
    }

    //标签
    public ArrayList<KDrawText> getTexts() {
        return texts;
    }

    public void setTexts(ArrayList<KDrawText> texts) {
        this.texts = new ArrayList<KDrawText>(texts.size());
        for (KDrawText text : texts) {
            this.texts.add(text.copy());
        }
    }

    //删除距离
    public void removeDistance(int index) {
        // An index outside the list throws IndexOutOfBoundsException; the same applies to the
        // other index-based methods.
        this.distances.remove(index);
    }

    //删除标签
    public void removeText(int index) {
        this.texts.remove(index);
    }

    //设置距离label
    public void setDistanceText(int index, String label) {
        this.distances.get(index).label = label;
    }

    //设置标签内容
    public void setTextContent(int index, String content) {
        this.texts.get(index).text = content;
    }

    public KcBitmapLabel() {
        this.distances = new ArrayList<KDistance>();
        this.texts = new ArrayList<KDrawText>();
    }
}
