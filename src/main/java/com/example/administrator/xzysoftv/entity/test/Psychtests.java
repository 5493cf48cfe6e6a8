/*
 * Holds forty-nine Psychtests_child values in fields A1 to A49 and exposes them in two ways: one
 * by one through getter and setter pairs, and together through getPsychtests_childList. That
 * method rebuilds one shared ArrayList from the fields on every call, so the fields are the real
 * state and the list is a view refreshed on demand. The fields can be filled by the 49-argument
 * constructor or by the setters in any order. The list reflects them only after the next
 * getPsychtests_childList call.
 */
package com.example.administrator.xzysoftv.entity.test;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance writes the list and every non-null slot, so each Psychtests_child they
 * reference must itself be serializable or writing fails with NotSerializableException.
 */
public class Psychtests implements Serializable {
    /**
     * Created by the field initializer, which runs under either constructor, so it is never null.
     * getPsychtests_childList overwrites its contents on each call, and no setter replaces it. It
     * is serialized with the object and holds whatever the last call left, or nothing if the
     * method was never called.
     */
    private List<Psychtests_child> psychtests_childList=new ArrayList<>();
    /**
     * A1 through A49 are independent slots. Any of them may be null, and a null slot still takes
     * its place in the list rather than being skipped.
     */
    private Psychtests_child A1;
    private Psychtests_child A2;
    private Psychtests_child A3;
    private Psychtests_child A4;
    private Psychtests_child A5;
    private Psychtests_child A6;
    private Psychtests_child A7;
    private Psychtests_child A8;
    private Psychtests_child A9;
    private Psychtests_child A10;
    private Psychtests_child A11;
    private Psychtests_child A12;
    private Psychtests_child A13;
    private Psychtests_child A14;
    private Psychtests_child A15;
    private Psychtests_child A16;
    private Psychtests_child A17;
    private Psychtests_child A18;
    private Psychtests_child A19;
    private Psychtests_child A20;
    private Psychtests_child A21;
    private Psychtests_child A22;
    private Psychtests_child A23;
    private Psychtests_child A24;
    private Psychtests_child A25;
    private Psychtests_child A26;
    private Psychtests_child A27;
    private Psychtests_child A28;
    private Psychtests_child A29;
    private Psychtests_child A30;
    private Psychtests_child A31;
    private Psychtests_child A32;
    private Psychtests_child A33;
    private Psychtests_child A34;
    private Psychtests_child A35;
    private Psychtests_child A36;
    private Psychtests_child A37;
    private Psychtests_child A38;
    private Psychtests_child A39;
    private Psychtests_child A40;
    private Psychtests_child A41;
    private Psychtests_child A42;
    private Psychtests_child A43;
    private Psychtests_child A44;
    private Psychtests_child A45;
    private Psychtests_child A46;
    private Psychtests_child A47;
    private Psychtests_child A48;
    /**
     * A49 is the last slot and lands at index 48, so the rebuilt list always has 49 entries.
     */
    private Psychtests_child A49;

    /**
     * Leaves every slot null, so a list built right after this holds 49 null entries until the
     * setters fill the slots.
     */
    public Psychtests() {
    }

