/*
 * Shows the privacy policy text from MasterData as styled HTML in a single text view.
 */
package com.draberix.piglwp.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.draberix.piglwp.data.MasterData;
import com.draberix.piglwp.databinding.FragmentPrivacyPolicyBinding;

public class PrivacyPolicyFragment extends Fragment {
    private FragmentPrivacyPolicyBinding binding;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentPrivacyPolicyBinding.inflate(layoutInflater, viewGroup, false);
        binding.desc.setText(fromHTML(new MasterData().getPrivacyPolicy()));
        return binding.getRoot();
    }

    /**
     * The two-argument Html.fromHtml exists only from API 24 (above M, which is 23). Older devices
     * fall back to the one-argument form, which parses the same legacy way.
     */
    public static Spanned fromHTML(String str) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(str);
    }
}
