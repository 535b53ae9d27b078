package com.talnetra.fx.ui.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * One page per level in LevelDetailActivity's pager. The page itself is empty: swiping it selects
 * the level, whose ratios the activity shows above.
 */
public class LevelFragment extends Fragment {

    public static LevelFragment newInstance() {
        return new LevelFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }
}
