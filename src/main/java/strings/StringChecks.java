/*
 * Each private static method runs one java.lang.String operation on literals, namely length,
 * equals, concat, contains or hashCode, and discards the result. No method returns a value or
 * changes state, and String is immutable, so the literals themselves stay as they were. Being
 * private, these methods are reachable only from inside StringChecks.
 */
package strings;

public class StringChecks {
    private static void check13() {
        "kvgnckdtncppfxm".length();
    }

    private static void check3() {
        "wzytebgdigl".length();
    }

    private static void check9() {
        "wqwaswdkkdc".length();
    }

    private static void compare0() {
        "bwujbbztrsyibw".equals("jzkzvmpskeuy");
    }

    private static void compare2() {
        "qplurozjptl".equals("wjxzydzajgme");
    }

    private static void compare6() {
        "dzesnpqsjrisjvgg".equals("jctjjzgrzdggrs");
    }

    private static void compare8() {
        "wxvglxwglegtu".equals("cijfakdafqflu");
    }

    /**
     * concat builds a new String from the two literals, and that new value is dropped unused.
     */
    private static void concat10() {
        "pazqrwdrcq".concat("vujxzmfhwdt");
    }

    private static void concat12() {
        "dochauc".concat("jrryv");
    }

    /**
     * contains yields true only if the argument occurs as a substring of the receiver. The boolean
     * is discarded here.
     */
    private static void contains5() {
        "bvpdhjd".contains("jjsrccxmccijlqwv");
    }

    private static void contains7() {
        "xftneznbmehvofa".contains("drfmumwxgphooyq");
    }

    private static void hash1() {
        "vcicsoxcxfvlg".hashCode();
    }

    private static void hash11() {
        "vnmpgjmkv".hashCode();
    }

    private static void hash14() {
        "qyvfyursfonf".hashCode();
    }

    private static void hash4() {
        "bcnjalwc".hashCode();
    }
}
