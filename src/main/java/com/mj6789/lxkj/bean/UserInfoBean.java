/*
 * Parsed reply holding a message and a nested result object. With no setters or value-taking
 * constructors, its fields can only be filled by reflection, as JSON parsers do.
 */
package com.mj6789.lxkj.bean;

/** User-centre getUserInfo reply: {"desc": message, "result": {"userId": ...}}. */
public class UserInfoBean {
    private String desc;
    private Result result;

    public String getDesc() {
        return desc;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
