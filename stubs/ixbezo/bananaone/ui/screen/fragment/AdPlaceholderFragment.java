/*
 * Stand-in base of the SDK's house-ad creatives (ads are not rebuilt here): a plain placeholder
 * with a close control that finishes the activity; it never shows an ad.
 */
package ixbezo.bananaone.ui.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import sdk.core.R;

public class AdPlaceholderFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_placeholder, container, false);
        view.findViewById(R.id.adClose).setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