    /**
     * Assigns parameter aN to field AN for N from 1 to 49. All parameters share one type, so an
     * argument in the wrong position compiles and silently lands in the wrong slot.
     */
    public Psychtests(Psychtests_child a1, Psychtests_child a2, Psychtests_child a3, Psychtests_child a4, Psychtests_child a5, Psychtests_child a6, Psychtests_child a7, Psychtests_child a8, Psychtests_child a9, Psychtests_child a10, Psychtests_child a11, Psychtests_child a12, Psychtests_child a13, Psychtests_child a14, Psychtests_child a15, Psychtests_child a16, Psychtests_child a17, Psychtests_child a18, Psychtests_child a19, Psychtests_child a20, Psychtests_child a21, Psychtests_child a22, Psychtests_child a23, Psychtests_child a24, Psychtests_child a25, Psychtests_child a26, Psychtests_child a27, Psychtests_child a28, Psychtests_child a29, Psychtests_child a30, Psychtests_child a31, Psychtests_child a32, Psychtests_child a33, Psychtests_child a34, Psychtests_child a35, Psychtests_child a36, Psychtests_child a37, Psychtests_child a38, Psychtests_child a39, Psychtests_child a40, Psychtests_child a41, Psychtests_child a42, Psychtests_child a43, Psychtests_child a44, Psychtests_child a45, Psychtests_child a46, Psychtests_child a47, Psychtests_child a48, Psychtests_child a49) {
        // The list field is not touched here; it stays empty until getPsychtests_childList is
        // first called.
        A1 = a1;
        A2 = a2;
        A3 = a3;
        A4 = a4;
        A5 = a5;
        A6 = a6;
        A7 = a7;
        A8 = a8;
        A9 = a9;
        A10 = a10;
        A11 = a11;
        A12 = a12;
        A13 = a13;
        A14 = a14;
        A15 = a15;
        A16 = a16;
        A17 = a17;
        A18 = a18;
        A19 = a19;
        A20 = a20;
        A21 = a21;
        A22 = a22;
        A23 = a23;
        A24 = a24;
        A25 = a25;
        A26 = a26;
        A27 = a27;
        A28 = a28;
        A29 = a29;
        A30 = a30;
        A31 = a31;
        A32 = a32;
        A33 = a33;
        A34 = a34;
        A35 = a35;
        A36 = a36;
        A37 = a37;
        A38 = a38;
        A39 = a39;
        A40 = a40;
        A41 = a41;
        A42 = a42;
        A43 = a43;
        A44 = a44;
        A45 = a45;
        A46 = a46;
        A47 = a47;
        A48 = a48;
        A49 = a49;
    }

    /**
     * Returns the same list object every time after refilling it. A caller that kept a reference
     * from an earlier call sees its contents replaced on the next call, and any add or remove that
     * caller made is discarded. Example: call once, then set A3 to a new child; the held list
     * still shows the old A3 at index 2 until this method runs again.
     */
    public List<Psychtests_child> getPsychtests_childList() {
        // Clearing first keeps the size at 49; without it each call would append another 49
        // entries, giving 98 after two calls.
        psychtests_childList.clear();
        // Entries are added in field order, so slot AN ends up at index N minus 1, for example A1
        // at 0 and A10 at 9.
        psychtests_childList.add(A1);
        psychtests_childList.add(A2);
        psychtests_childList.add(A3);
        psychtests_childList.add(A4);
        psychtests_childList.add(A5);
        psychtests_childList.add(A6);
        psychtests_childList.add(A7);
        psychtests_childList.add(A8);
        psychtests_childList.add(A9);
        psychtests_childList.add(A10);
        psychtests_childList.add(A11);
        psychtests_childList.add(A12);
        psychtests_childList.add(A13);
        psychtests_childList.add(A14);
        psychtests_childList.add(A15);
        psychtests_childList.add(A16);
        psychtests_childList.add(A17);
        psychtests_childList.add(A18);
        psychtests_childList.add(A19);
        psychtests_childList.add(A20);
        psychtests_childList.add(A21);
        psychtests_childList.add(A22);
        psychtests_childList.add(A23);
        psychtests_childList.add(A24);
        // A25 sits in the middle at index 24, with 24 entries before it and 24 after.
        psychtests_childList.add(A25);
        psychtests_childList.add(A26);
        psychtests_childList.add(A27);
        psychtests_childList.add(A28);
        psychtests_childList.add(A29);
        psychtests_childList.add(A30);
        psychtests_childList.add(A31);
        psychtests_childList.add(A32);
        psychtests_childList.add(A33);
        psychtests_childList.add(A34);
        psychtests_childList.add(A35);
        psychtests_childList.add(A36);
        psychtests_childList.add(A37);
        psychtests_childList.add(A38);
        psychtests_childList.add(A39);
        psychtests_childList.add(A40);
        psychtests_childList.add(A41);
        psychtests_childList.add(A42);
        psychtests_childList.add(A43);
        psychtests_childList.add(A44);
        psychtests_childList.add(A45);
        psychtests_childList.add(A46);
        psychtests_childList.add(A47);
        psychtests_childList.add(A48);
        // After this last add the list holds exactly 49 entries, however many of the slots are
        // null.
        psychtests_childList.add(A49);
        // The internal list itself is returned, not a copy, so edits made through it are seen by
        // other holders until the next refill overwrites them.
        return psychtests_childList;
    }


