/*
 * Serializable bean pairing a list of pic strings with a Psychtests object that holds forty-nine
 * Psychtests_child slots. The constructor and setter store the given list reference itself, so
 * later changes the caller makes to that list show through getPic.
 */
package com.example.administrator.xzysoftv.entity.test;

import java.io.Serializable;
import java.util.List;

public class Test implements Serializable {
    private List<String> pic;
    private Psychtests psychtests;

    public Test() {
    }

    public Test(List<String> pic, Psychtests psychtests) {
        this.pic = pic;
        this.psychtests = psychtests;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public Psychtests getPsychtests() {
        return psychtests;
    }

    public void setPsychtests(Psychtests psychtests) {
        this.psychtests = psychtests;
    }
}
