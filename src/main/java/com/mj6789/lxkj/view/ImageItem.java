package com.mj6789.lxkj.view;

/** One picked picture of an image grid. */
public class ImageItem {
    /**
     * Null until setThumbnailPath is called; nothing here checks the path.
     */
    private String thumbnailPath;

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
