/*
 * Callback given a list position and a card code when a card is taken.
 */
package com.talnetra.fx.ui.details;

public interface ITakeCardListener {

    void onTakeCard(int position, String cardCode);
}
