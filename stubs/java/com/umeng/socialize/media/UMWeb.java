// Stand-in for UMeng share's web page: keeps what is set.
package com.umeng.socialize.media;

public class UMWeb {
    final String url;
    String title, description;
    UMImage thumb;

    public UMWeb(String url) { this.url = url; }

    public void setTitle(String title) { this.title = title; }
    public void setThumb(UMImage thumb) { this.thumb = thumb; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public String toString() { return "link " + url + ", title " + title + ", description " + description; }
}
