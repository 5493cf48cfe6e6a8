package com.example.administrator.xzysoftv.frame;

/**
 * This interface must be implemented by activities that contain this
 * fragment to allow an interaction in this fragment to be communicated
 * to the activity and potentially other fragments contained in that
 * activity.
 */
public interface BackHandledInterface {

    /**
     * The activity is told which fragment is currently selected, so back presses can be routed to
     * it.
     */
    public void setSelectedFragment(BackHandledFragment selectedFragment);


}
