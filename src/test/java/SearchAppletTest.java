/*
 * Tests the applet through its control panel, starting from fixed static settings and firing the
 * events a click or a choice would send. Runs go on a thread of the applet, so each test polls
 * until that thread is gone before checking which nodes are decided and which line the text view
 * marks. Each test stops the applet and closes its message window afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the applet as SearchApplet.init joins it, with the events that a click on the control
 * panel sends.
 */
public class SearchAppletTest {
    private SearchApplet applet;

    @Before
    public void setUp() {
        // These fields are static and outlive one test, so they are reset before the applet is
        // built and init reads them.
        SearchApplet.isStop = false;
        SearchApplet.isStep = false;
        SearchApplet.mode = "Bubblesort";
        SearchApplet.itemNumber = 10;
        SearchApplet.speed = 1000;
        applet = new SearchApplet();
        applet.init();
    }

    @After
    public void tearDown() {
        applet.stop();
        // The message window is a frame of its own, so it is closed here as well.
        applet.cp.mb.dispose();
    }

    /**
     * Returns the n-th control of the given type in panel order; n counts down on each match, so
     * n=1 skips the first match and returns the second.
     */
    private Component control(Class<?> type, int n) {
        for (Component c : applet.cp.getComponents())
            if (type.isInstance(c) && n-- == 0) return c;
        throw new AssertionError("no such control");
    }

