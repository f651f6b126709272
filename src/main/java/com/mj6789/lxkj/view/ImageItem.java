package com.mj6789.lxkj.view;

import java.io.Serializable;

/** One picked picture of an image grid. */
public class ImageItem implements Serializable {
    private String thumbnailPath;

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
