/*
 * Holds a sticker list, a paint stroke size and color, and a drawing Path in one mutable object,
 * filled by the constructor and then read or replaced one field at a time.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Path;

import java.util.ArrayList;

public class SaveInstance {
    /**
     * Package-private, so classes in this package can reach the list directly without the getter
     * or setter.
     */
    ArrayList<Sticker> stickers;
    private int paintStrokeSize;
    private int paintStrokeColor;
    private Path path;

    public SaveInstance(ArrayList<Sticker> stickers,
                        int paintStrokeSize,
                        int paintStrokeColor,
                        Path path) {
        // The list and Path are kept as the references passed in, so later edits by the caller
        // show through here.
        this.stickers = stickers;
        this.paintStrokeSize = paintStrokeSize;
        this.paintStrokeColor = paintStrokeColor;
        this.path = path;
    }

    public ArrayList<Sticker> getStickers() {
        return stickers;
    }

    public void setStickers(ArrayList<Sticker> stickers) {
        this.stickers = stickers;
    }

    public int getPaintStrokeSize() {
        return paintStrokeSize;
    }

    public void setPaintStrokeSize(int paintStrokeSize) {
        this.paintStrokeSize = paintStrokeSize;
    }

    public int getPaintStrokeColor() {
        return paintStrokeColor;
    }

    public void setPaintStrokeColor(int paintStrokeColor) {
        this.paintStrokeColor = paintStrokeColor;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }
}
