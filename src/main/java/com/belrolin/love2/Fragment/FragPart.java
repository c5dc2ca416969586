/*
 * Builds its view by reading the section JSON from preferences, opening that section's asset file
 * and showing its whole text, decoded as UTF-8, in txtPart, then passes the section name to the
 * host as the title. A section must already be saved and the host activity must implement
 * FragDetails.OnFragPartListener, or onCreateView throws.
 */
package com.belrolin.love2.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrolin.love2.Controller;
import com.belrolin.love2.Object.Section;
import com.belrolin.love2.R;
import com.belrolin.love2.ToolApp;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Shows the text of the section saved under "SH_SECTION".
public class FragPart extends Fragment {

    public static FragPart newInstance(String part) {
        return new FragPart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_part, container, false);
        Section mSection = new Gson().fromJson(Controller.getDataSh("SH_SECTION"), Section.class);
        // try-with-resources closes the asset stream; a missing file surfaces as
        // IllegalStateException.
        try (InputStream in = requireContext().getAssets().open(mSection.getPathSection())) {
            ((TextView) view.findViewById(R.id.txtPart)).setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ((FragDetails.OnFragPartListener) requireActivity()).setTitle(mSection.getName());
        return view;
    }

    // Restyled on each resume, so a change made in the settings shows on return.
    @Override
    public void onResume() {
        super.onResume();
        // The root takes the background colour first, then findViews sets each text's font, size
        // and colour from the current preferences.
        Controller.appStyle(requireView());
        ToolApp.findViews(requireView());
    }
}