    /**
     * Each getter returns its slot directly without touching the list; getA1 gives the same object
     * found at index 0 after a refill.
     */
    public Psychtests_child getA1() {
        return A1;
    }

    /**
     * Each setter replaces only its own field. The list picks up the new value on the next
     * getPsychtests_childList call, and passing null leaves a null entry there.
     */
    public void setA1(Psychtests_child a1) {
        A1 = a1;
    }

    public Psychtests_child getA2() {
        return A2;
    }

    public void setA2(Psychtests_child a2) {
        A2 = a2;
    }

    public Psychtests_child getA3() {
        return A3;
    }

    /**
     * Example: after setA3(x) and a refill, index 2 holds x; before the refill it still holds
     * whatever A3 was at the last call.
     */
    public void setA3(Psychtests_child a3) {
        A3 = a3;
    }

    public Psychtests_child getA4() {
        return A4;
    }

    public void setA4(Psychtests_child a4) {
        A4 = a4;
    }

    public Psychtests_child getA5() {
        return A5;
    }

    public void setA5(Psychtests_child a5) {
        A5 = a5;
    }

    public Psychtests_child getA6() {
        return A6;
    }

    public void setA6(Psychtests_child a6) {
        A6 = a6;
    }

    public Psychtests_child getA7() {
        return A7;
    }

    public void setA7(Psychtests_child a7) {
        A7 = a7;
    }

    public Psychtests_child getA8() {
        return A8;
    }

    public void setA8(Psychtests_child a8) {
        A8 = a8;
    }

    public Psychtests_child getA9() {
        return A9;
    }

    public void setA9(Psychtests_child a9) {
        A9 = a9;
    }

    /**
     * getA10 matches index 9 of the refilled list.
     */
    public Psychtests_child getA10() {
        return A10;
    }

    public void setA10(Psychtests_child a10) {
        A10 = a10;
    }

    public Psychtests_child getA11() {
        return A11;
    }

    public void setA11(Psychtests_child a11) {
        A11 = a11;
    }

    public Psychtests_child getA12() {
        return A12;
    }

    public void setA12(Psychtests_child a12) {
        A12 = a12;
    }

    public Psychtests_child getA13() {
        return A13;
    }

    public void setA13(Psychtests_child a13) {
        A13 = a13;
    }

    public Psychtests_child getA14() {
        return A14;
    }

    public void setA14(Psychtests_child a14) {
        A14 = a14;
    }

    public Psychtests_child getA15() {
        return A15;
    }

    public void setA15(Psychtests_child a15) {
        A15 = a15;
    }

    public Psychtests_child getA16() {
        return A16;
    }

    public void setA16(Psychtests_child a16) {
        A16 = a16;
    }

    public Psychtests_child getA17() {
        return A17;
    }

    public void setA17(Psychtests_child a17) {
        A17 = a17;
    }

    public Psychtests_child getA18() {
        return A18;
    }

    public void setA18(Psychtests_child a18) {
        A18 = a18;
    }

    public Psychtests_child getA19() {
        return A19;
    }

    public void setA19(Psychtests_child a19) {
        A19 = a19;
    }

    public Psychtests_child getA20() {
        return A20;
    }

    /**
     * Refilling twice with no setter call in between produces the same 49 entries both times.
     */
    public void setA20(Psychtests_child a20) {
        A20 = a20;
    }

    public Psychtests_child getA21() {
        return A21;
    }

    public void setA21(Psychtests_child a21) {
        A21 = a21;
    }

    public Psychtests_child getA22() {
        return A22;
    }

    public void setA22(Psychtests_child a22) {
        A22 = a22;
    }

