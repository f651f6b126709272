package com.mj6789.lxkj.kuaidifragment;

import java.util.ArrayList;
import java.util.List;

/** One goods line of an order comment, sent as an element of "comments". */
public class OrderCommentBean {
    /**
     * Only setters are shown, so these fields are written here and never read by this class.
     */
    private String id;
    private String score;
    private String content;
    private String image;
    /**
     * Public and non-null from construction, so callers can add image paths to it directly.
     */
    public List<String> upLoadImages = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
