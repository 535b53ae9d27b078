package com.talnetra.fx.ui.publish.bean;

/**
 * One picked picture or video, by its local path. An empty path marks the "add" cell.
 */
public class SelectBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
