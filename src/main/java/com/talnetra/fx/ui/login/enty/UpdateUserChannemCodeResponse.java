package com.talnetra.fx.ui.login.enty;

/**
 * Reply of a change of the user's channel. Nothing of it is read.
 */
public class UpdateUserChannemCodeResponse {
}
