/*
 * Holds one VideoActionBean so it can be passed as a single object. The constructor and the setter
 * both replace that reference.
 */
package com.mj6789.lxkj.cuihttp;

public class EvenDyname {
    private VideoActionBean videoActionBean;
    private int type;

    public EvenDyname(VideoActionBean videoActionBean) {
        this.videoActionBean = videoActionBean;
    }

    public VideoActionBean getVideoActionBean() {
        return videoActionBean;
    }

    public void setVideoActionBean(VideoActionBean videoActionBean) {
        this.videoActionBean = videoActionBean;
    }

}