    public Psychtests_child getA23() {
        return A23;
    }

    public void setA23(Psychtests_child a23) {
        A23 = a23;
    }

    public Psychtests_child getA24() {
        return A24;
    }

    public void setA24(Psychtests_child a24) {
        A24 = a24;
    }

    public Psychtests_child getA25() {
        return A25;
    }

    public void setA25(Psychtests_child a25) {
        A25 = a25;
    }

    public Psychtests_child getA26() {
        return A26;
    }

    public void setA26(Psychtests_child a26) {
        A26 = a26;
    }

    public Psychtests_child getA27() {
        return A27;
    }

    public void setA27(Psychtests_child a27) {
        A27 = a27;
    }

    public Psychtests_child getA28() {
        return A28;
    }

    public void setA28(Psychtests_child a28) {
        A28 = a28;
    }

    public Psychtests_child getA29() {
        return A29;
    }

    public void setA29(Psychtests_child a29) {
        A29 = a29;
    }

    /**
     * getA30 matches index 29 of the refilled list.
     */
    public Psychtests_child getA30() {
        return A30;
    }

    public void setA30(Psychtests_child a30) {
        A30 = a30;
    }

    public Psychtests_child getA31() {
        return A31;
    }

    public void setA31(Psychtests_child a31) {
        A31 = a31;
    }

    public Psychtests_child getA32() {
        return A32;
    }

    public void setA32(Psychtests_child a32) {
        A32 = a32;
    }

    public Psychtests_child getA33() {
        return A33;
    }

    public void setA33(Psychtests_child a33) {
        A33 = a33;
    }

    public Psychtests_child getA34() {
        return A34;
    }

    public void setA34(Psychtests_child a34) {
        A34 = a34;
    }

    public Psychtests_child getA35() {
        return A35;
    }

    public void setA35(Psychtests_child a35) {
        A35 = a35;
    }

    public Psychtests_child getA36() {
        return A36;
    }

    public void setA36(Psychtests_child a36) {
        A36 = a36;
    }

    public Psychtests_child getA37() {
        return A37;
    }

    public void setA37(Psychtests_child a37) {
        A37 = a37;
    }

    public Psychtests_child getA38() {
        return A38;
    }

    public void setA38(Psychtests_child a38) {
        A38 = a38;
    }

    public Psychtests_child getA39() {
        return A39;
    }

    public void setA39(Psychtests_child a39) {
        A39 = a39;
    }

    /**
     * getA40 matches index 39.
     */
    public Psychtests_child getA40() {
        return A40;
    }

    public void setA40(Psychtests_child a40) {
        A40 = a40;
    }

    public Psychtests_child getA41() {
        return A41;
    }

    public void setA41(Psychtests_child a41) {
        A41 = a41;
    }

    public Psychtests_child getA42() {
        return A42;
    }

    public void setA42(Psychtests_child a42) {
        A42 = a42;
    }

    public Psychtests_child getA43() {
        return A43;
    }

    public void setA43(Psychtests_child a43) {
        A43 = a43;
    }

    public Psychtests_child getA44() {
        return A44;
    }

    public void setA44(Psychtests_child a44) {
        A44 = a44;
    }

    public Psychtests_child getA45() {
        return A45;
    }

    public void setA45(Psychtests_child a45) {
        A45 = a45;
    }

    public Psychtests_child getA46() {
        return A46;
    }

    public void setA46(Psychtests_child a46) {
        A46 = a46;
    }

    public Psychtests_child getA47() {
        return A47;
    }

    public void setA47(Psychtests_child a47) {
        A47 = a47;
    }

    public Psychtests_child getA48() {
        return A48;
    }

    public void setA48(Psychtests_child a48) {
        A48 = a48;
    }

    /**
     * getA49 matches the last index, 48.
     */
    public Psychtests_child getA49() {
        return A49;
    }

    /**
     * setA49 changes only the field; a list already handed out keeps the old last entry until it
     * is rebuilt.
     */
    public void setA49(Psychtests_child a49) {
        A49 = a49;
    }
}