    /* a click on the button with this label */
    private void click(String label) {
        for (Component c : applet.cp.getComponents())
            if (c instanceof Button && ((Button) c).getLabel().equals(label)) {
                c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, label));
                return;
            }
        throw new AssertionError("no button " + label);
    }

    /* picks an item of the n-th choice: 0 the operation, 1 the speed, 2 the array size */
    private void pick(int n, String item) {
        Choice c = (Choice) control(Choice.class, n);
        c.select(item);
        assertEquals(item, c.getSelectedItem());
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
    }

    /**
     * Polls every 5 ms and fails with the given message once 10 seconds have passed.
     */
    private void waitUntil(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        long limit = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < limit);
            Thread.sleep(5);
        }
    }

    private void waitForEnd() throws InterruptedException {
        // The run counts as over once the applet has cleared its thread.
        waitUntil("the run ends", () -> applet.fd.thread == null);
    }

    private Node[] nodes() {
        return applet.fd.nodeArray.nodeList();
    }

    /**
     * Copies the values out of the current nodes, so the result can be compared as a whole.
     */
    private int[] values() {
        int[] n = new int[nodes().length];
        for (int i = 0; i < n.length; i++) n[i] = nodes()[i].n;
        return n;
    }

    @Test
    public void binarySearchWithStartMarksTheKeyOrEndsAtItsLastStep() throws Exception {
        // The key is the value of node 6, so the search must find it there.
        applet.cp.tf.setText(Integer.toString(nodes()[6].n));
        click("시작");
        waitForEnd();
        assertTrue(nodes()[6].decided);
        assertEquals(13, applet.sa.line);
        assertTrue(applet.cp.mb.isShowing());
        assertTrue(applet.cp.mb.ta.getText().contains("이진 탐색이 시작됩니다."));

        click("초기화");
        // A key of 0 matches no node, so the run must end at the last line without marking any
        // node.
        applet.cp.tf.setText("0"); // the random values start at 1
        click("시작");
        waitForEnd();
        for (Node node : nodes()) assertFalse(node.decided);
        assertEquals(16, applet.sa.line);
    }

    @Test
    public void inputLoadsTypedValuesWithWordsAsZeroAndRunsAtOnce() throws Exception {
        ((java.awt.TextField) control(java.awt.TextField.class, 1)).setText("x 3 5 7 9");
        applet.cp.tf.setText("5");
        click("입력");
        // The input button starts the run at once, without the start button.
        assertTrue(applet.fd.thread != null);
        waitForEnd();
        assertEquals("[0, 3, 5, 7, 9]", java.util.Arrays.toString(values()));
        assertTrue(nodes()[2].decided);
    }

    @Test
    public void resetMakesANewAscendingRandomArray() {
        Node[] old = nodes();
        click("초기화");
        // Reset makes a new node array, not a reshuffle of the old one.
        assertTrue(old != nodes());
        assertEquals(10, nodes().length);
        for (int i = 1; i < nodes().length; i++) assertTrue(nodes()[i - 1].n < nodes()[i].n);
    }

    @Test
    public void speedChoiceSetsTwiceThePickedItem() {
        pick(1, "3");
        // The speed choice stores twice the picked number: "3" becomes 6.
        assertEquals(6, SearchApplet.speed);
    }

    @Test
    public void sizeChoiceRebuildsTheArrayWithThreeToSixteenNodes() {
        pick(2, "16");
        assertEquals(16, nodes().length);
        pick(2, "3");
        assertEquals(3, nodes().length);
    }

    @Test
    public void pauseHoldsTheRunAndStartResumesIt() throws Exception {
        // The pause check runs at speed 20; speed goes back to 1000 before the run resumes.
        SearchApplet.speed = 20;
        applet.cp.tf.setText(Integer.toString(nodes()[9].n));
        click("시작");
        waitUntil("the run reaches line 2", () -> applet.sa.line >= 2);
        click("중지");
        int held = applet.sa.line;
        // Waits 300 ms and expects the marked line not to have moved, so the pause holds the run.
        Thread.sleep(300);
        assertEquals(held, applet.sa.line);
        SearchApplet.speed = 1000;
        click("시작");
        waitForEnd();
        assertTrue(nodes()[9].decided);
    }

    @Test
    public void nextStepsOneLineAtATime() throws Exception {
        applet.cp.tf.setText(Integer.toString(nodes()[0].n));
        for (int line = 0; line < 3; line++) {
            // Each click on this button advances the run by exactly one line.
            click("다음");
            final int expected = line;
            waitUntil("line " + line + " is marked", () -> applet.sa.line == expected);
            // The 200 ms wait shows the run stays on that line until the next click.
            Thread.sleep(200);
            assertEquals(line, applet.sa.line);
        }
        click("시작");
        waitForEnd();
        assertTrue(nodes()[0].decided);
    }

    @Test
    public void sequentialSearchMarksTheFirstEqualNodeOrEndsAtItsLastStep() throws Exception {
        // The second operation selects text 1 in the view.
        pick(0, "삭제");
        assertEquals(1, applet.sa.data);
        ((java.awt.TextField) control(java.awt.TextField.class, 1)).setText("5 3 8 3");
        applet.cp.tf.setText("3");
        click("입력");
        waitForEnd();
        // The key 3 occurs at index 1 and index 3; only the first match is marked.
        assertTrue(nodes()[1].decided);
        assertFalse(nodes()[3].decided);
        assertEquals(5, applet.sa.line);

        // 4 is not among the values, so this run must end on its last line.
        applet.cp.tf.setText("4");
        click("시작");
        waitForEnd();
        assertFalse(nodes()[0].decided || nodes()[2].decided || nodes()[3].decided);
        assertEquals(6, applet.sa.line);
    }

    @Test
    public void quicksortAndSelectionSortLeaveTypedValuesAscendingAndDecided() throws Exception {
        String[] operations = {"이중해싱", "선택정렬"};
        for (int i = 0; i < operations.length; i++) {
            pick(0, operations[i]);
            // The third and fourth operations select texts 2 and 3 in the view; both must sort the
            // typed values and mark every node.
            assertEquals(2 + i, applet.sa.data);
            ((java.awt.TextField) control(java.awt.TextField.class, 1)).setText("9 3 7 1 8");
            click("입력");
            waitForEnd();
            assertEquals(operations[i], "[1, 3, 7, 8, 9]", java.util.Arrays.toString(values()));
            for (Node node : nodes()) assertTrue(operations[i], node.decided);
        }
    }

    @Test
    public void binarySearchRunsAfterSwitchingBackFromAnotherOperation() throws Exception {
        pick(0, "삭제");
        // Switching away and back must leave the first operation fully usable.
        pick(0, "이진탐색");
        assertEquals(0, applet.sa.data);
        applet.cp.tf.setText(Integer.toString(nodes()[3].n));
        click("시작");
        waitForEnd();
        assertTrue(nodes()[3].decided);
    }

    @Test
    public void mainShowsTheTextBesideASixteenNodeArray() throws Exception {
        SearchApplet.itemNumber = 16;
        // main opens a Swing window whose content pane is the applet; it is found among the frames
        // that are showing.
        SearchApplet.main(new String[0]);
        Frame window = null;
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && f instanceof javax.swing.JFrame) window = f;
        try {
            SearchApplet shown = (SearchApplet) ((javax.swing.JFrame) window).getContentPane();
            Node last = shown.fd.nodeArray.nodeList()[15];
            // With 16 nodes the last node must still fit inside the drawing area.
            assertTrue(last.x + last.width <= shown.fd.getWidth());
            int widest = 0;
            java.awt.FontMetrics fm = shown.sa.getFontMetrics(shown.sa.font);
            for (String[] text : shown.sa.text) {
                assertTrue(text.length > 0);
                for (String line : text) widest = Math.max(widest, fm.stringWidth(line));
            }
            // The 5 matches the left margin at which each line of text is drawn.
            assertTrue(widest + 5 <= shown.sa.getWidth());
            // The applet's width must be exactly the drawing area and the text view side by side.
            assertEquals(shown.getWidth(), shown.fd.getWidth() + shown.sa.getWidth());
        } finally {
            window.dispose();
        }
    }
}
