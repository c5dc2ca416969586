/*
 * Builds a bare ListView of notification texts, newest first, as the fragment's whole view, then
 * marks every notification read and broadcasts so the unread count is refreshed. The host activity
 * must implement OnFragPartListener1 to take the title.
 */
package com.belrolin.love2.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belrolin.love2.Controller;
import com.belrolin.love2.Object.Notifications;
import com.belrolin.love2.ToolApp;

import java.util.ArrayList;

// Lists the stored notifications and marks them read.
public class FragmentNotifications extends Fragment {

    public static FragmentNotifications newInstance(String param1, String param2) {
        return new FragmentNotifications();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<String> texts = new ArrayList<>();
        // Every row is listed, whatever its read flag.
        for (Notifications mNotifications : Controller.db.getNotifications()) {
            texts.add(mNotifications.getText());
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, texts));
        Controller.db.readNotifications();
        // The broadcast follows the update, so the recount it triggers already sees no unread
        // rows.
        ToolApp.sendBroadCast(requireContext());
        ((OnFragPartListener1) requireActivity()).setTitle("الإشعارات");
        return list;
    }

    public interface OnFragPartListener1 {
        void setTitle(String title);
    }
}
