package com.mj6789.lxkj.bean;

/** One banner page: an image url and, for a video page, the video url. */
public class BannerBean {
    /**
     * This is the page image. On a video page, videoUrl holds the clip address as well.
     */
    private String url;
    private String videoUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
