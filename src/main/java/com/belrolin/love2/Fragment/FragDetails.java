/*
 * A holder for the title callback only, with no members of its own.
 */
package com.belrolin.love2.Fragment;

public class FragDetails {

    // Implemented by the activity that shows a part, which takes the part's name as its title.
    public interface OnFragPartListener {
        void setTitle(String title);
    }
}
