package com.talnetra.fx.bean;

/**
 * Reply of the form-encoded text endpoint. Nothing calls it and nothing of it is read.
 */
public class TextBean {
}
